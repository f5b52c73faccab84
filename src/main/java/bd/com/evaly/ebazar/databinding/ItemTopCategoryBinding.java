package bd.com.evaly.ebazar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a category tile on the home screen: the clickable tile, its image and name.
 */
public abstract class ItemTopCategoryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout categoryItem;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text;

    /**
     * The views arrive in field-name order from the subclass, which picks them by slot.
     */
    protected ItemTopCategoryBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            LinearLayout categoryItem, ImageView image, TextView text
    ) {
        // The views are kept in final fields and never replaced; categoryItem is also the root
        // view.
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryItem = categoryItem;
        this.image = image;
        this.text = text;
    }
}
