/*
 * Holds typed references to the main screen's drawer, bottom navigation, create button and both
 * navigation views, assigned once in the constructor. Its only factory inflates activity_main
 * through ViewDataBinding.inflateInternal, and DataBindingUtil's mapper returns the concrete
 * subclass.
 */
package bd.com.evaly.ebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import bd.com.evaly.ebazar.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding for the main screen: the drawer, the bottom navigation, the create button and the two drawer menus.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fabCreate;

  @NonNull
  public final NavigationView navViewLogged;

  @NonNull
  public final NavigationView navViewNonLogged;

  /**
   * The drawer arrives from the root slot, not from an id of its own; the other four views come
   * from their id slots.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation,
      DrawerLayout drawerLayout,
      FloatingActionButton fabCreate,
      NavigationView navViewLogged,
      NavigationView navViewNonLogged) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.drawerLayout = drawerLayout;
    this.fabCreate = fabCreate;
    this.navViewLogged = navViewLogged;
    this.navViewNonLogged = navViewNonLogged;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent; the caller hands the root to setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
