/*
 * Binds the sales request product list item layout. mapBindings walks the root once into a
 * nine-slot array, and the private constructor passes slots 1 to 8 as text views to
 * ItemSalesRequestProductListBinding. Slot 0, the LinearLayout root, is kept privately in
 * mboundView0. A dirty-flag field, synchronized on this, records whether a rebind is pending;
 * executeBindings only clears it, since nothing is bound to data.
 */
package bd.com.evaly.ebazar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;

public class ItemSalesRequestProductListBindingImpl extends ItemSalesRequestProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 map to ids, and with 0 reserved for the root, mapBindings gets an array
        // size of 9.
        sViewsWithIds.put(R.id.invoice, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.address, 6);
        sViewsWithIds.put(R.id.price, 7);
        sViewsWithIds.put(R.id.button, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ItemSalesRequestProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemSalesRequestProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by number: the first argument, address, comes from slot 6, and the
        // fourth, invoice, from slot 1.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set the flags to all ones, lowering them to 1 so
        // hasPendingBindings is true until executeBindings sets 0.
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
        // Nothing is stored for any id or value, and true is returned every time.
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
