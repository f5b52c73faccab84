package bd.com.evaly.ebazar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the header row of the posts list, holding its title.
 */
public abstract class PostsModelHeaderBinding extends ViewDataBinding {

    /**
     * Filled from slot 1 of the mapped views, the one found by R.id.title.
     */
    @NonNull
    public final TextView title;

    /**
     * The title view is passed on from the subclass.
     */
    protected PostsModelHeaderBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            TextView title
    ) {
        // The local field count comes from the subclass, which passes 0 because nothing observable
        // is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
}
