/*
 * Generic click callback handing the clicked RecyclerView item to its receiver.
 */
package bd.com.evaly.ebazar.listener;

public interface RecyclerViewOnItemClickListener<T> {
    void onRecyclerViewItemClicked(T item);
}
