/*
 * Holds one order's timeline as Gson reads it from JSON: the current order status and invoice
 * number as plain strings, plus the list of history entries under the "histories" key. The setters
 * and getters only store and return fields, and nothing here sorts or checks the list.
 */
package bd.com.evaly.ebazar.models.ebazar.order.orderDetails.timeline;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderTimelineItem{

	@SerializedName("order_status")
	private String orderStatus;

	@SerializedName("invoice_no")
	private String invoiceNo;

	/**
	 * Stays null when the JSON has no "histories" key, so callers that iterate it must check
	 * first.
	 */
	@SerializedName("histories")
	private List<HistoriesItem> histories;

	public void setOrderStatus(String orderStatus){
		this.orderStatus = orderStatus;
	}

	public String getOrderStatus(){
		return orderStatus;
	}

	public void setInvoiceNo(String invoiceNo){
		this.invoiceNo = invoiceNo;
	}

	public String getInvoiceNo(){
		return invoiceNo;
	}

	public void setHistories(List<HistoriesItem> histories){
		this.histories = histories;
	}

	public List<HistoriesItem> getHistories(){
		return histories;
	}

	@Override
 	public String toString(){
		return 
			"OrderTimelineItem{" + 
			"order_status = '" + orderStatus + '\'' + 
			",invoice_no = '" + invoiceNo + '\'' + 
			",histories = '" + histories + '\'' + 
			"}";
		}
}
