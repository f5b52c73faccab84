/*
 * Concrete binding for the bottom_sheet_post_filter layout. A static table maps each child view id
 * to a slot. mapBindings fills a 12-slot array from the view tree, with slot 0 holding the root
 * LinearLayout, and the private constructor hands slots 1 to 11 to the parent in its parameter
 * order. There are no variables or expressions here, so a binding pass only clears the dirty flag.
 */
package bd.com.evaly.ebazar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;

public class BottomSheetPostFilterBindingImpl extends BottomSheetPostFilterBinding
{
    /**
     * No included layouts are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    
    static {
        // Slot numbers are indexes into the bindings array; for example, R.id.conditionAll goes to
        // slot 8, which the constructor passes as the conditionAll argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clearAll, 1);
        sViewsWithIds.put(R.id.groupSort, 2);
        sViewsWithIds.put(R.id.sortNewest, 3);
        sViewsWithIds.put(R.id.sortOldest, 4);
        sViewsWithIds.put(R.id.sortLowtohigh, 5);
        sViewsWithIds.put(R.id.sortHightolow, 6);
        sViewsWithIds.put(R.id.groupCondition, 7);
        sViewsWithIds.put(R.id.conditionAll, 8);
        sViewsWithIds.put(R.id.conditionNew, 9);
        sViewsWithIds.put(R.id.conditionUsed, 10);
        sViewsWithIds.put(R.id.submit, 11);
    }
    
    public BottomSheetPostFilterBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 12 is the array size: the root in slot 0 plus the 11 id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    
    private BottomSheetPostFilterBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots are reordered to match the parent's parameters; for example, groupSort is slot 2
        // but the sixth view argument. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (TextView)bindings[1], (RadioButton)bindings[8], (RadioButton)bindings[9], (RadioButton)bindings[10], (RadioGroup)bindings[7], (RadioGroup)bindings[2], (RadioButton)bindings[6], (RadioButton)bindings[5], (RadioButton)bindings[3], (RadioButton)bindings[4], (TextView)bindings[11]);
        // -1 sets every dirty bit until invalidateAll below narrows the value to 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty and asks for a rebind pass, so hasPendingBindings stays true
        // until executeBindings runs.
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so a pass only resets the flags, under the same lock as
            // every other flag access.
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
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Nothing is stored; every call reports true, whatever the id.
        return true;
    }
}
