/*
 * Gson model of one order's details, mapping snake_case JSON keys onto camelCase fields with plain
 * getters and setters. Amounts are doubles, status, date and contact values stay raw strings, and
 * post and customer are nested objects. toString prints all thirteen fields labelled with their
 * JSON key names.
 */
package bd.com.evaly.ebazar.models.ebazar.order.orderDetails;

import com.google.gson.annotations.SerializedName;

public class OrderDetailsItem {

    /**
     * Kept as the raw text received; nothing here parses it into a date.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("customer_address")
    private String customerAddress;

    /**
     * A double field stays 0.0 when the key is missing, so absence and a real zero look the same.
     */
    @SerializedName("order_time_price")
    private double orderTimePrice;

    @SerializedName("invoice_no")
    private String invoiceNo;

    @SerializedName("payment_status")
    private String paymentStatus;

    @SerializedName("contact_number")
    private String contactNumber;

    /**
     * Separate from "status" and "payment_status"; all three are stored as received with no
     * cross-checks.
     */
    @SerializedName("order_status")
    private String orderStatus;

    /**
     * Null when the response has no "post" object.
     */
    @SerializedName("post")
    private Post post;

    /**
     * Like the other amounts, defaults to 0.0 if the key is absent.
     */
    @SerializedName("paid_amount")
    private double paidAmount;

    /**
     * Stored independently of orderTimePrice and paidAmount; no relation between them is computed
     * here.
     */
    @SerializedName("proposed_price")
    private double proposedPrice;

    @SerializedName("payment_method")
    private String paymentMethod;

    /**
     * Null when the response has no "customer" object.
     */
    @SerializedName("customer")
    private Customer customer;

    @SerializedName("status")
    private String status;

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setOrderTimePrice(double orderTimePrice) {
        this.orderTimePrice = orderTimePrice;
    }

    public double getOrderTimePrice() {
        return orderTimePrice;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    public Post getPost() {
        return post;
    }

    public void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public void setProposedPrice(double proposedPrice) {
        this.proposedPrice = proposedPrice;
    }

    public double getProposedPrice() {
        return proposedPrice;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, so doubles print Java-style, e.g. paidAmount 250 gives
        // ",paid_amount = '250.0'", and post and customer use their own toString, or "null" when
        // absent.
        return
                "OrderDetailsItem{" +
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
