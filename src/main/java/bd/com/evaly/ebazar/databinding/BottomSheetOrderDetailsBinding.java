/*
 * Holds typed references to the views of the bottom_sheet_order_details layout, so callers can
 * fill order fields without doing their own lookups. A caller either inflates the layout through
 * one of the two inflate overloads, which both end in bind, or hands an already inflated view
 * straight to bind. bind looks up each of the 26 child views by id in a fixed order. It builds the
 * instance only when every view is found; otherwise it throws, naming the first id that was
 * missing. After construction every field is final and points into the one view tree returned by
 * getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.views.DynamicImageView;

import com.badoualy.stepperindicator.StepperIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BottomSheetOrderDetailsBinding implements ViewBinding {
  /**
   * The layout's top view, typed as CoordinatorLayout because bind casts the passed view to that
   * type; outside code reaches it only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout authorContainer;

  @NonNull
  public final ImageView call;

  @NonNull
  public final TextView confirmDelivery;

  /**
   * Found under R.id.due_price: a snake_case id becomes a camelCase field name, as with orderDate,
   * paidAmount, paymentMethod, productImage, productName and totalPrice.
   */
  @NonNull
  public final TextView duePrice;

  @NonNull
  public final CardView imageHolder;

  @NonNull
  public final StepperIndicator indicatorCancelled;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView makePayment;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView paidAmount;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView paymentStatus;

  @NonNull
  public final CircleImageView picture;

  @NonNull
  public final TextView price;

  @NonNull
  public final DynamicImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView requestRefund;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView46;

  /**
   * Only looked up here; no adapter is set by this class, so that is left to the caller.
   */
  @NonNull
  public final RecyclerView timeline;

  @NonNull
  public final TextView totalPrice;

  /**
   * Private, so an instance can only come from bind, which has already found every argument in the
   * same view tree; parameters follow the alphabetical order of the field names.
   */
  private BottomSheetOrderDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout authorContainer, @NonNull ImageView call,
      @NonNull TextView confirmDelivery, @NonNull TextView duePrice, @NonNull CardView imageHolder,
      @NonNull StepperIndicator indicatorCancelled, @NonNull TextView invoice,
      @NonNull TextView location, @NonNull TextView makePayment, @NonNull TextView name,
      @NonNull TextView orderDate, @NonNull TextView paidAmount, @NonNull TextView paymentMethod,
      @NonNull TextView paymentStatus, @NonNull CircleImageView picture, @NonNull TextView price,
      @NonNull DynamicImageView productImage, @NonNull TextView productName,
      @NonNull TextView requestRefund, @NonNull NestedScrollView scroll, @NonNull TextView textView24,
      @NonNull TextView textView33, @NonNull TextView textView40, @NonNull TextView textView46,
      @NonNull RecyclerView timeline, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.authorContainer = authorContainer;
    this.call = call;
    this.confirmDelivery = confirmDelivery;
    this.duePrice = duePrice;
    this.imageHolder = imageHolder;
    this.indicatorCancelled = indicatorCancelled;
    this.invoice = invoice;
    this.location = location;
    this.makePayment = makePayment;
    this.name = name;
    this.orderDate = orderDate;
    this.paidAmount = paidAmount;
    this.paymentMethod = paymentMethod;
    this.paymentStatus = paymentStatus;
    this.picture = picture;
    this.price = price;
    this.productImage = productImage;
    this.productName = productName;
    this.requestRefund = requestRefund;
    this.scroll = scroll;
    this.textView24 = textView24;
    this.textView33 = textView33;
    this.textView40 = textView40;
    this.textView46 = textView46;
    this.timeline = timeline;
    this.totalPrice = totalPrice;
  }

  /**
   * Returns the exact view bind received, the same instance on every call.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params until it is added somewhere.
   */
  @NonNull
  public static BottomSheetOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static BottomSheetOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind must receive;
    // parent is still given so the root's layout params are made for that parent type.
    View root = inflater.inflate(R.layout.bottom_sheet_order_details, parent, false);
    if (attachToParent) {
      // Adding the view here rather than through the inflater gives the same attached result while
      // the returned value stays the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that already holds this layout, for example one inflated elsewhere; rootView
   * itself must be a CoordinatorLayout, or the cast on success throws ClassCastException even when
   * every child is present.
   */
  @NonNull
  public static BottomSheetOrderDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and throw below.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants; each check stores the id first so
      // the throw below can name it. Checks run in field-name order, so if both invoice and
      // location are absent, only invoice is reported.
      id = R.id.authorContainer;
      LinearLayout authorContainer = rootView.findViewById(id);
      if (authorContainer == null) {
        break missingId;
      }

      id = R.id.call;
      ImageView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.confirmDelivery;
      TextView confirmDelivery = rootView.findViewById(id);
      if (confirmDelivery == null) {
        break missingId;
      }

      id = R.id.due_price;
      TextView duePrice = rootView.findViewById(id);
      if (duePrice == null) {
        break missingId;
      }

      id = R.id.imageHolder;
      CardView imageHolder = rootView.findViewById(id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.indicatorCancelled;
      StepperIndicator indicatorCancelled = rootView.findViewById(id);
      if (indicatorCancelled == null) {
        break missingId;
      }

      id = R.id.invoice;
      TextView invoice = rootView.findViewById(id);
      if (invoice == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.makePayment;
      TextView makePayment = rootView.findViewById(id);
      if (makePayment == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = rootView.findViewById(id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.paid_amount;
      TextView paidAmount = rootView.findViewById(id);
      if (paidAmount == null) {
        break missingId;
      }

      id = R.id.payment_method;
      TextView paymentMethod = rootView.findViewById(id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.paymentStatus;
      TextView paymentStatus = rootView.findViewById(id);
      if (paymentStatus == null) {
        break missingId;
      }

      id = R.id.picture;
      CircleImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_image;
      DynamicImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.requestRefund;
      TextView requestRefund = rootView.findViewById(id);
      if (requestRefund == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.timeline;
      RecyclerView timeline = rootView.findViewById(id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast assumes the layout's top element is a
      // CoordinatorLayout.
      return new BottomSheetOrderDetailsBinding((CoordinatorLayout) rootView, authorContainer, call,
          confirmDelivery, duePrice, imageHolder, indicatorCancelled, invoice, location,
          makePayment, name, orderDate, paidAmount, paymentMethod, paymentStatus, picture, price,
          productImage, productName, requestRefund, scroll, textView24, textView33, textView40,
          textView46, timeline, totalPrice);
    }
    // Turns the numeric id into its readable resource name, of the form package:id/entry (for
    // example ending in id/invoice), so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
