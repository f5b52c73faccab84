/*
 * Generic callback taking a fetched response or a failure status code.
 */
package bd.com.evaly.ebazar.listener;

public interface DataFetchingListener<T>{
    void onDataFetched(T response);

    void onFailed(int statusCode);
}
