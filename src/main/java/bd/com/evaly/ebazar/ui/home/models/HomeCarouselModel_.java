package bd.com.evaly.ebazar.ui.home.models;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import java.util.BitSet;
import java.util.List;

/**
 * Model for the horizontal Carousel of the home list (the top categories, or their skeletons while
 * they load). The view is built in code, so it has no layout resource.
 */
public class HomeCarouselModel_ extends EpoxyModel<Carousel> implements GeneratedModel<Carousel> {
  private OnModelBoundListener<HomeCarouselModel_, Carousel> onModelBoundListener;

  /**
   * Bit 0 records that padding was set, bit 1 that models were set.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  @Nullable
  private Carousel.Padding padding_Padding_Object = null;

  /**
   * Stays null until models() is called. models() refuses null, and addTo throws if models() was
   * never called.
   */
  private List<? extends EpoxyModel<?>> models_List = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The carousel is only meaningful with its item models; adding it without them throws.
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  protected Carousel buildView(ViewGroup parent) {
    Carousel v = new Carousel(parent.getContext());
    // The carousel spans the full width and is as tall as its items. MarginLayoutParams lets a
    // parent apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Carousel view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(Carousel object) {
    super.bind(object);
    // Without a padding of its own the carousel keeps its default padding (-1 means unset).
    if (assignedAttributes.get(0)) {
      object.setPadding(padding_Padding_Object);
    } else {
      object.setPaddingDp(-1);
    }
    object.setModels(models_List);
  }

  @Override
  public void bind(Carousel object, EpoxyModel previousModel) {
    // A previous model of another class cannot be compared field by field, so everything is set
    // anew.
    if (!(previousModel instanceof HomeCarouselModel_)) {
      bind(object);
      return;
    }
    HomeCarouselModel_ that = (HomeCarouselModel_) previousModel;
    super.bind(object);
    // Only what differs from the previous model is pushed, so an unchanged carousel keeps its
    // scroll position.
    if (assignedAttributes.get(0)) {
      if (padding_Padding_Object != null ? !padding_Padding_Object.equals(that.padding_Padding_Object) : that.padding_Padding_Object != null) {
        object.setPadding(padding_Padding_Object);
      }
    } else if (that.assignedAttributes.get(0)) {
      // Padding was set on the previous model but not on this one, so the default is restored.
      object.setPaddingDp(-1);
    }
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
      object.setModels(models_List);
    }
  }

  @Override
  public void handlePostBind(final Carousel object, int position) {
    // The bound listener runs before the check, so a change it makes to the model is caught too.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public HomeCarouselModel_ onBind(OnModelBoundListener<HomeCarouselModel_, Carousel> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(Carousel object) {
    super.unbind(object);
    // Lets go of the item models when the view is recycled.
    object.clear();
  }

  public HomeCarouselModel_ padding(@Nullable Carousel.Padding padding) {
    // The bit is set even for a null padding. bind then passes that null to setPadding instead of
    // applying the -1 default.
    assignedAttributes.set(0);
    onMutation();
    this.padding_Padding_Object = padding;
    return this;
  }

  public HomeCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
    // Refusing null here means the required-models check in addTo also guarantees a non-null list.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.models_List = models;
    return this;
  }

  @Override
  public HomeCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // 0 lets Epoxy give this model class a view type of its own, since there is no layout id.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeCarouselModel_)) return false;
    if (!super.equals(o)) return false;
    HomeCarouselModel_ that = (HomeCarouselModel_) o;
    // The listener counts only by presence, so a new listener object on each build does not force
    // a rebind.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if (padding_Padding_Object != null ? !padding_Padding_Object.equals(that.padding_Padding_Object) : that.padding_Padding_Object != null) return false;
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Presence is hashed as 1 or 0 to match equals.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (padding_Padding_Object != null ? padding_Padding_Object.hashCode() : 0);
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    return result;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The carousel takes a full row in a grid.
    return totalSpanCount;
  }

  @Override
  public boolean shouldSaveViewState() {
    // The carousel's view state, such as its scroll position, is saved when the view is recycled
    // and restored on rebind.
    return true;
  }
}
