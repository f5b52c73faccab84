/*
 * Represents one order offered to a delivery hero, as Gson builds it from a list response:
 * addresses, invoice number, shop name, two contact numbers and an item count. Every value is a
 * plain field with a getter and setter, and nothing is validated or converted after parsing.
 */
package bd.com.evaly.ebazar.models.hero.orders;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class HeroOrderModel {

    @SerializedName("customer_address")
    private String customerAddress;

    @SerializedName("invoice_no")
    private String invoiceNo;

    @SerializedName("shop_name")
    private String shopName;

    @SerializedName("contact_number")
    private String contactNumber;

    @SerializedName("shop_address")
    private String shopAddress;

    /**
     * Stored apart from contactNumber, which maps the separate contact_number key.
     */
    @SerializedName("shop_contact_number")
    private String shopContactNumber;

    /**
     * A primitive int, so when item_count is absent Gson leaves the default 0, and a missing count
     * cannot be told apart from a count of zero.
     */
    @SerializedName("item_count")
    private int itemCount;

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    /**
     * Prints five of the seven fields; shopContactNumber and itemCount are not included.
     */
    @Override
    public String toString() {
        return
                "OrderDeliveryModel{" +
                        "customer_address = '" + customerAddress + '\'' +
                        ",invoice_no = '" + invoiceNo + '\'' +
                        ",shop_name = '" + shopName + '\'' +
                        ",contact_number = '" + contactNumber + '\'' +
                        ",shop_address = '" + shopAddress + '\'' +
                        "}";
    }

    public String getShopContactNumber() {
        return shopContactNumber;
    }

    public void setShopContactNumber(String shopContactNumber) {
        this.shopContactNumber = shopContactNumber;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }
}
