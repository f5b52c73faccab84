/*
 * Fluent setter interface for the location carousel model: each method sets one property or
 * listener and returns the builder so calls chain, as the controller does with id, then models,
 * then addTo. The listener types fix the model as LocationCarouselModel_ and the view as
 * LocationCarousel.
 */
package bd.com.evaly.ebazar.ui.location.model;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

public interface LocationCarouselModelBuilder {
  LocationCarouselModelBuilder id(long id);

  LocationCarouselModelBuilder id(long id1, long id2);

  LocationCarouselModelBuilder id(CharSequence key);

  LocationCarouselModelBuilder id(CharSequence key, long id);

  /**
   * Combines several keys into one id. Whichever overload is used, the id must stay the same
   * across builds so Epoxy can match the same carousel when diffing.
   */
  LocationCarouselModelBuilder id(CharSequence key1, CharSequence... key2AndId);

  LocationCarouselModelBuilder id(Number... ids);

  LocationCarouselModelBuilder onBind(
      OnModelBoundListener<LocationCarouselModel_, LocationCarousel> listener);

  LocationCarouselModelBuilder onUnbind(
      OnModelUnboundListener<LocationCarouselModel_, LocationCarousel> listener);

  LocationCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocationCarouselModel_, LocationCarousel> listener);

  LocationCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LocationCarouselModel_, LocationCarousel> listener);

  /**
   * Sets the nested models shown inside the carousel; the controller passes the sub-location rows
   * here.
   */
  LocationCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

  LocationCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  LocationCarouselModelBuilder padding(Carousel.Padding padding);

  LocationCarouselModelBuilder paddingDp(int paddingDp);

  LocationCarouselModelBuilder paddingRes(int paddingRes);

  /**
   * Sets how many item views fit across the visible width; it is a float, so a partial item can be
   * shown.
   */
  LocationCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  LocationCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  LocationCarouselModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
