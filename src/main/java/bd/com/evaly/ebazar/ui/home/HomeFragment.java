/*
 * Shows the home feed: a header, a carousel of top categories and a two-column staggered grid of
 * posts that grows as the user scrolls. The fragment connects the view binding, a fragment-scoped
 * HomeViewModel that fetches data and an activity-scoped MainViewModel that reports location
 * changes, and hands both to a HomeController that builds the list. Data flows from the view
 * model's LiveData through the observers into the controller, which rebuilds its models.
 * Scrolling, swipe refresh and location changes flow back as reload or next-page calls. The
 * isLoading flag is shared between the scroll listener and the posts observer.
 */
package bd.com.evaly.ebazar.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.FragmentHomeBinding;
import bd.com.evaly.ebazar.ui.home.controller.HomeController;
import bd.com.evaly.ebazar.ui.main.MainViewModel;
import bd.com.evaly.ebazar.util.InitializeActionBar;
import bd.com.evaly.ebazar.util.Utils;
import bd.com.evaly.ebazar.views.GridSpacingItemDecoration;

public class HomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Scratch values for the paging check, refreshed on each downward scroll; pastVisiblesItems
     * keeps its last value if no first-visible position is reported.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    private HomeController controller;
    private HomeViewModel viewModel;
    private FragmentHomeBinding binding;
    private NavController navController;
    /**
     * Set when a next page is requested and cleared only when postsList emits, so repeated scroll
     * events ask for one page at a time.
     */
    private boolean isLoading = false;
    private MainViewModel mainViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        binding.swipeRefresh.setOnRefreshListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so the fragment sees the same instance that announces location
        // changes.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);

        viewModel = new ViewModelProvider(this)
                .get(HomeViewModel.class);
        // The view model keeps this activity so it can log out on an auth error.
        viewModel.setActivity((AppCompatActivity) getActivity());

        navController = NavHostFragment.findNavController(this);

        LinearLayout headerLogo = view.findViewById(R.id.header_logo);
        new InitializeActionBar(headerLogo, getActivity(), "home", mainViewModel);

        binding.header.homeSearch.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("search", true);
            // The posts screen opens with the search flag set.
            navController.navigate(R.id.postsFragment, bundle);
        });

        controller = new HomeController();
        controller.setActivity((AppCompatActivity) getActivity());
        controller.setFragment(this);
        controller.setHomeViewModel(viewModel);
        // Posts are keyed by slug, so with duplicate filtering a post that arrives twice is shown
        // once.
        controller.setFilterDuplicates(true);
        // Category skeletons show until topCategories first emits.
        controller.setCategoryLoading(true);

        binding.recyclerView.setAdapter(controller.getAdapter());
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        int spacingInPixels = (int) Utils.convertDpToPixel(10, getActivity());
        // The decoration and the layout manager both use two columns; changing one without the
        // other misaligns the spacing.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, spacingInPixels, true));
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only scrolling down can reach the end of the list.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    // The layout manager reports one position per column; the first column's
                    // position is taken.
                    int[] firstVisibleItems = layoutManager.findFirstVisibleItemPositions(null);
                    if (firstVisibleItems != null && firstVisibleItems.length > 0) {
                        pastVisiblesItems = firstVisibleItems[0];
                    }

                    if (!isLoading) {
                        // Example: 6 child views, the first at position 14, and 20 items gives 6 +
                        // 14 = 20, which is at least 20, so the next page is requested.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            isLoading = true;
                            controller.setLoadingMore(true);
                            viewModel.loadPostsList();
                        }
                    }
                }
            }
        });
        // The first build runs before any data arrives, so the slider, the skeletons and the
        // loader appear at once.
        controller.requestModelBuild();

        liveDataObservers();
    }

    private void liveDataObservers() {
        // Observers follow the view lifecycle, so they stop when the view is destroyed even though
        // the view model lives on.
        viewModel.topCategories.observe(getViewLifecycleOwner(), topCategoryResponse -> {
            controller.setCategoryLoading(false);
            controller.addCategoryList(topCategoryResponse.getCategories(), true);
        });

        viewModel.postsList.observe(getViewLifecycleOwner(), postItemModelList -> {
            isLoading = false;
            controller.setLoadingMore(false);
            controller.addData(postItemModelList);
        });

        viewModel.getSelectLocation().observe(getViewLifecycleOwner(), aBoolean -> {
            navController.navigate(R.id.locationBottomSheet);
        });

        // On a location change the posts are dropped and fetched again for the new place.
        mainViewModel.getLocationChanged().observe(getViewLifecycleOwner(), aBoolean -> {
            controller.clear();
            controller.setLoadingMore(true);
            viewModel.reload();
        });
    }

    @Override
    public void onRefresh() {
        controller.setCategoryLoading(true);
        controller.setLoadingMore(true);
        controller.clear();
        viewModel.reload();
        // The spinner is hidden at once; the list's own loader shows the reload.
        binding.swipeRefresh.setRefreshing(false);
    }
}
