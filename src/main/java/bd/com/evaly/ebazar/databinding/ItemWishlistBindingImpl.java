/*
 * Builds the wish list row binding by mapping the layout's views into slots and handing them to
 * the base class. The static id table puts image, title, price and remove in slots 1 to 4, and the
 * constructor casts each slot to its type. The dirty flags track only whether a rebind is pending,
 * since the layout binds no variables.
 */
package bd.com.evaly.ebazar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;

public class ItemWishlistBindingImpl extends ItemWishlistBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.remove, 4);
    }

    public ItemWishlistBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Slot 0 is the root, found by its layout tag; 5 is one more than the largest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemWishlistBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the id table, not parameter order: price is slot 3 and title slot 2, so
        // the slots read 1, 3, 4, 2.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[3], (ImageView)bindings[4], (TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the layout tag that located the root; setRootTag then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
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
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Any variable id is reported as set, and the value is dropped.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
