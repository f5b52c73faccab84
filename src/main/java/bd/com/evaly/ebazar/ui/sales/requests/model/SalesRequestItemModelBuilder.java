/*
 * A fluent interface the controller uses to configure header rows. Every method returns the
 * builder so calls chain, and the chain ends with addTo. The clickListener overloads accept either
 * a plain view listener or one that also receives the model, parent view, clicked view and
 * position. The id overloads key a row by a number, a pair of numbers, a string or several
 * strings; the controller uses the string form with the request's slug.
 */
package bd.com.evaly.ebazar.ui.sales.requests.model;

import android.view.View;

import bd.com.evaly.ebazar.models.ebazar.order.orderRequest.OrderRequestModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SalesRequestItemModelBuilder {
  SalesRequestItemModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * This listener is given the model and adapter position at click time, so it can read the row's
   * request without capturing it.
   */
  SalesRequestItemModelBuilder clickListener(
      OnModelClickListener<SalesRequestItemModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  SalesRequestItemModelBuilder id(long id);

  SalesRequestItemModelBuilder id(long id1, long id2);

  SalesRequestItemModelBuilder id(CharSequence key);

  SalesRequestItemModelBuilder id(CharSequence key, long id);

  /**
   * The keys are combined into a single id, so the same keys in the same order always give the
   * same id.
   */
  SalesRequestItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SalesRequestItemModelBuilder id(Number... _epoxyIdHashes);

  /**
   * This overrides the default header layout for this one model.
   */
  SalesRequestItemModelBuilder layout(int layoutRes);

  SalesRequestItemModelBuilder model(OrderRequestModel model);

  SalesRequestItemModelBuilder onBind(
      OnModelBoundListener<SalesRequestItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  SalesRequestItemModelBuilder onUnbind(
      OnModelUnboundListener<SalesRequestItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  SalesRequestItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SalesRequestItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  SalesRequestItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SalesRequestItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  /**
   * This lets a grid layout give this row a span other than the default.
   */
  SalesRequestItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
