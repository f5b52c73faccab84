/*
 * Builds the location picker list as Epoxy models: a city section and then a division section,
 * each made of a title and one expandable row per root location, with a vertical carousel of
 * sub-locations under any open row. Open state lives on the LocationMapItem objects themselves, so
 * a row click flips those flags and calls requestModelBuild to redraw. Picking a sub-location
 * either saves it through LocationManager or, when fromPost is set, hands a type/root/sub map to
 * MainViewModel, and both paths then mark the location changed and ask the modal to close.
 * setContext and setMainViewModel must be called before models are built or clicked, since
 * buildModels and the click handlers read both fields.
 */
package bd.com.evaly.ebazar.ui.location.contoller;

import android.content.Context;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.ItemLocationBinding;
import bd.com.evaly.ebazar.manager.LocationManager;
import bd.com.evaly.ebazar.models.ebazar.location.LocationMapItem;
import bd.com.evaly.ebazar.ui.location.model.LocationCarouselModel_;
import bd.com.evaly.ebazar.ui.location.model.LocationItemModel_;
import bd.com.evaly.ebazar.ui.location.model.LocationTitleModel_;
import bd.com.evaly.ebazar.ui.main.MainViewModel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocationController extends EpoxyController {

    private Context context;
    private MainViewModel mainViewModel;
    /**
     * Root cities for the first section; addCityData replaces this list, and row clicks mutate the
     * expanded flags on its items.
     */
    private List<LocationMapItem> cityList = new ArrayList<>();
    private List<LocationMapItem> divisionList = new ArrayList<>();
    /**
     * When true the picker serves post creation: the "All ads" entries are left out and
     * sub-location picks go to setCreatePostFragmentLocation instead of LocationManager.
     */
    private boolean fromPost = false;


    public void setContext(Context context){
        this.context = context;
    }

    @Override
    protected void buildModels() {

        // addIf drops the header when the list is empty, so an empty section shows nothing at all.
        new LocationTitleModel_()
                .id("city_title")
                .locationName(context.getString(R.string.city))
                .addIf(cityList.size() > 0, this);

        for (LocationMapItem item : cityList){

            // The root_city_ and root_division_ prefixes keep a city and a division with the same
            // name as distinct models when Epoxy diffs.
            new LocationItemModel_()
                    .id("root_city_" + item.getName())
                    .name(item.getName())
                    .showArrow(true)
                    .isDivision(false)
                    .isExpanded(item.isExpanded())
                    .onBind((model, holder, position) -> {
                        // The arrow follows the state captured in the model at build time, up when
                        // expanded and down when collapsed; it changes because every click
                        // rebuilds the models.
                        ItemLocationBinding binding = (ItemLocationBinding) holder.getDataBinding();
                        Glide.with(binding.getRoot())
                                .load(model.isExpanded() ?R.drawable.ic_arrow_up :R.drawable.ic_arrow_down)
                                .into(binding.arrow);
                    })
                    .clickListener((model, parentView, clickedView, position) -> {

                        // Accordion behaviour within the city list: the clicked row toggles and
                        // every other city collapses. For example, with Dhaka open, clicking
                        // Chittagong closes Dhaka and opens Chittagong, while an open division
                        // stays open.
                        for (int i = 0; i < cityList.size(); i++){

                            if (cityList.get(i).getName().equals(model.name())) {

                                if (model.isExpanded())
                                    cityList.get(i).setExpanded(false);
                                else
                                    cityList.get(i).setExpanded(true);

                            } else
                                cityList.get(i).setExpanded(false);

                        }

                        // Only data flags changed above, so nothing moves on screen until this
                        // rebuild runs buildModels again.
                        requestModelBuild();
                    })
                    .addTo(this);


            // Sub-location models are built for every city, collapsed or not, but are only added
            // when the row is open.
            List<EpoxyModel<?>> carouselData = new ArrayList<>();

            if (!fromPost) {

                carouselData.add(new LocationItemModel_()
                        .id("sub_city_all")
                        .name("All ads in " + item.getName() + " City")
                        .rootName(item.getName())
                        .isExpanded(false)
                        .showArrow(false)
                        .clickListener((model, parentView, clickedView, position) -> {

                            // The catch-all entry selects the whole city: division, district and
                            // area are passed null, and only the city name is saved.
                            LocationManager.saveDivision(null);
                            LocationManager.saveDistrict(null);
                            LocationManager.saveCity(model.rootName());
                            LocationManager.saveArea(null);

                            mainViewModel.setLocationChanged(true);
                            mainViewModel.setCloseLocationModal(true);
                        }));
            }

            for (String subItem : item.getData()) {

                carouselData.add(new LocationItemModel_()
                        .id("sub_city_" + subItem)
                        .name(subItem)
                        .rootName(item.getName())
                        .isExpanded(false)
                        .showArrow(false)
                        .clickListener((model, parentView, clickedView, position) -> {

                            // In browse mode the choice is stored as city plus area, with division
                            // and district passed null.
                            if (!fromPost) {

                                LocationManager.saveDivision(null);
                                LocationManager.saveDistrict(null);
                                LocationManager.saveCity(model.rootName());
                                LocationManager.saveArea(model.name());
                            } else {

                                // Post mode leaves LocationManager alone and passes, for example,
                                // {type=city, root=Dhaka, sub=Gulshan} to the view model.
                                HashMap<String, String> params = new HashMap<>();
                                params.put("type", "city");
                                params.put("root", model.rootName());
                                params.put("sub", model.name());

                                mainViewModel.setCreatePostFragmentLocation(params);

                            }

                            // Both modes end the same way: flag the location as changed and
                            // request that the modal close.
                            mainViewModel.setLocationChanged(true);
                            mainViewModel.setCloseLocationModal(true);
                        }));
            }

            // A carousel needs an open row and some content. In post mode a city with no sub-items
            // gets none; in browse mode the "All ads" entry alone is enough.
            if (carouselData.size() > 0 && item.isExpanded()) {
                new LocationCarouselModel_()
                        .id("carousel_city_" + item.getName())
                        .models(carouselData)
                        .addTo(this);
            }
        }

        // The division section mirrors the city section, using division ids, flags and the
        // "division" type.
        new LocationTitleModel_()
                .id("division_title")
                .locationName(context.getString(R.string.division))
                .addIf(divisionList.size() > 0, this);

        for (LocationMapItem item : divisionList){

            new LocationItemModel_()
                    .id("root_division_" + item.getName())
                    .name(item.getName())
                    .showArrow(true)
                    .isDivision(true)
                    .isExpanded(item.isExpanded())
                    .onBind((model, holder, position) -> {
                        ItemLocationBinding binding = (ItemLocationBinding) holder.getDataBinding();
                        Glide.with(binding.getRoot())
                                .load(model.isExpanded() ?R.drawable.ic_arrow_up :R.drawable.ic_arrow_down)
                                .into(binding.arrow);
                    })
                    .clickListener((model, parentView, clickedView, position) -> {

                        // Same accordion as the city list but independent of it: only divisions
                        // are collapsed here.
                        for (int i = 0; i < divisionList.size(); i++){

                            if (divisionList.get(i).getName().equals(model.name())) {

                                if (model.isExpanded())
                                    divisionList.get(i).setExpanded(false);
                                else
                                    divisionList.get(i).setExpanded(true);

                            } else
                                divisionList.get(i).setExpanded(false);

                        }

                        requestModelBuild();
                    })
                    .addTo(this);


            List<EpoxyModel<?>> carouselData = new ArrayList<>();

            if (!fromPost) {

                carouselData.add(new LocationItemModel_()
                        .id("sub_division_all")
                        .name("All ads in " + item.getName() + " Division")
                        .rootName(item.getName())
                        .isExpanded(false)
                        .showArrow(false)
                        .clickListener((model, parentView, clickedView, position) -> {

                            // Selecting a whole division saves only the division name and passes
                            // null for district, city and area.
                            LocationManager.saveDivision(model.rootName());
                            LocationManager.saveDistrict(null);
                            LocationManager.saveCity(null);
                            LocationManager.saveArea(null);

                            mainViewModel.setLocationChanged(true);
                            mainViewModel.setCloseLocationModal(true);
                        }));
            }

            for (String subItem : item.getData()) {


                carouselData.add(new LocationItemModel_()
                        .id("sub_division_" + subItem)
                        .name(subItem)
                        .rootName(item.getName())
                        .isExpanded(false)
                        .showArrow(false)
                        .clickListener((model, parentView, clickedView, position) -> {

                            if (!fromPost) {

                                // A division sub-item is saved as division plus district, while
                                // the city path saves city plus area.
                                LocationManager.saveDivision(model.rootName());
                                LocationManager.saveDistrict(model.name());
                                LocationManager.saveArea(null);
                                LocationManager.saveCity(null);
                            } else {

                                HashMap<String, String> params = new HashMap<>();
                                params.put("type", "division");
                                params.put("root", model.rootName());
                                params.put("sub", model.name());

                                mainViewModel.setCreatePostFragmentLocation(params);

                            }

                            mainViewModel.setLocationChanged(true);
                            mainViewModel.setCloseLocationModal(true);

                        }));
            }

            if (carouselData.size() > 0 && item.isExpanded()) {
                new LocationCarouselModel_()
                        .id("carousel_division_" + item.getName())
                        .models(carouselData)
                        .addTo(this);
            }

        }

    }

    /**
     * Keeps the given list itself, so expand clicks write back to the caller's items. Pass reload
     * as false when another setter follows: addCityData(cities, false) then
     * addDivisionData(divisions, true) gives a single rebuild.
     */
    public void addDivisionData(List<LocationMapItem> itemList, boolean reload) {
        this.divisionList = itemList;
        if (reload)
            requestModelBuild();
    }

    public void addCityData(List<LocationMapItem> itemList, boolean reload) {
        this.cityList = itemList;
        if (reload)
            requestModelBuild();
    }

    public void setMainViewModel(MainViewModel mainViewModel){
        this.mainViewModel = mainViewModel;
    }

    public boolean isFromPost() {
        return fromPost;
    }

    /**
     * Takes effect on the next build; it does not request one itself.
     */
    public void setFromPost(boolean fromPost) {
        this.fromPost = fromPost;
    }
}
