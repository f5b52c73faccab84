package bd.com.evaly.ebazar.ui.sales.requests.model;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import bd.com.evaly.ebazar.models.ebazar.order.orderRequest.OrdersItem;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link SalesRequestProductModel_} models.
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public interface SalesRequestProductModelBuilder {
  /**
   * Set the id for this model.
   *
   * @param id Will be used as the id.
   */
  SalesRequestProductModelBuilder id(long id);

  /**
   * Set the id for this model from two longs.
   */
  SalesRequestProductModelBuilder id(long id1, long id2);

  /**
   * Set the id for this model using an id generated from the hash of the given key. It should have
   * a low chance of collisions with other items in the list.
   */
  SalesRequestProductModelBuilder id(@Nullable CharSequence key);

  /**
   * Set the id for this model from a key and a long.
   *
   * @param key This will be converted to an id internally using its hash code.
   * @param id  Will be used for the second part of the id.
   */
  SalesRequestProductModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Set the id for this model from several keys.
   *
   * @param key  The first key is used to create the first part of the id.
   * @param keys The rest of the keys are used to create the second part of the id.
   */
  SalesRequestProductModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  /**
   * Set the id for this model from several numbers.
   */
  SalesRequestProductModelBuilder id(@Nullable Number... ids);

  // Overrides the default row layout supplied by getDefaultLayout.
  SalesRequestProductModelBuilder layout(@LayoutRes int layoutRes);

  // Sets the order item that bind reads. Bind reads it without a null check, so it must be
  // non-null before binding.
  SalesRequestProductModelBuilder model(OrdersItem model);

  // This overload wraps the listener so it receives the model and holder. Passing null clears the
  // click handler.
  SalesRequestProductModelBuilder clickListener(@Nullable OnModelClickListener<SalesRequestProductModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  // This overload stores a plain view listener as given. Null removes the row click.
  SalesRequestProductModelBuilder clickListener(@Nullable View.OnClickListener clickListener);

  // Used only while the status is confirmed. This overload wraps a model-aware listener, and null
  // clears it.
  SalesRequestProductModelBuilder clickCancel(@Nullable OnModelClickListener<SalesRequestProductModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SalesRequestProductModelBuilder clickCancel(@Nullable View.OnClickListener clickCancel);

  // Used only while the status is placed. This overload wraps a model-aware listener, and null
  // clears it.
  SalesRequestProductModelBuilder clickConfirm(@Nullable OnModelClickListener<SalesRequestProductModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SalesRequestProductModelBuilder clickConfirm(@Nullable View.OnClickListener clickConfirm);

  // Used only while the status is payment_received. This overload wraps a model-aware listener,
  // and null clears it.
  SalesRequestProductModelBuilder clickShip(@Nullable OnModelClickListener<SalesRequestProductModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SalesRequestProductModelBuilder clickShip(@Nullable View.OnClickListener clickShip);

  // Lets a grid override how many span columns this row takes.
  SalesRequestProductModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  // Called after every bind, with the model and its position.
  SalesRequestProductModelBuilder onBind(
      OnModelBoundListener<SalesRequestProductModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  // Called after the base unbind has run.
  SalesRequestProductModelBuilder onUnbind(
      OnModelUnboundListener<SalesRequestProductModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SalesRequestProductModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SalesRequestProductModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SalesRequestProductModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SalesRequestProductModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
