/*
 * Shows a two-column staggered grid of posts that loads more as the user scrolls down, and lets
 * the user search, pick a category, open a location sheet and apply sort and condition filters. A
 * starting category and subcategory from the arguments go into a map that the factory hands to the
 * PostsViewModel. The view model's postsList feeds the PostsController, whose adapter backs the
 * RecyclerView. Filter choices and location changes arrive through the activity-scoped
 * MainViewModel, which the filter bottom sheet also writes to. Each search, filter or location
 * change clears the controller, shows its loading row and then asks the view model to reload.
 */
package bd.com.evaly.ebazar.ui.posts;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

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
import bd.com.evaly.ebazar.controller.AppController;
import bd.com.evaly.ebazar.databinding.FragmentPostsBinding;
import bd.com.evaly.ebazar.manager.LocationManager;
import bd.com.evaly.ebazar.models.ebazar.category.allCategory.SubCategoriesItem;
import bd.com.evaly.ebazar.rest.ApiClient;
import bd.com.evaly.ebazar.ui.main.MainViewModel;
import bd.com.evaly.ebazar.ui.posts.controller.PostsController;
import bd.com.evaly.ebazar.util.Utils;
import bd.com.evaly.ebazar.views.GridSpacingItemDecoration;

import java.util.HashMap;
import java.util.Objects;

public class PostsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentPostsBinding binding;
    private NavController navController;
    private MainViewModel mainViewModel;
    private PostsViewModel viewModel;

    private PostsController controller;

    private PostsViewModelFactory factory;
    private StaggeredGridLayoutManager layoutManager;

    /**
     * Stops a second page load from starting while one is pending; it is set when a load or search
     * starts and cleared only when postsList delivers a list.
     */
    private boolean isLoading = false;
    /**
     * Scroll bookkeeping, overwritten on every downward scroll: the child views laid out, the
     * items in the adapter, and the first visible position of the first span.
     */
    private int visibleItemCount, totalItemCount, pastVisiblesItems;

    /**
     * The search text last submitted, null while no search is applied; the clear button uses it to
     * decide whether a reload is needed.
     */
    private String query = null;

    public PostsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPostsBinding.inflate(inflater, container, false);
        // The fragment itself handles pull-to-refresh through onRefresh.
        binding.swipeRefresh.setOnRefreshListener(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so this is the same instance the filter bottom sheet writes its
        // result into.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
        // Starting filters for the view model; the map stays empty when there are no arguments, no
        // category and no usable subcategory.
        HashMap<String, String> queryMap = new HashMap<>();

        if (getArguments() != null) {

            if (getArguments().containsKey("search")) {

                // Posted so that focus is requested once the view is attached; the keyboard is
                // then forced open for direct search entry.
                binding.search.post(() -> binding.search.requestFocus());

                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }

            if (getArguments().containsKey("category"))
                queryMap.put("category", getArguments().getString("category"));

            if (getArguments().containsKey("subCategory")) {
                // The subcategory arrives as a Serializable item; its slug goes into the query and
                // its name labels the category chip.
                SubCategoriesItem category = (SubCategoriesItem) getArguments().getSerializable("subCategory");
                if (category != null) {
                    queryMap.put("subCategory", category.getSlug());
                    binding.categoryText.setText(category.getName());
                }
            }
        }

        // The provider uses this factory only when it holds no PostsViewModel for this fragment
        // yet, so the map seeds only the first instance.
        factory = new PostsViewModelFactory(queryMap);

        viewModel = new ViewModelProvider(this, factory).get(PostsViewModel.class);
        navController = NavHostFragment.findNavController(this);

        controller = new PostsController();

        controller.setActivity((AppCompatActivity) getActivity());
        controller.setFragment(this);
        controller.setFilterDuplicates(true);
        binding.recyclerView.setAdapter(controller.getAdapter());

        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Ten dp, converted to pixels, is used as the spacing for the two-column decoration.
        int spacingInPixels = (int) Utils.convertDpToPixel(10, getActivity());
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, spacingInPixels, true));
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can reach the end of the list, so upward scrolls are
                // ignored.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();

                    // A staggered grid reports one first-visible position per span; the first
                    // span's entry stands for the top of the list.
                    int[] firstVisibleItems = layoutManager.findFirstVisibleItemPositions(null);
                    if (firstVisibleItems != null && firstVisibleItems.length > 0) {
                        pastVisiblesItems = firstVisibleItems[0];
                    }

                    // Loads the next page once the rows on screen reach the end. With 6 children,
                    // a first visible position of 14 and 20 items, 6 + 14 >= 20 triggers a load,
                    // and isLoading stops later scroll events from repeating it until the list
                    // arrives.
                    if (!isLoading && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        isLoading = true;
                        controller.setLoadingMore(true, true);
                        viewModel.loadPostsList();
                    }
                }
            }
        });

        binding.back.setOnClickListener(v -> getActivity().onBackPressed());
        // Starts disabled with the search icon; the text watcher below switches it to a close icon
        // only while the field holds non-blank text.
        binding.searchClear.setEnabled(false);


        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!binding.search.getText().toString().trim().equals("")) {
                    binding.searchClear.setImageDrawable(AppController.getmContext().getDrawable(R.drawable.ic_close));
                    binding.searchClear.setEnabled(true);
                }
                else {
                    binding.searchClear.setImageDrawable(AppController.getmContext().getDrawable(R.drawable.ic_search));
                    binding.searchClear.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.search.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the keyboard's Done action or a hardware Enter key-down; any other action
            // returns false so the editor handles it.
            if ((actionId == EditorInfo.IME_ACTION_DONE) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {

                // Non-blank text starts a search for the trimmed text; blank text clears any
                // search instead. Both paths then reload.
                if (!binding.search.getText().toString().trim().equals("")) {
                    // Cancels the queued and running calls on the ApiClient OkHttp dispatcher, so
                    // requests still in flight for the previous listing are dropped before the
                    // list is cleared.
                    ApiClient.getUnsafeOkHttpClient().dispatcher().cancelAll();
                    isLoading = true;
                    query = binding.search.getText().toString().trim();
                    controller.clear();
                    controller.setTitle(query, true);
                    controller.setLoadingMore(true, true);
                    binding.searchClear.setImageDrawable(AppController.getmContext().getDrawable(R.drawable.ic_close));
                    binding.searchClear.setEnabled(true);
                    viewModel.setSearch(query);
                } else {
                    controller.clear();
                    controller.setTitle(null, false);
                    controller.setLoadingMore(true, true);
                    viewModel.setSearch(null);
                }
                // Runs for both branches after the search value is set, so the reload uses the new
                // query or none.
                viewModel.reload();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.search.getWindowToken(), 0);

                binding.search.clearFocus();

                return true;
            }
            return false;
        });

        binding.searchClear.setOnClickListener(v -> {
            if (!binding.search.getText().toString().trim().equals("")) {
                binding.searchClear.setImageDrawable(AppController.getmContext().getDrawable(R.drawable.ic_search));
                binding.searchClear.setEnabled(false);
                binding.search.setText("");
                // If no search was ever submitted, emptying the field is enough and focus returns
                // after 200 ms; otherwise the applied search is dropped and the listing reloads.
                if (query == null || query.equals("")) {
                    binding.search.postDelayed(() -> binding.search.requestFocus(), 200);
                } else {
                    query = null;
                    controller.clear();
                    controller.setTitle(null, false);
                    controller.setLoadingMore(true, true);
                    viewModel.setSearch(null);
                    viewModel.reload();
                    binding.search.clearFocus();
                }
            }
        });

        // Builds the initial models before the first page arrives.
        controller.requestModelBuild();

        binding.location.setOnClickListener(v -> navController.navigate(R.id.locationBottomSheet));

        binding.category.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.select_category));
            // Passes the current category slug and falls back to the subcategory slug; no slug is
            // sent when neither is set.
            if (viewModel.getCategory() != null)
                bundle.putString("slug", viewModel.getCategory());
            else if (viewModel.getSubCategory() != null)
                bundle.putString("slug", viewModel.getSubCategory());

            navController.navigate(R.id.categoriesDialog, bundle);
        });

        binding.filter.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The current sort, order and condition go to the sheet, which uses them to preselect
            // its radio buttons; any of them may be null.
            bundle.putString("sort_by", viewModel.getSortBy());
            bundle.putString("order_by", viewModel.getOrderBy());
            bundle.putString("condition", viewModel.getCondition());
            navController.navigate(R.id.postFilterBottomSheet, bundle);
        });

        // Observers are attached last, after the controller and layout manager they use exist.
        liveDataObservers();
        updateLocationText();
    }

    private void updateLocationText(){
        // Shows the first non-null value of area, district, division and city, in that order, and
        // falls back to the generic location string.
        if (LocationManager.getArea() != null)
            binding.locationText.setText(LocationManager.getArea());
        else if (LocationManager.getDistrict() != null)
            binding.locationText.setText(LocationManager.getDistrict());
        else if (LocationManager.getDivision() != null)
            binding.locationText.setText(LocationManager.getDivision());
        else if (LocationManager.getCity() != null)
            binding.locationText.setText(LocationManager.getCity());
        else
            binding.locationText.setText(R.string.location);
    }

    private void liveDataObservers() {

        viewModel.postsList.observe(getViewLifecycleOwner(), list -> {
            // Each delivered page ends the pending load, hides the loading row and adds the list
            // to the controller.
            isLoading = false;
            controller.setLoadingMore(false, true);
            controller.addData(list, true);
            // After 100 ms the staggered layout recomputes its span assignments, so the columns
            // are rebalanced around the newly added items.
            new Handler().postDelayed(() -> {
                layoutManager.invalidateSpanAssignments();
            }, 100);
        });


        // Filter results come from PostFilterBottomSheet through the shared MainViewModel; any of
        // the map's values may be null.
        mainViewModel.getPostFragmentData().observe(getViewLifecycleOwner(), result -> {
            controller.clear();
            controller.setLoadingMore(true, true);
            viewModel.setSortBy(result.get("sort_by"));
            viewModel.setOrderBy(result.get("order_by"));
            viewModel.setCondition(result.get("condition"));

            // The label counts non-default filters, where the default is date in descending order
            // with no condition. Price ascending with no condition gives Filters(1), date
            // descending with condition new gives Filters(1), and price ascending with condition
            // new gives Filters(2).
            if (Objects.equals(result.get("order_by"), "desc") && Objects.equals(result.get("sort_by"), "date") && result.get("condition") == null)
                binding.filterText.setText(R.string.filters);
            else if (result.get("condition") == null || (Objects.equals(result.get("order_by"), "desc") && Objects.equals(result.get("sort_by"), "date")))
                binding.filterText.setText(String.format("%s(1)", getString(R.string.filters)));
            else
                binding.filterText.setText(String.format("%s(2)", getString(R.string.filters)));

            viewModel.reload();
        });

        // A location change restarts the listing from scratch and refreshes the location label.
        mainViewModel.getLocationChanged().observe(getViewLifecycleOwner(), changed -> {
            controller.clear();
            controller.setLoadingMore(true, true);
            viewModel.reload();
            updateLocationText();
        });
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is hidden as soon as the reload is requested, not when data arrives;
        // unlike the other reloads, this one does not clear the controller first.
        viewModel.reload();
        binding.swipeRefresh.setRefreshing(false);
    }
}
