/*
 * Declares the chainable setters used to configure a PostsTitleModel_ in a controller: id keys,
 * the title, location and click attributes, layout and span choices, and lifecycle listeners. Each
 * method returns the builder, so calls can be chained in any order before the model is added.
 */
package bd.com.evaly.ebazar.ui.home.models;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A convenience interface to build a {@link PostsTitleModel_} imperatively.
 */
public interface PostsTitleModelBuilder {
  /**
   * Six id overloads accept strings, numbers or a mix; together they give the model its identity
   * for diffing.
   */
  PostsTitleModelBuilder id(CharSequence key);

  PostsTitleModelBuilder id(CharSequence key, long id);

  PostsTitleModelBuilder id(Number... ids);

  PostsTitleModelBuilder id(long id);

  PostsTitleModelBuilder id(long id1, long id2);

  PostsTitleModelBuilder id(CharSequence key1, CharSequence... keys);

  /**
   * Null is allowed and makes the row show the fixed "Location" label.
   */
  PostsTitleModelBuilder locationName(String locationName);

  /**
   * False hides the location holder completely, using GONE, so it takes no space.
   */
  PostsTitleModelBuilder showLocationButton(boolean showLocationButton);

  /**
   * A plain view listener that is attached to the location holder as it is.
   */
  PostsTitleModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * A variant whose callback also receives the model and its data binding holder.
   */
  PostsTitleModelBuilder clickListener(
      OnModelClickListener<PostsTitleModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  PostsTitleModelBuilder title(String title);

  PostsTitleModelBuilder layout(int layoutRes);

  /**
   * Null is allowed here; it removes any custom span rule.
   */
  PostsTitleModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Each of these four methods registers a single callback of its kind, giving access to the model
   * and its holder.
   */
  PostsTitleModelBuilder onBind(
      OnModelBoundListener<PostsTitleModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PostsTitleModelBuilder onUnbind(
      OnModelUnboundListener<PostsTitleModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PostsTitleModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostsTitleModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PostsTitleModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PostsTitleModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
