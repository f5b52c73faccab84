/*
 * Concrete binding for the bottom_sheet_post_otp layout. mapBindings fills an 8-slot array from
 * the view tree using the id-to-slot table, with slot 0 holding the root LinearLayout. The
 * constructor passes slots 1 to 7 to the parent in its parameter order. A binding pass has nothing
 * to apply, so it only clears the dirty flag.
 */
package bd.com.evaly.ebazar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;

public class BottomSheetPostOtpBindingImpl extends BottomSheetPostOtpBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    
    static {
        // Slot order follows this table, not the parent's parameters: code is slot 3 but the
        // second view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.fn, 2);
        sViewsWithIds.put(R.id.code, 3);
        sViewsWithIds.put(R.id.verify, 4);
        sViewsWithIds.put(R.id.otpExpireText, 5);
        sViewsWithIds.put(R.id.countDown, 6);
        sViewsWithIds.put(R.id.resendOtp, 7);
    }
    
    public BottomSheetPostOtpBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    
    private BottomSheetPostOtpBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1], (EditText)bindings[3], (TextView)bindings[6], (TextView)bindings[2], (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[4]);
        // -1 marks all bits dirty until invalidateAll sets exactly 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Schedules a first pass; until executeBindings clears the flag, hasPendingBindings
        // reports true.
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate; the pass just resets the flag under the same lock as the
            // other flag accesses.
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
        // No fields are observed, so changes never request a rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Nothing is stored for any variable id; every call returns true.
        return true;
    }
}
