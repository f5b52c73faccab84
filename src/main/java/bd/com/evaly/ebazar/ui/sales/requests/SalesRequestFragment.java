/*
 * Connects a SalesRequestViewModel to a SalesRequestListController on a RecyclerView. The scroll
 * listener asks the view model for the next page, the list LiveData pushes each result into the
 * controller, and the update LiveData triggers a full reload. isLoading is the state these paths
 * share: it is set before a request and cleared only when a list arrives. The controller receives
 * the activity, fragment and view model before its adapter is attached.
 */
package bd.com.evaly.ebazar.ui.sales.requests;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.FragmentMySalesBinding;
import bd.com.evaly.ebazar.ui.sales.requests.controller.SalesRequestListController;
import bd.com.evaly.ebazar.util.ToastUtils;

import java.util.ArrayList;

/**
 * Orders buyers have placed on the seller's ads. The seller confirms, cancels or ships each one
 * from its row (SalesRequestListController); after an update the list is loaded again from page 1.
 * Uses the same list layout as the sales screen.
 */
public class SalesRequestFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentMySalesBinding binding;
    private SalesRequestViewModel viewModel;
    private SalesRequestListController controller;

    /**
     * While this is true the scroll listener starts no new request; only a list emission resets
     * it.
     */
    private boolean isLoading = false;
    /**
     * pastVisiblesItems keeps its last value when the first visible position is 0 or unknown.
     */
    private int visibleItemCount, totalItemCount, pastVisiblesItems;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMySalesBinding.inflate(inflater, container, false);
        binding.swipeRefresh.setOnRefreshListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setTitle(R.string.sales_requests_title);
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.setNavigationOnClickListener(v -> {
            if (getActivity() != null)
                getActivity().onBackPressed();
        });

        // Scoped to this fragment, so the same view model and its list survive a configuration
        // change.
        viewModel = new ViewModelProvider(this).get(SalesRequestViewModel.class);

        controller = new SalesRequestListController();
        controller.setActivity((AppCompatActivity) getActivity());
        controller.setFragment(this);
        controller.setViewModel(viewModel);
        // Models that share an id keep only the first, so an item returned twice shows as one row.
        controller.setFilterDuplicates(true);

        binding.recyclerView.setAdapter(controller.getAdapter());
        // Shows the loading row until the first list reaches the observer.
        controller.setLoadingMore(true, true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger paging; upward and zero-distance calls are
                // ignored.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    int firstVisible = layoutManager.findFirstVisibleItemPosition();
                    // findFirstVisibleItemPosition returns -1 when nothing is laid out. That value
                    // and 0 leave the previous count in place.
                    if (firstVisible > 0)
                        pastVisiblesItems = firstVisible;

                    // Loads when the last visible row reaches the end. Example: 6 rows are visible
                    // and the first visible one is 14 of 20 items, so 6 + 14 = 20 >= 20 and the
                    // next page is requested, unless one is already loading or hasMore is false.
                    if (!isLoading && viewModel.hasMore()
                            && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        isLoading = true;
                        controller.setLoadingMore(true, true);
                        viewModel.loadList();
                    }
                }
            }
        });

        liveDataObservers();
    }

    private void liveDataObservers() {

        // Each emission replaces the controller's data and rebuilds the rows; clearing isLoading
        // reopens paging.
        viewModel.getLiveList().observe(getViewLifecycleOwner(), list -> {
            isLoading = false;
            controller.setLoadingMore(false, false);
            controller.addData(list, true);
        });

        viewModel.getUpdateResponse().observe(getViewLifecycleOwner(), response -> {
            // A null response counts as failure: a toast is shown and no reload happens.
            if (response == null) {
                ToastUtils.show(R.string.msg_couldnt_confirm_delivery);
                return;
            }
            if (!TextUtils.isEmpty(response.getMessage()))
                ToastUtils.show(response.getMessage());
            // The request's state has changed on the server; load the list again.
            reload();
        });
    }

    /**
     * Empties the view model's list and the rows before requesting again. isLoading stays set, so
     * scrolling during the request starts nothing more.
     */
    private void reload() {
        viewModel.clearList();
        isLoading = true;
        controller.setLoadingMore(true, false);
        controller.addData(new ArrayList<>(), true);
        viewModel.loadList();
    }

    @Override
    public void onRefresh() {
        reload();
        // The swipe spinner stops at once, and the controller's loading row shows progress until
        // the list arrives.
        binding.swipeRefresh.setRefreshing(false);
    }
}
