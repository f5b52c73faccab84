/*
 * Product callback reporting a result size, or a buy-now request by id.
 */
package bd.com.evaly.ebazar.listener;

public interface ProductListener {
    void onSuccess(int size);

    void buyNow(String id);
}
