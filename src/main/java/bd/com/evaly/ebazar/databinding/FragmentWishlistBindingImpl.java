/*
 * Finds the three fragment_wishlist views by id, passes them to the base class, and then works as
 * a binding with nothing to bind. The static table puts toolbar, swipe refresh and list in slots 1
 * to 3, and the root takes slot 0. A dirty flag, read and written under the instance lock, tracks
 * whether a rebind is due. invalidateAll sets it and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package bd.com.evaly.ebazar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.ebazar.R;

public class FragmentWishlistBindingImpl extends FragmentWishlistBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public FragmentWishlistBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Slot 0 is the root, found by its layout tag; 4 is one more than the largest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentWishlistBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The slots are read in reverse: slot 3 is the list and slot 1 the toolbar, to match the
        // parent's parameter order.
        super(bindingComponent, root, 0, (RecyclerView)bindings[3], (SwipeRefreshLayout)bindings[2], (Toolbar)bindings[1]);
        // All bits set means pending. invalidateAll below lowers this to 1, which still counts as
        // pending.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the layout marker tag. setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flag is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Reports success for any id and ignores the value.
        return true;
    }
}
