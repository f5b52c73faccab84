package bd.com.evaly.ebazar.ui.home.models;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.data.room.AppDatabase;
import bd.com.evaly.ebazar.databinding.HomeModelSliderBinding;
import bd.com.evaly.ebazar.models.CommonResultResponse;
import bd.com.evaly.ebazar.models.banner.BannerItem;
import bd.com.evaly.ebazar.rest.apiHelper.BaseApiHelper;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Full-width banner slider at the top of the home list. The banners come from the public banners
 * endpoint and are shown one per page in a horizontal list.
 */
@EpoxyModelClass(layout = R.layout.home_model_slider)
public abstract class HomeSliderModel extends EpoxyModelWithHolder<HomeSliderModel.HomeSliderHolder> {

    @EpoxyAttribute
    AppCompatActivity activity;

    @EpoxyAttribute
    Fragment fragment;

    @EpoxyAttribute
    AppDatabase appDatabase;

    @Override
    public void bind(@NonNull HomeSliderHolder holder) {
        super.bind(holder);

        // The home list is a staggered grid; the slider takes the whole row.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.setFullSpan(true);

        // The banners are asked for once per slider view; rebuilding the list rebinds without a new
        // request.
        if (!holder.requested) {
            holder.requested = true;
            loadBanners(holder);
        }
    }

    /**
     * Fetches the banners asynchronously. The holder gets them only from a successful response
     * that carries data.
     */
    private void loadBanners(HomeSliderHolder holder) {
        // On Android, Retrofit delivers this callback on the main thread, so it may touch the
        // slider's views.
        BaseApiHelper.getiApiClient().getBanners().enqueue(new Callback<CommonResultResponse<List<BannerItem>>>() {
            @Override
            public void onResponse(@NonNull Call<CommonResultResponse<List<BannerItem>>> call, @NonNull Response<CommonResultResponse<List<BannerItem>>> response) {
                // An error status, a missing body or missing data clears the flag so the next bind
                // asks again. The slider stays hidden meanwhile.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null)
                    holder.setBanners(response.body().getData());
                else
                    holder.requested = false;
            }

            @Override
            public void onFailure(@NonNull Call<CommonResultResponse<List<BannerItem>>> call, @NonNull Throwable t) {
                // Left to the next bind to ask again.
                holder.requested = false;
            }
        });
    }

    /**
     * Holds the slider view. The requested flag lives here, so it belongs to the view and not to
     * the model.
     */
    public static class HomeSliderHolder extends EpoxyHolder {

        public View itemView;

        public HomeModelSliderBinding binding;

        /**
         * Set once the banners were asked for, so each bind does not start another request.
         */
        boolean requested = false;

        @Override
        protected void bindView(@NonNull View itemView) {
            this.itemView = itemView;
            binding = HomeModelSliderBinding.bind(itemView);

            // One banner per page: a horizontal list that snaps to whole items.
            binding.slider.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // bindView runs once per holder, so only one snap helper is attached to the slider.
            new PagerSnapHelper().attachToRecyclerView(binding.slider);
            // Hidden until there is a banner to show.
            binding.slider.setVisibility(View.GONE);
        }

        void setBanners(List<BannerItem> banners) {
            List<EpoxyModel<?>> models = new ArrayList<>();
            // Ids follow the position ("banner" plus the index), so a page keeps its id whichever
            // banner it holds.
            for (int i = 0; i < banners.size(); i++)
                models.add(new HomeSliderItemModel_()
                        .id("banner", i)
                        .model(banners.get(i)));

            binding.slider.setModels(models);
            // An empty list keeps the slider hidden.
            binding.slider.setVisibility(models.size() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
