package bd.com.evaly.ebazar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the posts title row of the home list: the title text and the location
 * button with the selected location's name.
 */
public abstract class HomeModelTitlePostsBinding extends ViewDataBinding {

    @NonNull
    public final TextView ct;
    @NonNull
    public final LinearLayout locationHolder;
    @NonNull
    public final TextView locationName;

    /**
     * The views arrive in field-name order from the subclass, which picks them by slot.
     */
    protected HomeModelTitlePostsBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            TextView ct, LinearLayout locationHolder, TextView locationName
    ) {
        // _localFieldCount is the number of observable fields the binding watches. The subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so they keep the views found at construction for the binding's
        // whole life.
        this.ct = ct;
        this.locationHolder = locationHolder;
        this.locationName = locationName;
    }
}
