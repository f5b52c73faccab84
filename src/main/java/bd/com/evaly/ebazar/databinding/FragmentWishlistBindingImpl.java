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

/**
 * Has no variables or expressions, so a rebind only clears the dirty flag.
 */
public class FragmentWishlistBindingImpl extends FragmentWishlistBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 1);
        FragmentWishlistBindingImpl.sViewsWithIds.put(R.id.swipeRefresh, 2);
        FragmentWishlistBindingImpl.sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public FragmentWishlistBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Slot 0 is the root, found by its layout tag; 4 is one more than the largest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, FragmentWishlistBindingImpl.sIncludes, FragmentWishlistBindingImpl.sViewsWithIds));
    }

    private FragmentWishlistBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (RecyclerView)array[3], (SwipeRefreshLayout)array[2], (Toolbar)array[1]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        return true;
    }
}
