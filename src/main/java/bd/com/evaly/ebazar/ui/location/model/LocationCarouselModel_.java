/*
 * Describes one full-width LocationCarousel row for an Epoxy list and pushes its settings onto the
 * view when the adapter binds it. Each setter stores its value in a field and marks a bit in
 * assignedAttributes. bind then reads those bits to choose which padding form and which sizing
 * option to apply. The two-argument bind compares against the model previously bound to the same
 * view, so it reapplies only the settings that changed. addTo rejects a model whose child list was
 * never set, and the setters, equals and hashCode feed Epoxy's checks that a model does not change
 * after it is added.
 */
package bd.com.evaly.ebazar.ui.location.model;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

public class LocationCarouselModel_ extends EpoxyModel<LocationCarousel> implements GeneratedModel<LocationCarousel>, LocationCarouselModelBuilder {
  private OnModelBoundListener<LocationCarouselModel_, LocationCarousel> onModelBoundListener;

  private OnModelUnboundListener<LocationCarouselModel_, LocationCarousel> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<LocationCarouselModel_, LocationCarousel> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<LocationCarouselModel_, LocationCarousel> onModelVisibilityChangedListener;

  /**
   * One bit per attribute: 0 hasFixedSize, 1 numViewsToShowOnScreen, 2 initialPrefetchItemCount, 3
   * paddingRes, 4 paddingDp, 5 padding, 6 models. Bits 1 and 2 exclude each other, as do bits 3 to
   * 5, because each setter in a group clears the other bits of that group.
   */
  private final BitSet assignedAttributes = new BitSet(7);

  private boolean hasFixedSize_Boolean = false;

  private float numViewsToShowOnScreen_Float = 0.0f;

  private int initialPrefetchItemCount_Int = 0;

  private int paddingRes_Int_Int = 0;

  /**
   * Starts at -1, and this is also the value setPaddingDp receives whenever no padding setter was
   * called.
   */
  private int paddingDp_Int_Int = -1;

  @Nullable
  private Carousel.Padding padding_Padding_Object = null;

  /**
   * Stays null until models is called, and addTo throws if bit 6 was never set.
   */
  private List<? extends EpoxyModel<?>> models_List = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // A carousel without child models is rejected here, and models(null) cannot get past this
    // check because that setter throws before it sets bit 6.
    if (!assignedAttributes.get(6)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  protected LocationCarousel buildView(ViewGroup parent) {
    LocationCarousel v = new LocationCarousel(parent.getContext());
    // Full parent width, with the height wrapped to the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LocationCarousel view,
      final int position) {
    // Compares the model's current hash with the one taken when it was added, so a setter called
    // after addTo fails here before the view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(LocationCarousel object) {
    super.bind(object);
    // Exactly one padding form reaches the view: the assigned one, or else setPaddingDp with the
    // -1 default.
    if (assignedAttributes.get(3)) {
      object.setPaddingRes(paddingRes_Int_Int);
    } else     if (assignedAttributes.get(4)) {
      object.setPaddingDp(paddingDp_Int_Int);
    } else     if (assignedAttributes.get(5)) {
      object.setPadding(padding_Padding_Object);
    } else     {
      object.setPaddingDp(paddingDp_Int_Int);
    }
    object.setHasFixedSize(hasFixedSize_Boolean);
    // Sizing works the same way: numViewsToShowOnScreen if assigned, otherwise the prefetch count
    // if assigned, otherwise numViewsToShowOnScreen with its 0.0f default. hasFixedSize above is
    // passed on every full bind.
    if (assignedAttributes.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    } else     if (assignedAttributes.get(2)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
    } else     {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    object.setModels(models_List);
  }

  @Override
  public void bind(LocationCarousel object, EpoxyModel previousModel) {
    // Only a model of this same class can be diffed field by field; any other previous model gets
    // a full bind.
    if (!(previousModel instanceof LocationCarouselModel_)) {
      bind(object);
      return;
    }
    LocationCarouselModel_ that = (LocationCarouselModel_) previousModel;
    super.bind(object);
    if (assignedAttributes.get(3)) {
      if (paddingRes_Int_Int != that.paddingRes_Int_Int) {
        object.setPaddingRes(paddingRes_Int_Int);
      }
    } else     if (assignedAttributes.get(4)) {
      if (paddingDp_Int_Int != that.paddingDp_Int_Int) {
        object.setPaddingDp(paddingDp_Int_Int);
      }
    } else     if (assignedAttributes.get(5)) {
      // A Padding object is compared only when the previous model also used one; if the previous
      // model used paddingRes or paddingDp, the view is switched over regardless.
      if (that.assignedAttributes.get(5)) {
        if (padding_Padding_Object != null ? !padding_Padding_Object.equals(that.padding_Padding_Object) : that.padding_Padding_Object != null) {
          object.setPadding(padding_Padding_Object);
        }
      } else       {
        object.setPadding(padding_Padding_Object);
      }
    } else     if (that.assignedAttributes.get(3) || that.assignedAttributes.get(4) || that.assignedAttributes.get(5)) {
      object.setPaddingDp(paddingDp_Int_Int);
    }
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      object.setHasFixedSize(hasFixedSize_Boolean);
    }
    if (assignedAttributes.get(1)) {
      if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
      }
    } else     if (assignedAttributes.get(2)) {
      if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
      }
    } else     if (that.assignedAttributes.get(1) || that.assignedAttributes.get(2)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    // Uses List.equals, so a new list holding equal models skips setModels.
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
      object.setModels(models_List);
    }
  }

  @Override
  public void handlePostBind(final LocationCarousel object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // Runs after the listener, so a listener that changes the model also trips this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LocationCarouselModel_ onBind(
      OnModelBoundListener<LocationCarouselModel_, LocationCarousel> listener) {
    // Each setter reports itself through onMutation, which lets the base model flag a change made
    // after the model was added to a controller.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(LocationCarousel object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // clear runs after the unbound listener, so the listener still sees the view as it was bound.
    object.clear();
  }

  @Override
  public LocationCarouselModel_ onUnbind(
      OnModelUnboundListener<LocationCarouselModel_, LocationCarousel> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LocationCarousel object) {
    if (onModelVisibilityStateChangedListener != null) {
      // The listener sees the new state before the base class handles it.
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LocationCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocationCarouselModel_, LocationCarousel> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LocationCarousel object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LocationCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LocationCarouselModel_, LocationCarousel> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public LocationCarouselModel_ hasFixedSize(boolean hasFixedSize) {
    // bind reads the hasFixedSize field directly, so bit 0 only records that the call happened.
    assignedAttributes.set(0);
    onMutation();
    this.hasFixedSize_Boolean = hasFixedSize;
    return this;
  }

  public boolean hasFixedSize() {
    return hasFixedSize_Boolean;
  }

  @Override
  public LocationCarouselModel_ numViewsToShowOnScreen(float numViews) {
    assignedAttributes.set(1);
    // Choosing numViewsToShowOnScreen drops any prefetch count and resets it to 0, so a stale
    // value cannot affect equals or hashCode.
    assignedAttributes.clear(2);
    initialPrefetchItemCount_Int = 0;
    onMutation();
    this.numViewsToShowOnScreen_Float = numViews;
    return this;
  }

  public float numViewsToShowOnScreenFloat() {
    return numViewsToShowOnScreen_Float;
  }

  @Override
  public LocationCarouselModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
    assignedAttributes.set(2);
    // Mirror of numViewsToShowOnScreen: the view count bit is cleared and its value goes back to
    // 0.0f.
    assignedAttributes.clear(1);
    numViewsToShowOnScreen_Float = 0.0f;
    onMutation();
    this.initialPrefetchItemCount_Int = initialPrefetchItemCount;
    return this;
  }

  public int initialPrefetchItemCountInt() {
    return initialPrefetchItemCount_Int;
  }

  @Override
  public LocationCarouselModel_ paddingRes(int paddingRes) {
    assignedAttributes.set(3);
    // Each padding setter keeps only its own form: the other two bits are cleared and their fields
    // return to the same defaults that reset uses.
    assignedAttributes.clear(4);
    paddingDp_Int_Int = -1;
    assignedAttributes.clear(5);
    padding_Padding_Object = null;
    onMutation();
    this.paddingRes_Int_Int = paddingRes;
    return this;
  }

  public int paddingResInt() {
    return paddingRes_Int_Int;
  }

  @Override
  public LocationCarouselModel_ paddingDp(int paddingDp) {
    assignedAttributes.set(4);
    assignedAttributes.clear(3);
    paddingRes_Int_Int = 0;
    assignedAttributes.clear(5);
    padding_Padding_Object = null;
    onMutation();
    this.paddingDp_Int_Int = paddingDp;
    return this;
  }

  public int paddingDpInt() {
    return paddingDp_Int_Int;
  }

  @Override
  public LocationCarouselModel_ padding(@Nullable Carousel.Padding padding) {
    assignedAttributes.set(5);
    assignedAttributes.clear(3);
    paddingRes_Int_Int = 0;
    assignedAttributes.clear(4);
    paddingDp_Int_Int = -1;
    onMutation();
    this.padding_Padding_Object = padding;
    return this;
  }

  @Nullable
  public Carousel.Padding paddingPadding() {
    return padding_Padding_Object;
  }

  @Override
  public LocationCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
    // Null is rejected before bit 6 is set, so the addTo check stays in force.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedAttributes.set(6);
    onMutation();
    this.models_List = models;
    return this;
  }

  public List<? extends EpoxyModel<?>> models() {
    return models_List;
  }

  @Override
  public LocationCarouselModel_ id(long id) {
    // The id overloads, show, hide and spanSizeOverride only narrow the return type so that calls
    // can be chained on this class.
    super.id(id);
    return this;
  }

  @Override
  public LocationCarouselModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LocationCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LocationCarouselModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LocationCarouselModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LocationCarouselModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LocationCarouselModel_ layout(@LayoutRes int layoutRes) {
    // The view comes from buildView, so no layout resource is accepted.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LocationCarouselModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LocationCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LocationCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LocationCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LocationCarouselModel_ reset() {
    // Listeners are dropped too; the bits are cleared and the fields go back to their declared
    // defaults before the base class resets.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    hasFixedSize_Boolean = false;
    numViewsToShowOnScreen_Float = 0.0f;
    initialPrefetchItemCount_Int = 0;
    paddingRes_Int_Int = 0;
    paddingDp_Int_Int = -1;
    padding_Padding_Object = null;
    models_List = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LocationCarouselModel_)) return false;
    if (!super.equals(o)) return false;
    LocationCarouselModel_ that = (LocationCarouselModel_) o;
    // Listeners count only by presence, so replacing one listener with another does not make the
    // model differ when diffing.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) return false;
    if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) return false;
    if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) return false;
    if (paddingRes_Int_Int != that.paddingRes_Int_Int) return false;
    if (paddingDp_Int_Int != that.paddingDp_Int_Int) return false;
    if (padding_Padding_Object != null ? !padding_Padding_Object.equals(that.padding_Padding_Object) : that.padding_Padding_Object != null) return false;
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
    // Both +0.0f and -0.0f hash to 0, because -0.0f != +0.0f is false. equals tells them apart
    // through Float.compare, and the hash contract allows that.
    result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
    result = 31 * result + initialPrefetchItemCount_Int;
    result = 31 * result + paddingRes_Int_Int;
    result = 31 * result + paddingDp_Int_Int;
    result = 31 * result + (padding_Padding_Object != null ? padding_Padding_Object.hashCode() : 0);
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LocationCarouselModel_{" +
        "hasFixedSize_Boolean=" + hasFixedSize_Boolean +
        ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float +
        ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int +
        ", paddingRes_Int=" + paddingRes_Int_Int +
        ", paddingDp_Int=" + paddingDp_Int_Int +
        ", padding_Padding=" + padding_Padding_Object +
        ", models_List=" + models_List +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the whole row in a grid: with 3 spans it returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed 0 rather than a layout id, since this model has no layout to report.
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    // The adapter saves and restores this view's state across recycling.
    return true;
  }
}
