/*
 * Concrete binding for the author row layout. mapBindings places the root and six views with ids
 * into seven slots, and the constructor casts each slot into its field. One dirty-flag word is set
 * by invalidateAll and cleared by executeBindings; nothing is bound.
 */
package bd.com.evaly.ebazar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AuthorModelInfoBindingImpl extends AuthorModelInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot order follows the layout: the picture and name first, then the four button images in
     * slots 3 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the views with ids follow in layout order.
        sViewsWithIds.put(R.id.picture, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.btn1_image, 3);
        sViewsWithIds.put(R.id.btn2_image, 4);
        sViewsWithIds.put(R.id.btn3_image, 5);
        sViewsWithIds.put(R.id.btn4_image, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public AuthorModelInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AuthorModelInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button images come first from slots 3 to 6, then name from slot 2 and picture from
        // slot 1; changing the map above requires the same change here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (CircleImageView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Releases the root's tag after mapBindings has read it, then setRootTag stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass runs.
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
                // True until executeBindings has zeroed the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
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
            // Nothing is bound; this only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
