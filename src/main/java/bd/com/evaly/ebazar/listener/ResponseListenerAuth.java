package bd.com.evaly.ebazar.listener;

/**
 * Like ResponseListener, plus onAuthError, called with true when the token could not be renewed
 * and the session is over.
 */
public interface ResponseListenerAuth<T, V> {
    void onAuthError(boolean logout);

    void onDataFetched(T response, int responseStatusCode);

    void onFailed(V message, int responseStatusCode);
}
