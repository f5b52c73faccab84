/*
 * Abstract data-binding Epoxy model declaring no members; OrderItemModel_ supplies its layout and
 * listeners.
 */
package bd.com.evaly.ebazar.ui.orderDetails.model;

import com.airbnb.epoxy.DataBindingEpoxyModel;

public abstract class OrderItemModel extends DataBindingEpoxyModel {


}
