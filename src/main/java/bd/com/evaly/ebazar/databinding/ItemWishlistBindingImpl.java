package bd.com.evaly.ebazar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;

/**
 * Has no variables or expressions, so a rebind only clears the dirty flag.
 */
public class ItemWishlistBindingImpl extends ItemWishlistBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.image, 1);
        ItemWishlistBindingImpl.sViewsWithIds.put(R.id.title, 2);
        ItemWishlistBindingImpl.sViewsWithIds.put(R.id.price, 3);
        ItemWishlistBindingImpl.sViewsWithIds.put(R.id.remove, 4);
    }

    public ItemWishlistBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Slot 0 is the root, found by its layout tag; 5 is one more than the largest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, ItemWishlistBindingImpl.sIncludes, ItemWishlistBindingImpl.sViewsWithIds));
    }

    private ItemWishlistBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ImageView)array[1], (TextView)array[3], (ImageView)array[4], (TextView)array[2]);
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
