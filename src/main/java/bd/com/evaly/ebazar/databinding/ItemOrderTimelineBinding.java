package bd.com.evaly.ebazar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an order timeline entry: the connector lines above and below the dot, the
 * status and its date.
 */
public abstract class ItemOrderTimelineBinding extends ViewDataBinding {

    @NonNull
    public final TextView date;
    /**
     * The two lines are plain Views, so only View methods such as setVisibility reach them.
     */
    @NonNull
    public final View lineBottom;
    @NonNull
    public final View lineTop;
    @NonNull
    public final TextView status;

    /**
     * The views arrive in field-name order from the subclass, which picks them by slot.
     */
    protected ItemOrderTimelineBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            TextView date, View lineBottom, View lineTop, TextView status
    ) {
        // The subclass supplies date, lineBottom, lineTop and status from slots 4, 2, 1 and 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
        this.status = status;
    }
}
