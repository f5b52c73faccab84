package bd.com.evaly.ebazar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the email address sheet; no code reaches its views.
 */
public abstract class BottomSheetEditEmailAddressBinding extends ViewDataBinding {
  /**
   * Subclasses pass 0 for _localFieldCount, as the layout observes no fields.
   */
  protected BottomSheetEditEmailAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
