package bd.com.evaly.ebazar.listener;

/**
 * Like ResponseListener, plus onAuthError with whether the token refresh worked.
 */
public interface ResponseListenerAuth<T, V> {
    void onAuthError(boolean refreshSuccess);

    void onDataFetched(T response, int responseStatusCode);

    void onFailed(V message, int responseStatusCode);
}
