/*
 * Binds the sales request list item layout. mapBindings walks the root once into a six-slot array,
 * and the private constructor passes slots 1 to 5 as typed views to ItemSalesRequestListBinding.
 * Slot 0, the ConstraintLayout root, is held privately in mboundView0. A dirty-flag field,
 * accessed only while synchronized on this, tracks a pending rebind; executeBindings just clears
 * it, since no variables or observed fields exist.
 */
package bd.com.evaly.ebazar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.views.DynamicImageView;

public class ItemSalesRequestListBindingImpl extends ItemSalesRequestListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The top slot listed is 5, so the array passed to mapBindings has 6 entries, with slot 0
        // reserved for the root.
        sViewsWithIds.put(R.id.border, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.imageHolder, 4);
        sViewsWithIds.put(R.id.product_image, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSalesRequestListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemSalesRequestListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by number, not table order: border is slot 1, but the second argument,
        // the CardView imageHolder, comes from slot 4.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (CardView) bindings[4]
                , (TextView) bindings[3]
                , (DynamicImageView) bindings[5]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Lowers the all-ones flags set by the field initializer to 1, so a rebind stays pending
        // until executeBindings sets 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
