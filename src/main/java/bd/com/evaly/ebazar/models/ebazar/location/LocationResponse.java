/*
 * Gson model of a location response holding two lists of LocationMapItem, taken from the
 * "city_areas_map" and "division_districts_map" keys; either getter returns null when its key is
 * absent.
 */
package bd.com.evaly.ebazar.models.ebazar.location;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationResponse {

    @SerializedName("city_areas_map")
    private List<LocationMapItem> cityAreasMap;

    @SerializedName("division_districts_map")
    private List<LocationMapItem> divisionDistrictsMap;

    public List<LocationMapItem> getCityAreasMap(){
        return cityAreasMap;
    }

    public List<LocationMapItem> getDivisionDistrictsMap(){
        return divisionDistrictsMap;
    }
}
