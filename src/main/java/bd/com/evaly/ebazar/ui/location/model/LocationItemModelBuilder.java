/*
 * Declares the chainable setters for a location row model, each returning the builder so calls can
 * be strung together. The setters cover ids, layout, the row attributes of LocationItemModel,
 * click and lifecycle listeners, and span size. The listener types are bound to LocationItemModel_
 * and Epoxy's DataBindingHolder, so callbacks receive the model together with its data-binding
 * holder.
 */
package bd.com.evaly.ebazar.ui.location.model;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LocationItemModelBuilder {

  LocationItemModelBuilder id(long id);

  LocationItemModelBuilder id(long id1, long id2);

  LocationItemModelBuilder id(CharSequence key);

  LocationItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LocationItemModelBuilder id(CharSequence key, long id);

  /**
   * The id overloads let a row be keyed by numbers, by strings, or by a mix of a string and a
   * number.
   */
  LocationItemModelBuilder id(Number... ids);

  LocationItemModelBuilder layout(@LayoutRes int layoutRes);

  LocationItemModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Second click setter: instead of a plain View.OnClickListener, it takes an Epoxy model click
   * listener typed to this model and holder.
   */
  LocationItemModelBuilder clickListener(OnModelClickListener<LocationItemModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  LocationItemModelBuilder name(String name);

  LocationItemModelBuilder rootName(String rootName);

  LocationItemModelBuilder isDivision(boolean isDivision);

  LocationItemModelBuilder showArrow(boolean showArrow);

  LocationItemModelBuilder isExpanded(boolean isExpanded);

  /**
   * The lifecycle and visibility hooks take the same model and holder types as the click listener.
   */
  LocationItemModelBuilder onBind(
      OnModelBoundListener<LocationItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  LocationItemModelBuilder onUnbind(
      OnModelUnboundListener<LocationItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  LocationItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocationItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  LocationItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LocationItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  LocationItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
