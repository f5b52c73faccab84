/*
 * Keeps the four views of one wish list row, item_wishlist, and provides the static ways to
 * inflate or attach it. Overloads that take no component pass DataBindingUtil's default one on to
 * their deprecated forms. Those forms give R.layout.item_wishlist to ViewDataBinding's
 * inflateInternal or bind. The fields are final and set once by the constructor from the
 * subclass's view slots.
 */
package bd.com.evaly.ebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;

/**
 * Data binding base for one wish list row: the post's image, title and price, and the remove button.
 */
public abstract class ItemWishlistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final TextView title;

  /**
   * The views come in alphabetical field order; image and remove are both ImageViews and price and
   * title both TextViews, so swapped arguments would still compile.
   */
  protected ItemWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView price, ImageView remove, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.price = price;
    this.remove = remove;
    this.title = title;
  }

  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWishlistBinding>inflateInternal(inflater, R.layout.item_wishlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and its root layout params are not
    // resolved.
    return ViewDataBinding.<ItemWishlistBinding>inflateInternal(inflater, R.layout.item_wishlist, null, false, component);
  }

  public static ItemWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_wishlist, whose root tag picks the binding
    // class.
    return (ItemWishlistBinding)bind(component, view, R.layout.item_wishlist);
  }
}
