package bd.com.evaly.ebazar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the personal information sheet; no code reaches its views.
 */
public abstract class BottomSheetEditPersonalInformationBinding extends ViewDataBinding {
  /**
   * _localFieldCount arrives as 0 from the subclass; no field of this layout is observed.
   */
  protected BottomSheetEditPersonalInformationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
