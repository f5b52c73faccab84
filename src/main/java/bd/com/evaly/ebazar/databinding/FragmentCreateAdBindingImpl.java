/*
 * Concrete binding for fragment_create_ad: it finds every view that has an id in a single pass
 * over the tree and hands them to the abstract parent's constructor, then tracks pending work in a
 * dirty-flag word. The static table maps each view id to a slot in the array filled by
 * mapBindings, and the private constructor reads the same slots back when casting. No variables or
 * observable fields are bound, so the rebinding cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears mDirtyFlags and touches no view. Every read and write of
 * mDirtyFlags happens under the instance lock.
 */
package bd.com.evaly.ebazar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCreateAdBindingImpl extends FragmentCreateAdBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are array slots 1 to 27; slot 0 is left for the root, which has
     * no entry here. For example, the view with id toolbar is stored at bindings[1], and the
     * constructor casts bindings[1] to Toolbar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(bd.com.evaly.ebazar.R.id.toolbar, 1);
        sViewsWithIds.put(bd.com.evaly.ebazar.R.id.success, 2);
        sViewsWithIds.put(bd.com.evaly.ebazar.R.id.message, 3);
        sViewsWithIds.put(bd.com.evaly.ebazar.R.id.createAnother, 4);
        sViewsWithIds.put(bd.com.evaly.ebazar.R.id.goHome, 5);
        sViewsWithIds.put(bd.com.evaly.ebazar.R.id.scrollView, 6);
        sViewsWithIds.put(bd.com.evaly.ebazar.R.id.selectedLocationHolder, 7);
        sViewsWithIds.put(bd.com.evaly.ebazar.R.id.tvSelectedLocation, 8);
        sViewsWithIds.put(bd.com.evaly.ebazar.R.id.editLocation, 9);
        sViewsWithIds.put(bd.com.evaly.ebazar.R.id.btnSelectLocation, 10);
        sViewsWithIds.put(bd.com.evaly.ebazar.R.id.selectedCategoryHolder, 11);
        sViewsWithIds.put(bd.com.evaly.ebazar.R.id.tvSelectedCategory, 12);
        sViewsWithIds.put(bd.com.evaly.ebazar.R.id.editCategory, 13);
        sViewsWithIds.put(bd.com.evaly.ebazar.R.id.btnSelectCategory, 14);
        sViewsWithIds.put(bd.com.evaly.ebazar.R.id.rvImageList, 15);
        sViewsWithIds.put(bd.com.evaly.ebazar.R.id.etTitle, 16);
        sViewsWithIds.put(bd.com.evaly.ebazar.R.id.etPrice, 17);
        sViewsWithIds.put(bd.com.evaly.ebazar.R.id.checkBoxNegotiable, 18);
        sViewsWithIds.put(bd.com.evaly.ebazar.R.id.etPhone, 19);
        sViewsWithIds.put(bd.com.evaly.ebazar.R.id.conditionHolder, 20);
        sViewsWithIds.put(bd.com.evaly.ebazar.R.id.tvCondition, 21);
        sViewsWithIds.put(bd.com.evaly.ebazar.R.id.etAddress, 22);
        sViewsWithIds.put(bd.com.evaly.ebazar.R.id.etDescription, 23);
        sViewsWithIds.put(bd.com.evaly.ebazar.R.id.payWithEvaly, 24);
        sViewsWithIds.put(bd.com.evaly.ebazar.R.id.submit, 25);
        sViewsWithIds.put(bd.com.evaly.ebazar.R.id.feedbackTitle, 26);
        sViewsWithIds.put(bd.com.evaly.ebazar.R.id.rvFeedback, 27);
    }

    public FragmentCreateAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 28 is the 27 mapped ids plus the root in slot 0; a size smaller than the
        // largest slot plus one would leave no room for that slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentCreateAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is tracked; each cast index
        // must match the slot given in sViewsWithIds, or the wrong view or a ClassCastException
        // results.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag on the root view once mapping is done.
        this.container.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can later retrieve it
        // from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, as there are no variables needing bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings hold when they write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the id and value are not stored and the call always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; there are no expressions to evaluate or views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor then overwrites it with 1 through
     * invalidateAll, because field initializers run after the super constructor returns and before
     * the rest of the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
