package bd.com.evaly.ebazar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a location row: the clickable container, the name, and the expand arrow
 * with the spacer that takes its place on rows without one.
 */
public abstract class ItemLocationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrow;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView name;
    /**
     * space is typed as a plain View, so only View's own methods are reachable through this field.
     */
    @NonNull
    public final View space;

    /**
     * The views arrive in field-name order from the subclass, which picks them by slot.
     */
    protected ItemLocationBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            ImageView arrow, LinearLayout container, TextView name, View space
    ) {
        // The root and field count go to ViewDataBinding first. The four views are stored after it
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.container = container;
        this.name = name;
        this.space = space;
    }
}
