/*
 * Ties OrdersViewModel's list to an Epoxy controller. The scroll listener asks the view model for
 * more only while isLoading is false and hasMore holds. The LiveData observer is the one place
 * that clears isLoading and the loading row, whether the answer brought orders or failed. Refresh
 * resets the view model before loading, so page numbering restarts.
 */
package bd.com.evaly.ebazar.ui.myOrders;

import android.os.Bundle;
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
import bd.com.evaly.ebazar.databinding.FragmentMyOrderBinding;
import bd.com.evaly.ebazar.ui.myOrders.controller.OrderListController;

import java.util.ArrayList;

/**
 * The signed-in user's orders. The next page loads when the list is scrolled to its end, a pull
 * refreshes from page 1, and a tap on an order opens its details (wired in OrderListController).
 */
public class OrdersFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentMyOrderBinding binding;
    private OrdersViewModel viewModel;
    private OrderListController controller;

    /**
     * Set when a page request goes out and cleared by the next emission; it keeps a scroll from
     * sending a second request for the same page.
     */
    private boolean isLoading = false;
    private int visibleItemCount, totalItemCount, pastVisiblesItems;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMyOrderBinding.inflate(inflater, container, false);
        binding.swipeRefresh.setOnRefreshListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.setNavigationOnClickListener(v -> {
            if (getActivity() != null)
                getActivity().onBackPressed();
        });

        // Scoped to this fragment; creating it already requests page 1, so no first load is
        // started here.
        viewModel = new ViewModelProvider(this).get(OrdersViewModel.class);

        controller = new OrderListController();
        controller.setActivity((AppCompatActivity) getActivity());
        controller.setFragment(this);
        // Lets the controller drop models with repeated ids instead of failing when an order
        // appears twice.
        controller.setFilterDuplicates(true);

        binding.recyclerView.setAdapter(controller.getAdapter());

        // The loading row shows until the first page arrives, so the empty message does not
        // flash before it.
        controller.setLoadingMore(true, true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can reach the end, so upward ones and passes with a dy of
                // 0 are ignored.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    int firstVisible = layoutManager.findFirstVisibleItemPosition();
                    // A first position of 0, or of -1 when nothing is visible, keeps the previous
                    // value.
                    if (firstVisible > 0)
                        pastVisiblesItems = firstVisible;

                    // Example: 6 rows visible from position 14 of 20 gives 6 + 14 = 20, which
                    // reaches the total and loads the next page.
                    if (!isLoading && viewModel.hasMore()
                            && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        isLoading = true;
                        controller.setLoadingMore(true, true);
                        viewModel.loadOrderList();
                    }
                }
            }
        });

        liveDataObservers();
    }

    private void liveDataObservers() {
        // Each value is the whole list loaded so far.
        viewModel.getLiveList().observe(getViewLifecycleOwner(), orders -> {
            // Cleared on every emission, so a page that failed can be requested again by
            // scrolling.
            isLoading = false;
            controller.setLoadingMore(false, false);
            controller.addData(orders, true);
        });
    }

    @Override
    public void onRefresh() {
        viewModel.clearList();
        isLoading = true;
        controller.setLoadingMore(true, false);
        // Empties the shown list at once, before the first page of the refresh arrives.
        controller.addData(new ArrayList<>(), true);
        viewModel.loadOrderList();
        // The pull indicator is hidden right away; the controller's loading row shows progress
        // instead.
        binding.swipeRefresh.setRefreshing(false);
    }
}
