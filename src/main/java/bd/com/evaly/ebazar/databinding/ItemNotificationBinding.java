package bd.com.evaly.ebazar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a notification row: the container whose background marks read items,
 * the message and its time.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {

    /**
     * container is the root view in the subclass, so what is set on it applies to the whole row.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView time;

    /**
     * The views arrive in field-name order from the subclass, which picks them by slot.
     */
    protected ItemNotificationBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            LinearLayout container, TextView message, TextView time
    ) {
        // The three views are kept as given. The subclass maps message and time from slots 1 and
        // 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.message = message;
        this.time = time;
    }
}
