/*
 * Generic callback passing data or a failure value, each with a status code.
 */
package bd.com.evaly.ebazar.listener;

public interface ResponseListener<T, V> {
    void onDataFetched(T response, int responseStatusCode);
    void onFailed(V message, int responseStatusCode);
}
