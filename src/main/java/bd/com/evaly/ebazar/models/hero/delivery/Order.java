/*
 * Describes the order side of a delivery entry: the customer and shop addresses, the shop's name
 * and the invoice number, all filled by Gson from the matching JSON keys. Only the contact number
 * is left untyped.
 */
package bd.com.evaly.ebazar.models.hero.delivery;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Order {

    @SerializedName("customer_address")
    private String customerAddress;

    @SerializedName("invoice_no")
    private String invoiceNo;

    @SerializedName("shop_name")
    private String shopName;

    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives: a string stays a String, a
     * number such as 1712 becomes the Double 1712.0, and an absent or null value stays null.
     */
    @SerializedName("contact_number")
    private Object contactNumber;

    @SerializedName("shop_address")
    private String shopAddress;

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setContactNumber(Object contactNumber) {
        this.contactNumber = contactNumber;
    }

    /**
     * Callers must check the runtime type before casting, because the value may be a String, a
     * Double or null.
     */
    public Object getContactNumber() {
        return contactNumber;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    @Override
    public String toString() {
        return
                "Order{" +
                        "customer_address = '" + customerAddress + '\'' +
                        ",invoice_no = '" + invoiceNo + '\'' +
                        ",shop_name = '" + shopName + '\'' +
                        ",contact_number = '" + contactNumber + '\'' +
                        ",shop_address = '" + shopAddress + '\'' +
                        "}";
    }
}
