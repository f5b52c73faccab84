/*
 * Models one entry of an order request as Gson maps it from JSON, with the buyer's address and
 * contact number, the order status, invoice number, two prices and a nested customer object. It
 * only holds data: Gson fills it through the annotated keys, setters overwrite single fields and
 * getters return them, with no checks between fields.
 */
package bd.com.evaly.ebazar.models.ebazar.order.orderRequest;

import com.google.gson.annotations.SerializedName;

public class OrdersItem{

	@SerializedName("date")
	private String date;

	@SerializedName("customer_address")
	private String customerAddress;

	@SerializedName("order_status")
	private String orderStatus;

	/**
	 * Both prices are primitive doubles, so when the JSON leaves either key out, it reads back as
	 * 0.0, not null.
	 */
	@SerializedName("order_time_price")
	private double orderTimePrice;

	@SerializedName("invoice_no")
	private String invoiceNo;

	@SerializedName("proposed_price")
	private double proposedPrice;

	@SerializedName("contact_number")
	private String contactNumber;

	/**
	 * Stays null if the JSON has no "customer" key, and toString then prints customer = 'null'.
	 */
	@SerializedName("customer")
	private Customer customer;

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

	public void setOrderStatus(String orderStatus){
		this.orderStatus = orderStatus;
	}

	public String getOrderStatus(){
		return orderStatus;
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

	public void setProposedPrice(double proposedPrice){
		this.proposedPrice = proposedPrice;
	}

	public double getProposedPrice(){
		return proposedPrice;
	}

	public void setContactNumber(String contactNumber){
		this.contactNumber = contactNumber;
	}

	public String getContactNumber(){
		return contactNumber;
	}

	public void setCustomer(Customer customer){
		this.customer = customer;
	}

	public Customer getCustomer(){
		return customer;
	}

	/**
	 * Builds a one-line debug string that lists every field under its JSON key name.
	 */
	@Override
 	public String toString(){
		return 
			"OrdersItem{" + 
			"date = '" + date + '\'' + 
			",customer_address = '" + customerAddress + '\'' + 
			",order_status = '" + orderStatus + '\'' + 
			",order_time_price = '" + orderTimePrice + '\'' + 
			",invoice_no = '" + invoiceNo + '\'' + 
			",proposed_price = '" + proposedPrice + '\'' + 
			",contact_number = '" + contactNumber + '\'' + 
			",customer = '" + customer + '\'' + 
			"}";
		}
}
