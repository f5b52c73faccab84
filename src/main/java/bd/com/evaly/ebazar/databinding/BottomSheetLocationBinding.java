/*
 * Declares the views of the location picker sheet that code can reach and the static entry points
 * that build a binding for bottom_sheet_location. Each inflate overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component, and those
 * call inflateInternal with the layout id; bind works the same way for a view that already exists.
 * The subclass constructor supplies the three views from its mapped slots.
 */
package bd.com.evaly.ebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.ebazar.R;

/**
 * Data binding base for the location picker sheet: a toolbar, the location list and a progress
 * bar shown until the locations arrive.
 */
public abstract class BottomSheetLocationBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The three views arrive already cast from the subclass's bindings array and are stored once in
   * final fields.
   */
  protected BottomSheetLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BottomSheetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetLocationBinding>inflateInternal(inflater, R.layout.bottom_sheet_location, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller gets a detached root and must add it to a view
    // tree itself.
    return ViewDataBinding.<BottomSheetLocationBinding>inflateInternal(inflater, R.layout.bottom_sheet_location, null, false, component);
  }

  public static BottomSheetLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a bottom_sheet_location layout.
    return (BottomSheetLocationBinding)bind(component, view, R.layout.bottom_sheet_location);
  }
}
