/*
 * Gives typed access to the seven child views of the bottom_sheet_place_order layout, whose top
 * view is a NestedScrollView. Both inflate overloads end in bind. bind looks each view up by id
 * and either builds the instance or throws, naming the first id it could not find. The fields then
 * stay fixed for the life of the binding.
 */
package bd.com.evaly.ebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.ebazar.R;

public final class BottomSheetPlaceOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type relies on the cast in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText contact;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final EditText proposedPrice;

  @NonNull
  public final TextView proposedPriceTitle;

  @NonNull
  public final TextView submitBtn;

  /**
   * Private: an instance only comes from bind, after every lookup has succeeded.
   */
  private BottomSheetPlaceOrderBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText address, @NonNull CheckBox checkBox, @NonNull EditText contact,
      @NonNull TextView privacyText, @NonNull EditText proposedPrice,
      @NonNull TextView proposedPriceTitle, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.address = address;
    this.checkBox = checkBox;
    this.contact = contact;
    this.privacyText = privacyText;
    this.proposedPrice = proposedPrice;
    this.proposedPriceTitle = proposedPriceTitle;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no parent layout params are made for the root.
   */
  @NonNull
  public static BottomSheetPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root rather than
    // parent; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_place_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed must itself be a NestedScrollView, or the cast on success throws
   * ClassCastException even when every child is found.
   */
  @NonNull
  public static BottomSheetPlaceOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and throw below.
    int id;
    missingId: {
      // Lookup order is address, checkBox, contact, privacyText, proposedPrice,
      // proposedPriceTitle, submitBtn; when several views are absent, only the first of these is
      // named.
      id = R.id.address;
      EditText address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.contact;
      EditText contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.privacyText;
      TextView privacyText = rootView.findViewById(id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.proposedPrice;
      EditText proposedPrice = rootView.findViewById(id);
      if (proposedPrice == null) {
        break missingId;
      }

      id = R.id.proposedPriceTitle;
      TextView proposedPriceTitle = rootView.findViewById(id);
      if (proposedPriceTitle == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      return new BottomSheetPlaceOrderBinding((NestedScrollView) rootView, address, checkBox,
          contact, privacyText, proposedPrice, proposedPriceTitle, submitBtn);
    }
    // Resolves the last stored id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
