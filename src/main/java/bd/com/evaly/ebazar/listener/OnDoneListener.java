/*
 * Single no-argument callback signalling that an operation has finished.
 */
package bd.com.evaly.ebazar.listener;

public interface OnDoneListener {
    void onDone();
}
