package bd.com.evaly.ebazar.listener;

/**
 * Callback that receives a single integer count; the parameter name is kept as it stands.
 */
public interface CountListener {

    void count(int nid);

}
