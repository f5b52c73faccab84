/*
 * Holds an address parsed from JSON and turns it into display text. The formatting methods pick a
 * layout from the fields that are present. A non-empty city gives area plus city; otherwise the
 * district is used, and with neither city nor division a fixed notice is returned. Being
 * Serializable lets the object be written with standard Java serialization.
 */
package bd.com.evaly.ebazar.models.ebazar.post;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Address implements Serializable {

    @SerializedName("address_line")
    private String addressLine;
    @SerializedName("city")
    private String city;
    @SerializedName("district")
    private String district;
    @SerializedName("area")
    private String area;
    @SerializedName("division")
    private String division;
    @SerializedName("id")
    private int id;

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getAddressLine() {
        return addressLine;
    }

    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    /**
     * Returns an empty string instead of null, so the formatters can join it without printing
     * "null".
     */
    public String getDistrict() {
        return district == null ? "" : district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Trace: addressLine "L", area "A" and city "C" give "L, A, C". With city null, division set
     * and district "D", the result is "L, D". An empty city with a null division takes the
     * district branch, not the notice.
     */
    public String getFormattedIni(){
        if(city == null && division == null) return "Location is not provided";
        else if (city != null && !city.equals(""))
            return getAddressLineF() + getArea() + ", " + city;
        else return getAddressLineF() + getDistrict();
    }

    public String getFormatted(){
        if (getFormattedIni() == null)
            return "";
        else
            return getFormattedIni();
    }

    public String getFormattedNoAddressLine(){
        if(city == null && division == null) return "Location is not provided";
        else if (city != null && !city.equals(""))
            return getArea() + ", " + city;
        else return getDistrict() + "";
    }

    public String getAddressLineF(){
        return (addressLine != null && !addressLine.equals("")) ? addressLine + ", " : "";
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area == null ? "" : area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    @Override
    public String toString(){
        return "Address{" +
                "division = '" + division + '\'' +
                ",address_line = '" + addressLine + '\'' +
                ",district = '" + district + '\'' +
                ",id = '" + id + '\'' +
                "}";
    }
}
