/*
 * Epoxy carousel laid out as a plain vertical list with no snapping, used to show sub-location
 * rows.
 */
package bd.com.evaly.ebazar.ui.location.model;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.Carousel;

public class LocationCarousel extends Carousel {

    public LocationCarousel(Context context) {
        super(context);
        // Nested scrolling is turned off so the inner list does not take scroll gestures from the
        // outer list.
        setNestedScrollingEnabled(false);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext(),  LinearLayoutManager.VERTICAL, false);
    }

    @Override
    protected SnapHelperFactory getSnapHelperFactory() {
        return null;
    }
}
