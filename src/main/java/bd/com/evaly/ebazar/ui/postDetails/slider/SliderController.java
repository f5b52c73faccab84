package bd.com.evaly.ebazar.ui.postDetails.slider;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

/**
 * Epoxy controller for the image slider of the post details screen: one page per image URL.
 */
public class SliderController extends EpoxyController {

    private AppCompatActivity activity;
    /**
     * Starts empty, so a build before addData adds no pages.
     */
    private List<String> items = new ArrayList<>();

    @Override
    protected void buildModels() {
        // The URL is the id, so an image listed twice shows once when duplicates are filtered.
        for (String url : items) {
            new PostSliderItemModel_()
                    .id(url)
                    .url(url)
                    .addTo(this);
        }
    }

    /**
     * Keeps the caller's list by reference.
     */
    public void addData(List<String> items, boolean build) {
        // With build false, the new list shows only at the next model build.
        this.items = items;
        if (build)
            requestModelBuild();
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }
}
