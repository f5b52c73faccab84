package bd.com.evaly.ebazar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for a feedback row: the writer's picture and name, the message and its date.
 */
public abstract class ItemFeebackBinding extends ViewDataBinding {

    @NonNull
    public final TextView date;
    @NonNull
    public final CircleImageView picture;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView userName;

    /**
     * The views arrive in field-name order from the subclass, which picks them by slot.
     */
    protected ItemFeebackBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            TextView date, CircleImageView picture, TextView text, TextView userName
    ) {
        // _localFieldCount is the number of observable fields the binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        // date, text and userName are all TextViews, so a subclass passing them in the wrong order
        // still compiles and shows each value in the wrong view.
        this.date = date;
        this.picture = picture;
        this.text = text;
        this.userName = userName;
    }
}
