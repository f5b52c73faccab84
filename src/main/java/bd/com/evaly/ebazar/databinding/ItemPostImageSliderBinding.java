package bd.com.evaly.ebazar.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a page of the post image slider.
 */
public abstract class ItemPostImageSliderBinding extends ViewDataBinding {

    /**
     * The field is final and set once, so a page's binding keeps the same ImageView for its
     * lifetime.
     */
    @NonNull
    public final ImageView image;

    /**
     * The image view is passed on from the subclass.
     */
    protected ItemPostImageSliderBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view is stored after ViewDataBinding's constructor returns.
        this.image = image;
    }
}
