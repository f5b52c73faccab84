package bd.com.evaly.ebazar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the loading row; no code reaches its views through the binding.
 */
public abstract class ProgressbarLayoutBinding extends ViewDataBinding {

    /**
     * Only the root view is passed on.
     */
    protected ProgressbarLayoutBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount
    ) {
        // The subclass passes 0 here, so no observables are tracked.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
