/*
 * Declares the chained setters used to configure a top-category model inside a controller. They
 * cover identity, layout and span size, click and lifecycle listeners, and the title, image and
 * slug values the model reads. Every method returns the builder so calls can be chained. The
 * listener types are tied to TopCategoryModel_, which is the model passed back to them.
 */
package bd.com.evaly.ebazar.ui.home.models;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface TopCategoryModelBuilder {
  /**
   * The id overloads accept a number, several numbers, string keys or a key with a number, so
   * callers can identify the model from whichever key they hold.
   */
  TopCategoryModelBuilder id(long id);

  TopCategoryModelBuilder id(long id1, long id2);

  TopCategoryModelBuilder id(CharSequence key);

  TopCategoryModelBuilder id(CharSequence key1, long id2);

  TopCategoryModelBuilder id(CharSequence key1, CharSequence... keys);

  TopCategoryModelBuilder id(Number... ids);

  TopCategoryModelBuilder layout(int layoutRes);

  /**
   * There are two click overloads: the model-aware form receives the model and its holder, while
   * the plain form takes an ordinary View listener.
   */
  TopCategoryModelBuilder clickListener(
      OnModelClickListener<TopCategoryModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  TopCategoryModelBuilder clickListener(View.OnClickListener clickListener);

  TopCategoryModelBuilder onBind(
      OnModelBoundListener<TopCategoryModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  TopCategoryModelBuilder onUnbind(
      OnModelUnboundListener<TopCategoryModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  TopCategoryModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopCategoryModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  TopCategoryModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TopCategoryModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  TopCategoryModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * These values are read when the tile binds: title sets the caption and the local drawable
   * lookup, and image is the remote source used when no local drawable is used.
   */
  TopCategoryModelBuilder title(String title);

  TopCategoryModelBuilder image(String image);

  TopCategoryModelBuilder slug(String slug);
}
