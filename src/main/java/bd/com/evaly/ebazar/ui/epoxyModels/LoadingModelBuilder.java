/*
 * Declares the chained setters a controller uses to configure a loading item: several id overloads
 * that build one key from numbers or strings, a layout override, bound, unbound and visibility
 * listeners, the title and a span-size callback. Each setter returns the builder, so a whole item
 * can be configured in one expression.
 */
package bd.com.evaly.ebazar.ui.epoxyModels;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LoadingModelBuilder {
    LoadingModelBuilder id(long id);

    LoadingModelBuilder id(long id1, long id2);

    LoadingModelBuilder id(CharSequence key);

    LoadingModelBuilder id(CharSequence key, long id);

    LoadingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    LoadingModelBuilder id(Number... ids);

    LoadingModelBuilder layout(int layoutRes);

    /**
     * The listener types are fixed to the concrete model and its holder, so callbacks receive both
     * without casts.
     */
    LoadingModelBuilder onBind(OnModelBoundListener<LoadingModel_, LoadingModel.Holder> listener);

    LoadingModelBuilder onUnbind(OnModelUnboundListener<LoadingModel_, LoadingModel.Holder> listener);

    LoadingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoadingModel_, LoadingModel.Holder> listener);

    LoadingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoadingModel_, LoadingModel.Holder> listener);

    LoadingModelBuilder title(String title);

    LoadingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
