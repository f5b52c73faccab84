/*
 * Declares the chained configuration calls for a HomeSliderModel_; each returns the builder so
 * calls can be strung together. Besides the standard id, layout and span-size setters and the
 * bind, unbind and visibility listener hooks, it adds three attributes: an AppDatabase, an
 * AppCompatActivity and a Fragment.
 */
package bd.com.evaly.ebazar.ui.home.models;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import bd.com.evaly.ebazar.data.room.AppDatabase;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link HomeSliderModel_} instances.
 */
public interface HomeSliderModelBuilder {

    HomeSliderModelBuilder id(long id);

    HomeSliderModelBuilder id(long id1, long id2);

    HomeSliderModelBuilder id(CharSequence id);

    HomeSliderModelBuilder id(CharSequence id1, CharSequence... otherIds);

    HomeSliderModelBuilder id(CharSequence id, long id2);

    HomeSliderModelBuilder id(Number... ids);

    HomeSliderModelBuilder layout(int layoutRes);

    HomeSliderModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Listener types are parameterised on HomeSliderModel_ and HomeSliderModel.HomeSliderHolder,
     * so a callback receives the concrete generated model and its holder without casts.
     */
    HomeSliderModelBuilder onBind(
            OnModelBoundListener<HomeSliderModel_, HomeSliderModel.HomeSliderHolder> listener);

    HomeSliderModelBuilder onUnbind(
            OnModelUnboundListener<HomeSliderModel_, HomeSliderModel.HomeSliderHolder> listener);

    HomeSliderModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HomeSliderModel_, HomeSliderModel.HomeSliderHolder> listener);

    HomeSliderModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<HomeSliderModel_, HomeSliderModel.HomeSliderHolder> listener);

    HomeSliderModelBuilder appDatabase(AppDatabase appDatabase);

    HomeSliderModelBuilder activity(AppCompatActivity activity);

    HomeSliderModelBuilder fragment(Fragment fragment);
}
