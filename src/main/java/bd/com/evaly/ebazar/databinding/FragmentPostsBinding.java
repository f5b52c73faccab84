/*
 * Gives typed access to the eleven views of the fragment_posts layout, so callers can reach them
 * without looking up each id. A concrete subclass finds the views and passes them to the protected
 * constructor, which keeps each one in a final field. inflate builds the layout through the data
 * binding runtime and returns the binding that the runtime chooses for that layout. Several fields
 * share a type: three are LinearLayout buttons, each with a TextView label. Because of that, the
 * order in which views are handed to the constructor matters.
 */
package bd.com.evaly.ebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.ebazar.R;

/**
 * Binding for the ad list: the search bar, the location, category and filter buttons, and the list.
 */
public abstract class FragmentPostsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout category;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final LinearLayout location;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText search;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The views come in a fixed parameter order, not layout order, and the subclass must pass each
   * view at the matching position. For example, category, filter and location are all
   * LinearLayout, so a swapped argument would still compile but would bind the wrong view.
   */
  protected FragmentPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      LinearLayout category,
      TextView categoryText,
      LinearLayout filter,
      TextView filterText,
      LinearLayout location,
      TextView locationText,
      RecyclerView recyclerView,
      EditText search,
      ImageView searchClear,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.category = category;
    this.categoryText = categoryText;
    this.filter = filter;
    this.filterText = filterText;
    this.location = location;
    this.locationText = locationText;
    this.recyclerView = recyclerView;
    this.search = search;
    this.searchClear = searchClear;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Uses the default binding component. With attachToParent true the root is added to parent;
   * otherwise parent only supplies layout parameters. The cast target is chosen by the runtime
   * from R.layout.fragment_posts.
   */
  @NonNull
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<FragmentPostsBinding>inflateInternal(inflater, R.layout.fragment_posts, parent,
        attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
