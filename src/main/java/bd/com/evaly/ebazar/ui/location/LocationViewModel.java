/*
 * Fetches the location lists once per view model, from its constructor, and exposes the result as
 * LiveData. A successful answer replaces the value and notifies observers.
 */
package bd.com.evaly.ebazar.ui.location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.models.ebazar.location.LocationResponse;
import bd.com.evaly.ebazar.rest.apiHelper.eBazarApiHelper;

/**
 * Holds the cities with their areas and the divisions with their districts. They are requested
 * once, when the view model is created.
 */
public class LocationViewModel extends ViewModel {

    /**
     * Empty until the first successful fetch; an observer added earlier receives nothing until
     * then.
     */
    private MutableLiveData<LocationResponse> locations = new MutableLiveData<>();

    public LocationViewModel() {
        loadLocations();
    }

    public void loadLocations() {
        eBazarApiHelper.getLocations(new ResponseListenerAuth<LocationResponse, String>() {
            @Override
            public void onDataFetched(LocationResponse response, int statusCode) {
                // setValue, unlike postValue, must run on the main thread.
                locations.setValue(response);
            }

            @Override
            public void onAuthError(boolean authError) {

            }

            @Override
            public void onFailed(String errorBody, int errorCode) {

            }
        });
    }

    /**
     * Exposed as read-only LiveData so that only this class sets the value.
     */
    public LiveData<LocationResponse> getLocations() {
        return locations;
    }
}
