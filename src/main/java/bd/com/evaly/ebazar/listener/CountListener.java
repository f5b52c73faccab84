package bd.com.evaly.ebazar.listener;

/**
 * Callback that receives a single integer count.
 */
public interface CountListener {

    void count(int nid);

}
