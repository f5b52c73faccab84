/*
 * Saves and reads the user's chosen location (division, district, city, area, latitude, longitude)
 * as strings under separate keys in one MyPreference store named "selected_location". Every method
 * is static and reads AppController.mContext at call time, so no instance or cached state is
 * involved. Each getter passes null as its default, so callers must handle a null when that key
 * was never saved.
 */
package bd.com.evaly.ebazar.manager;

import bd.com.evaly.ebazar.controller.AppController;
import bd.com.evaly.ebazar.util.preference.MyPreference;

public class LocationManager {

    /**
     * Holds no state; every method is static, so an instance is never needed.
     */
    public LocationManager() {
    }

    /**
     * Each save is its own addString(...).save() chain, so saving several fields means several
     * separate writes.
     */
    public static void saveDistrict(String district) {
        MyPreference.with(AppController.mContext, "selected_location").addString("DISTRICT", district).save();
    }

    public static String getDistrict() {
        return MyPreference.with(AppController.mContext, "selected_location").getString("DISTRICT", null);
    }

    public static void saveDivision(String division) {
        MyPreference.with(AppController.mContext, "selected_location").addString("DIVISION", division).save();
    }

    public static String getDivision() {
        return MyPreference.with(AppController.mContext, "selected_location").getString("DIVISION", null);
    }

    public static void saveCity(String city) {
        MyPreference.with(AppController.mContext, "selected_location").addString("CITY", city).save();
    }

    public static String getCity() {
        return MyPreference.with(AppController.mContext, "selected_location").getString("CITY", null);
    }

    public static void saveArea(String area) {
        MyPreference.with(AppController.mContext, "selected_location").addString("AREA", area).save();
    }

    public static String getArea() {
        return MyPreference.with(AppController.mContext, "selected_location").getString("AREA", null);
    }

    /**
     * Coordinates are kept as text, so callers parse them to numbers themselves.
     */
    public static void saveLongitude(String longitude) {
        MyPreference.with(AppController.mContext, "selected_location").addString("LONGITUDE", longitude).save();
    }

    public static String getLongitude() {
        return MyPreference.with(AppController.mContext, "selected_location").getString("LONGITUDE", null);
    }

    public static void saveLatitude(String latitude) {
        MyPreference.with(AppController.mContext, "selected_location").addString("LATITUDE", latitude).save();
    }

    public static String getLatitude() {
        return MyPreference.with(AppController.mContext, "selected_location").getString("LATITUDE", null);
    }
}
