/*
 * View binding for the home header layout, whose root is an AppBarLayout: inflate loads
 * fragment_app_bar_header and bind looks up the four child views by id, building an instance only
 * when all of them are found. The instance just holds the root and those views; it keeps no other
 * state and sets nothing on them.
 */
package bd.com.evaly.ebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.ebazar.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding for the home header: the logo row with the menu and notification buttons, and the
 * search box below it.
 */
public final class FragmentAppBarHeaderBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final LinearLayout headerLogo;

  @NonNull
  public final TextView homeSearch;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView notificationIcon;

  private FragmentAppBarHeaderBinding(@NonNull AppBarLayout rootView,
      @NonNull LinearLayout headerLogo, @NonNull TextView homeSearch, @NonNull ImageView menuIcon,
      @NonNull ImageView notificationIcon) {
    this.rootView = rootView;
    this.headerLogo = headerLogo;
    this.homeSearch = homeSearch;
    this.menuIcon = menuIcon;
    this.notificationIcon = notificationIcon;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppBarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppBarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached but with the parent given, so layout params come from the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_app_bar_header, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppBarHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view that was not
    // found.
    missingId: {
      id = R.id.header_logo;
      LinearLayout headerLogo = (LinearLayout) rootView.findViewById(id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.home_search;
      TextView homeSearch = (TextView) rootView.findViewById(id);
      if (homeSearch == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = (ImageView) rootView.findViewById(id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = (ImageView) rootView.findViewById(id);
      if (notificationIcon == null) {
        break missingId;
      }

      // Included with an id of its own, the root is reached as the include's view, not by id.
      return new FragmentAppBarHeaderBinding((AppBarLayout) rootView, headerLogo, homeSearch,
          menuIcon, notificationIcon);
    }
    // getResourceName gives the package:type/entry form, so a missing home_search yields a message
    // ending in id/home_search.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
