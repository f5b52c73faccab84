/*
 * Chainable setters for SalesItemModel_. The controller uses them as new
 * SalesItemModel_().id(...).model(...).clickListener(...).addTo(this). Each method returns the
 * builder so the calls can be chained.
 */
package bd.com.evaly.ebazar.ui.sales.mySales.model;

import android.view.View;

import bd.com.evaly.ebazar.models.ebazar.sales.SalesItem;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SalesItemModelBuilder {
  SalesItemModelBuilder id(long id);

  SalesItemModelBuilder id(long id1, long id2);

  /**
   * The form the controller uses, keyed by the invoice number.
   */
  SalesItemModelBuilder id(CharSequence key);

  SalesItemModelBuilder id(CharSequence key, long id);

  /**
   * Several parts are combined into one id.
   */
  SalesItemModelBuilder id(CharSequence id, CharSequence... idN);

  SalesItemModelBuilder id(Number... ids);

  /**
   * Overrides the layout given in the class annotation.
   */
  SalesItemModelBuilder layout(int layoutRes);

  SalesItemModelBuilder model(SalesItem model);

  SalesItemModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * The controller's four-argument lambda picks this overload. It receives the model, the parent
   * view, the clicked view and the position, not only the view.
   */
  SalesItemModelBuilder clickListener(
      OnModelClickListener<SalesItemModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  SalesItemModelBuilder onBind(OnModelBoundListener<SalesItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SalesItemModelBuilder onUnbind(OnModelUnboundListener<SalesItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SalesItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SalesItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SalesItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SalesItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Takes effect only in a grid layout; this list uses a LinearLayoutManager.
   */
  SalesItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
