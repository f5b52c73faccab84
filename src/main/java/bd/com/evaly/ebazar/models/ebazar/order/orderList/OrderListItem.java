/*
 * Describes one row of an order list as Gson reads it from JSON: buyer contact and address,
 * invoice number, status strings, money figures, and nested post and customer objects. Each field
 * is written only by Gson or by its setter and is read back unchanged. No method combines or
 * checks values, so the caller must work out any derived figure, such as an amount still due.
 */
package bd.com.evaly.ebazar.models.ebazar.order.orderList;

import com.google.gson.annotations.SerializedName;

public class OrderListItem{

	@SerializedName("date")
	private String date;

	@SerializedName("customer_address")
	private String customerAddress;

	/**
	 * Kept apart from the "status" field below; the two come from different JSON keys, and this
	 * class never compares or merges them.
	 */
	@SerializedName("order_status")
	private String orderStatus;

	/**
	 * The money figures are primitive doubles, so a key missing from the JSON leaves 0.0 rather
	 * than null, and a caller cannot tell a missing price from a zero one.
	 */
	@SerializedName("order_time_price")
	private double orderTimePrice;

	@SerializedName("invoice_no")
	private String invoiceNo;

	@SerializedName("post")
	private Post post;

	/**
	 * Not tied to either price here; for example, a paid amount of 300.0 against an order time
	 * price of 500.0 is stored as it is, and no balance is kept.
	 */
	@SerializedName("paid_amount")
	private double paidAmount;

	@SerializedName("payment_status")
	private String paymentStatus;

	@SerializedName("contact_number")
	private String contactNumber;

	@SerializedName("proposed_price")
	private double proposedPrice;

	@SerializedName("payment_method")
	private String paymentMethod;

	@SerializedName("customer")
	private Customer customer;

	@SerializedName("status")
	private String status;

	public void setDate(String date){
		this.date = date;
	}

	public String getDate(){
		return date;
	}

	public void setCustomerAddress(String customerAddress){
		this.customerAddress = customerAddress;
	}

	public String getCustomerAddress(){
		return customerAddress;
	}

	public void setOrderTimePrice(double orderTimePrice){
		this.orderTimePrice = orderTimePrice;
	}

	public double getOrderTimePrice(){
		return orderTimePrice;
	}

	public void setInvoiceNo(String invoiceNo){
		this.invoiceNo = invoiceNo;
	}

	public String getInvoiceNo(){
		return invoiceNo;
	}

	public void setPaymentStatus(String paymentStatus){
		this.paymentStatus = paymentStatus;
	}

	public String getPaymentStatus(){
		return paymentStatus;
	}

	public void setContactNumber(String contactNumber){
		this.contactNumber = contactNumber;
	}

	public String getContactNumber(){
		return contactNumber;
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

	public void setPaidAmount(double paidAmount){
		this.paidAmount = paidAmount;
	}

	public double getPaidAmount(){
		return paidAmount;
	}

	public void setProposedPrice(double proposedPrice){
		this.proposedPrice = proposedPrice;
	}

	public double getProposedPrice(){
		return proposedPrice;
	}

	public void setPaymentMethod(String paymentMethod){
		this.paymentMethod = paymentMethod;
	}

	public String getPaymentMethod(){
		return paymentMethod;
	}

	public void setCustomer(Customer customer){
		this.customer = customer;
	}

	public Customer getCustomer(){
		return customer;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Prints every field as key = 'value' under its JSON key name; nested objects use their own
	 * toString, and null fields print as null.
	 */
	@Override
 	public String toString(){
		return 
			"OrderListItem{" +
			"date = '" + date + '\'' + 
			",customer_address = '" + customerAddress + '\'' + 
			",order_time_price = '" + orderTimePrice + '\'' + 
			",invoice_no = '" + invoiceNo + '\'' + 
			",payment_status = '" + paymentStatus + '\'' + 
			",contact_number = '" + contactNumber + '\'' + 
			",order_status = '" + orderStatus + '\'' + 
			",post = '" + post + '\'' + 
			",paid_amount = '" + paidAmount + '\'' + 
			",proposed_price = '" + proposedPrice + '\'' + 
			",payment_method = '" + paymentMethod + '\'' + 
			",customer = '" + customer + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
