package bd.com.evaly.ebazar.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a tile of the picked-image grid: the image and its remove button.
 */
public abstract class ItemImagePickBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView remove;

    /**
     * The views arrive in field-name order from the subclass, which picks them by slot.
     */
    protected ItemImagePickBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            ImageView image, ImageView remove
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both views come from the subclass's mapped array: image from slot 1, remove from slot 2.
        this.image = image;
        this.remove = remove;
    }
}
