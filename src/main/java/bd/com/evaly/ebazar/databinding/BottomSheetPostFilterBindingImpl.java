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

/**
 * Has no variables or expressions, so a rebind only clears the dirty flag.
 */
public class BottomSheetPostFilterBindingImpl extends BottomSheetPostFilterBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.clearAll, 1);
        BottomSheetPostFilterBindingImpl.sViewsWithIds.put(R.id.groupSort, 2);
        BottomSheetPostFilterBindingImpl.sViewsWithIds.put(R.id.sortNewest, 3);
        BottomSheetPostFilterBindingImpl.sViewsWithIds.put(R.id.sortOldest, 4);
        BottomSheetPostFilterBindingImpl.sViewsWithIds.put(R.id.sortLowtohigh, 5);
        BottomSheetPostFilterBindingImpl.sViewsWithIds.put(R.id.sortHightolow, 6);
        BottomSheetPostFilterBindingImpl.sViewsWithIds.put(R.id.groupCondition, 7);
        BottomSheetPostFilterBindingImpl.sViewsWithIds.put(R.id.conditionAll, 8);
        BottomSheetPostFilterBindingImpl.sViewsWithIds.put(R.id.conditionNew, 9);
        BottomSheetPostFilterBindingImpl.sViewsWithIds.put(R.id.conditionUsed, 10);
        BottomSheetPostFilterBindingImpl.sViewsWithIds.put(R.id.submit, 11);
    }
    
    public BottomSheetPostFilterBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 12 must stay one more than the largest index in sViewsWithIds, or mapBindings cannot
        // store every view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, BottomSheetPostFilterBindingImpl.sIncludes, BottomSheetPostFilterBindingImpl.sViewsWithIds));
    }
    
    private BottomSheetPostFilterBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Array slots follow the put order above, not the parameter order; for example
        // conditionAll is slot 8 and groupSort is slot 2.
        super(dataBindingComponent, view, 0, (TextView)array[1], (RadioButton)array[8], (RadioButton)array[9], (RadioButton)array[10], (RadioGroup)array[7], (RadioGroup)array[2], (RadioButton)array[6], (RadioButton)array[5], (RadioButton)array[3], (RadioButton)array[4], (TextView)array[11]);
        // -1 sets every dirty bit until invalidateAll narrows it to 1 and schedules the first
        // pass.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flags marks the pending rebind as done.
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
        // No observable fields, so a change never asks for a rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Returns true for any variable id even though the layout declares none.
        return true;
    }
}
