/*
 * Holds one public, final reference to each identified view of the post-details layout and offers
 * static factories that either inflate that layout or attach to a view tree that is already
 * inflated. Every factory ends in a ViewDataBinding helper, inflateInternal or bind, keyed by
 * R.layout.activity_post_details. The variants without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract: its fields are only filled through
 * the protected constructor, which a concrete subclass calls with views it has already located.
 * Callers then read the views straight off the returned object.
 */
package bd.com.evaly.ebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import bd.com.evaly.ebazar.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPostDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addToCart;

  @NonNull
  public final ImageView addToWishlist;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout authorContainer;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final LinearLayout call;

  @NonNull
  public final TextView category;

  @NonNull
  public final LinearLayout chat;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView condition;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView isNegotiable;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircleImageView picture;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final LinearLayout report;

  /**
   * rootView is the outermost view of the layout; the subclass passes the view from binding slot
   * 0, which is the same view the binding was created on.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TabLayout sliderIndicator;

  @NonNull
  public final LinearLayout sliderIndicatorBg;

  @NonNull
  public final ViewPager2 sliderPager;

  @NonNull
  public final LinearLayout stickyButtons;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView views;

  @NonNull
  public final Toolbar zToolbar;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so a subclass must line each
   * cast view up with the matching parameter. _localFieldCount goes to ViewDataBinding as the
   * number of local fields it observes; the subclass passes 0.
   */
  protected ActivityPostDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addToCart, ImageView addToWishlist, AppBarLayout appBar, ImageView arrow,
      LinearLayout authorContainer, LinearLayout back, TextView buyNow, LinearLayout call,
      TextView category, LinearLayout chat, CollapsingToolbarLayout collapsingToolbar,
      TextView condition, LinearLayout container, TextView description, TextView isNegotiable,
      TextView location, TextView name, CircleImageView picture, TextView postTitle, TextView price,
      ProgressBar progressBar, RecyclerView recyclerView, ConstraintLayout relativeLayout2,
      LinearLayout report, CoordinatorLayout rootView, NestedScrollView scrollView,
      LinearLayout share, TabLayout sliderIndicator, LinearLayout sliderIndicatorBg,
      ViewPager2 sliderPager, LinearLayout stickyButtons, TextView time, TextView views,
      Toolbar zToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is stored exactly as given, and because the fields are final a binding never
    // switches to a different view later.
    this.addToCart = addToCart;
    this.addToWishlist = addToWishlist;
    this.appBar = appBar;
    this.arrow = arrow;
    this.authorContainer = authorContainer;
    this.back = back;
    this.buyNow = buyNow;
    this.call = call;
    this.category = category;
    this.chat = chat;
    this.collapsingToolbar = collapsingToolbar;
    this.condition = condition;
    this.container = container;
    this.description = description;
    this.isNegotiable = isNegotiable;
    this.location = location;
    this.name = name;
    this.picture = picture;
    this.postTitle = postTitle;
    this.price = price;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.relativeLayout2 = relativeLayout2;
    this.report = report;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.share = share;
    this.sliderIndicator = sliderIndicator;
    this.sliderIndicatorBg = sliderIndicatorBg;
    this.sliderPager = sliderPager;
    this.stickyButtons = stickyButtons;
    this.time = time;
    this.views = views;
    this.zToolbar = zToolbar;
  }

  /**
   * Convenience form for inflating into a parent: it fills in the default binding component and
   * defers to the four-argument overload, while root and attachToRoot keep their LayoutInflater
   * meaning.
   */
  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_post_details under the given component and
    // returns the binding created for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityPostDetailsBinding>inflateInternal(inflater, R.layout.activity_post_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the resulting root is not attached anywhere and the caller must
   * place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent layout parameters are applied to the new root and
    // nothing is attached.
    return ViewDataBinding.<ActivityPostDetailsBinding>inflateInternal(inflater, R.layout.activity_post_details, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from this layout, using the default component.
   */
  public static ActivityPostDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind works from the layout id and returns a ViewDataBinding; the cast narrows it
    // to this type.
    return (ActivityPostDetailsBinding)bind(component, view, R.layout.activity_post_details);
  }
}
