/*
 * Holds the shipping dialog's three reachable views, filled once through the constructor by the
 * implementation class; it declares no inflate or bind helpers.
 */
package bd.com.evaly.ebazar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the shipping dialog: where the order is shipped, a note and the submit button.
 */
public abstract class DialogUpdateShippingBinding extends ViewDataBinding {
  @NonNull
  public final EditText note;

  @NonNull
  public final RadioButton shipToBuyer;

  @NonNull
  public final TextView submit;

  /**
   * Callers pass the views in this order, which need not match their slot numbers in the mapped
   * array.
   */
  protected DialogUpdateShippingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText note,
      RadioButton shipToBuyer,
      TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.note = note;
    this.shipToBuyer = shipToBuyer;
    this.submit = submit;
  }
}
