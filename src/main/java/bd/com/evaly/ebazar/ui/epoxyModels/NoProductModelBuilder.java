/*
 * Declares the chained setters for an empty-result item: id overloads, a layout override, bound,
 * unbound and visibility listeners, the image resource, the message text, the full-span grid flag
 * and a span-size callback. Each setter returns the builder type, so a controller can configure
 * the whole item in one expression.
 */
package bd.com.evaly.ebazar.ui.epoxyModels;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface NoProductModelBuilder {
    NoProductModelBuilder id(long id);

    NoProductModelBuilder id(long id1, long id2);

    NoProductModelBuilder id(CharSequence key);

    NoProductModelBuilder id(CharSequence key, long id);

    NoProductModelBuilder id(CharSequence key, CharSequence... otherKeys);

    NoProductModelBuilder id(Number... ids);

    NoProductModelBuilder layout(int layoutRes);

    NoProductModelBuilder onBind(OnModelBoundListener<NoProductModel_, ConstraintLayout> listener);

    NoProductModelBuilder onUnbind(OnModelUnboundListener<NoProductModel_, ConstraintLayout> listener);

    NoProductModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NoProductModel_, ConstraintLayout> listener);

    NoProductModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NoProductModel_, ConstraintLayout> listener);

    /**
     * Takes a resource id, which bind hands to Glide for loading, not an already loaded drawable.
     */
    NoProductModelBuilder image(int image);

    NoProductModelBuilder text(String text);

    /**
     * Set this only when the list uses a staggered grid layout, since bind then casts the item's
     * layout params to that type.
     */
    NoProductModelBuilder isGrid(boolean isGrid);

    NoProductModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
