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

/**
 * Binding with no variables; its lifecycle only keeps the dirty flag in step.
 */
public class BottomSheetPostOtpBindingImpl extends BottomSheetPostOtpBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.close, 1);
        BottomSheetPostOtpBindingImpl.sViewsWithIds.put(R.id.fn, 2);
        BottomSheetPostOtpBindingImpl.sViewsWithIds.put(R.id.code, 3);
        BottomSheetPostOtpBindingImpl.sViewsWithIds.put(R.id.verify, 4);
        BottomSheetPostOtpBindingImpl.sViewsWithIds.put(R.id.otpExpireText, 5);
        BottomSheetPostOtpBindingImpl.sViewsWithIds.put(R.id.countDown, 6);
        BottomSheetPostOtpBindingImpl.sViewsWithIds.put(R.id.resendOtp, 7);
    }
    
    public BottomSheetPostOtpBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, BottomSheetPostOtpBindingImpl.sIncludes, BottomSheetPostOtpBindingImpl.sViewsWithIds));
    }
    
    private BottomSheetPostOtpBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slots follow the put order, so code is slot 3 and verify slot 4, though verify comes
        // last in the constructor.
        super(dataBindingComponent, view, 0, (ImageView)array[1], (EditText)array[3], (TextView)array[6], (TextView)array[2], (TextView)array[5], (TextView)array[7], (TextView)array[4]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        // Sets the flag to 1 and requests the first, empty, binding pass.
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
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
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Accepts every variable id; nothing is stored.
        return true;
    }
}
