package bd.com.evaly.ebazar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the sign-in choice screen; its views are looked up by id in the activity.
 */
public abstract class ActivityLoginNewBinding extends ViewDataBinding {
  /**
   * No view fields: the root alone is bound, and the activity finds its views by id.
   */
  protected ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
