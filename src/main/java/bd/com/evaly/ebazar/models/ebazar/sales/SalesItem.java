/*
 * Represents one sale record as Gson reads it from JSON: order and payment status strings, the
 * price at order time, the invoice number, the creation time as text, and nested post and buyer
 * objects. Fields are only stored and returned, and nothing here parses the time or checks the
 * status values.
 */
package bd.com.evaly.ebazar.models.ebazar.sales;

import com.google.gson.annotations.SerializedName;

public class SalesItem{

	@SerializedName("order_status")
	private String orderStatus;

	@SerializedName("post")
	private Post post;

	/**
	 * A primitive double, so it reads as 0.0 when the JSON omits the key.
	 */
	@SerializedName("order_time_price")
	private double orderTimePrice;

	@SerializedName("invoice_no")
	private String invoiceNo;

	@SerializedName("payment_status")
	private String paymentStatus;

	@SerializedName("ordered_by")
	private OrderedBy orderedBy;

	/**
	 * Kept as the raw JSON string, so callers must parse it themselves to sort or show dates.
	 */
	@SerializedName("order_created_at")
	private String orderCreatedAt;

	public String getInvoiceNo() {
		return invoiceNo;
	}

	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}

	public void setOrderStatus(String orderStatus){
		this.orderStatus = orderStatus;
	}

	public String getOrderStatus(){
		return orderStatus;
	}

	public void setPost(Post post){
		this.post = post;
	}

	public Post getPost(){
		return post;
	}

	public void setOrderTimePrice(double orderTimePrice){
		this.orderTimePrice = orderTimePrice;
	}

	public double getOrderTimePrice(){
		return orderTimePrice;
	}

	public void setPaymentStatus(String paymentStatus){
		this.paymentStatus = paymentStatus;
	}

	public String getPaymentStatus(){
		return paymentStatus;
	}

	public void setOrderedBy(OrderedBy orderedBy){
		this.orderedBy = orderedBy;
	}

	public OrderedBy getOrderedBy(){
		return orderedBy;
	}

	public void setOrderCreatedAt(String orderCreatedAt){
		this.orderCreatedAt = orderCreatedAt;
	}

	public String getOrderCreatedAt(){
		return orderCreatedAt;
	}

	/**
	 * The debug text lists fields under their JSON key names.
	 */
	@Override
 	public String toString(){
		return 
			"SalesItem{" +
			"order_status = '" + orderStatus + '\'' + 
			",post = '" + post + '\'' + 
			",order_time_price = '" + orderTimePrice + '\'' + 
			",payment_status = '" + paymentStatus + '\'' + 
			",ordered_by = '" + orderedBy + '\'' + 
			",order_created_at = '" + orderCreatedAt + '\'' + 
			"}";
		}
}
