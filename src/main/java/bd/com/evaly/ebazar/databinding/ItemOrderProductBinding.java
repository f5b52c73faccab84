package bd.com.evaly.ebazar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the order product row; no code reaches its views, so it holds none.
 */
public abstract class ItemOrderProductBinding extends ViewDataBinding {

    /**
     * Only the root view is passed on.
     */
    protected ItemOrderProductBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount
    ) {
        // With no view fields, child views can be reached only through getRoot().
        super(_bindingComponent, _root, _localFieldCount);
    }
}
