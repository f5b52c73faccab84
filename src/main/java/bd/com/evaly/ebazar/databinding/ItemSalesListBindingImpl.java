/*
 * Binds the sales list item layout. mapBindings walks the root once into a ten-slot array, and the
 * private constructor casts slots 1 to 9 into the fields of ItemSalesListBinding. Slot 0, the
 * ConstraintLayout root, is kept privately in mboundView0 because the parent exposes no field for
 * it. A dirty-flag field, synchronized on this, marks a pending rebind; executeBindings completes
 * it by clearing the flag, as nothing is bound to data.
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

public class ItemSalesListBindingImpl extends ItemSalesListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // sIncludes stays null, so no included layouts are mapped. Every listed id gets its own
        // slot, with product_image last at 9, making the array size 10.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderID, 1);
        sViewsWithIds.put(R.id.price, 2);
        sViewsWithIds.put(R.id.statusHolder, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.paymentStatus, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.date, 7);
        sViewsWithIds.put(R.id.imageHolder, 8);
        sViewsWithIds.put(R.id.product_image, 9);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSalesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemSalesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by number: the first argument, date, comes from slot 7, and the third,
        // orderID, from slot 1.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (CardView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (DynamicImageView) bindings[9]
                , (TextView) bindings[4]
                , (CardView) bindings[3]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set the flags to all ones; this call lowers them to 1,
        // keeping a rebind pending until executeBindings.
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
