/*
 * Binds the root category item layout. mapBindings walks the root once into a six-slot array, and
 * the private constructor casts the slots into the fields of ItemRootCategoryBinding, with slot 0,
 * the root, becoming categoryItem. A dirty-flag field guarded by synchronizing on this tracks
 * whether a rebind is pending. No variables or observed fields exist, so executeBindings only
 * clears that flag.
 */
package bd.com.evaly.ebazar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;

public class ItemRootCategoryBindingImpl extends ItemRootCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here must match the indexes read in the private constructor, for example
        // brd is slot 2 in both; the array size 6 stays one above the top slot 5.
        sViewsWithIds.put(R.id.selectedBrd, 1);
        sViewsWithIds.put(R.id.brd, 2);
        sViewsWithIds.put(R.id.brdRight, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.text, 5);
    }

    public ItemRootCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemRootCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (View) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[4]
                , (View) bindings[1]
                , (TextView) bindings[5]
        );
        // Clears the tag mapBindings used to find the root; setRootTag then records this binding
        // on the root view.
        this.categoryItem.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set the flags to all ones, lowering them to 1 so a
        // rebind stays pending until executeBindings sets 0.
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
