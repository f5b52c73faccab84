/*
 * Binds the product grid item layout. The public constructor walks the root view once with
 * mapBindings, gathering views by id into an eight-slot array. The private constructor passes
 * those slots to ItemProductGridBinding as typed fields: slot 0 is the root, cast to CardView, and
 * slots 1 to 7 follow the id table filled in the static block. One dirty-flag field, read and
 * written only while synchronized on this, tells whether a rebind is pending. Nothing is bound to
 * data, so executeBindings only clears that flag.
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

public class ItemProductGridBindingImpl extends ItemProductGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id is paired with its slot in the bindings array, so the size given to mapBindings
        // must stay one above the highest slot listed here: 7 + 1 = 8.
        sViewsWithIds.put(R.id.android_custom_gridview_layout, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.buy_now, 6);
        sViewsWithIds.put(R.id.date, 7);
    }

    public ItemProductGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemProductGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by number, not by table order; for example the fourth argument is the
        // CardView root from slot 0, and the first comes from slot 4.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[6]
                , (CardView) bindings[0]
                , (TextView) bindings[7]
                , (DynamicImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        // Clears the tag on the root that mapBindings relied on; setRootTag then records this
        // binding on the root view.
        this.cardView.setTag(null);
        setRootTag(root);
        // The field initializer has already set the flags to all ones before this body runs, and
        // this call lowers them to 1, so hasPendingBindings reports true until executeBindings
        // sets 0.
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
