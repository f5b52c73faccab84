/*
 * Shows a paged list of sales with pull-to-refresh and load-more on scroll. SalesViewModel fetches
 * pages and emits its growing list through LiveData. The observer hands that list to
 * SalesListController and removes the loading row. Scrolling down to the end starts the next page
 * request, and isLoading lets only one request run at a time. A pull clears the list and reloads
 * from page one. The ViewModel starts the first request when it is created, which is why the
 * loading row is shown before any scroll.
 */
package bd.com.evaly.ebazar.ui.sales.mySales;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.FragmentMySalesBinding;
import bd.com.evaly.ebazar.ui.main.MainViewModel;
import bd.com.evaly.ebazar.ui.sales.mySales.controller.SalesListController;

public class SalesFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentMySalesBinding binding;
    private MainViewModel mainViewModel;
    private SalesViewModel viewModel;
    private NavController navController;
    private SalesListController controller;

    /**
     * These figures are refreshed on each downward scroll. pastVisiblesItems keeps its last
     * positive value while the first visible position is 0 or -1.
     */
    private int visibleItemCount, totalItemCount, pastVisiblesItems;

    /**
     * Set when a page request starts, and back to false when its answer (or failure) arrives.
     */
    private boolean isLoading = false;
    private String query = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The binding is inflated here and released in onDestroyView.
        binding = FragmentMySalesBinding.inflate(inflater, container, false);
        binding.swipeRefresh.setOnRefreshListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.setNavigationOnClickListener(v -> {
            if (getActivity() != null)
                getActivity().onBackPressed();
        });

        // This ViewModel is scoped to the activity, so it is shared with other screens of that
        // activity. The sales ViewModel below is scoped to this fragment and outlives a recreated
        // view.
        mainViewModel = new ViewModelProvider(
                        getActivity())
                        .get(MainViewModel.class);

        viewModel = new ViewModelProvider(this).get(SalesViewModel.class);
        navController = NavHostFragment.findNavController(this);

        controller = new SalesListController();
        // The cast requires the host to be an AppCompatActivity. The controller reads a string
        // through it when it builds the empty row, so it must be set before the first build.
        controller.setActivity((AppCompatActivity) getActivity());
        controller.setFragment(this);
        // Sale items use the invoice number as their id, so duplicate ids are dropped instead of
        // breaking the diff.
        controller.setFilterDuplicates(true);

        binding.recyclerView.setAdapter(controller.getAdapter());

        // The loading row is shown at once because SalesViewModel already started the first page
        // request when it was created.
        controller.setLoadingMore(true, true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can start a load.
                if(dy > 0){
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    int firstVisible = layoutManager.findFirstVisibleItemPosition();
                    if (firstVisible > 0)
                        pastVisiblesItems = firstVisible;

                    if(!isLoading){
                        // Example: 10 rows visible, the first visible at 15 and 25 rows in all
                        // gives 25 >= 25, so the next page is requested.
                        if ( (visibleItemCount + pastVisiblesItems) >= totalItemCount){
                            isLoading = true;
                            controller.setLoadingMore(true, true);
                            viewModel.loadSalesList();
                        }
                    }
                }
            }
        });

        liveDataObservers();
    }

    private void liveDataObservers(){

        // LiveData also redelivers its latest list when a new view starts observing. After a view
        // is recreated, that clears isLoading and the loading row.
        viewModel.getSalesLiveList().observe(getViewLifecycleOwner(), salesItems -> {
            isLoading = false;
            controller.setLoadingMore(false, false);
            controller.addData(salesItems, true);
        });
    }

    @Override
    public void onRefresh() {
       // Once a page has arrived, the controller holds the ViewModel's own list object, so
       // clearing it here also empties the rows.
       viewModel.clearList();
       // The emptied list is shown with the loading row, so the answer's rows are bound anew.
       controller.setLoadingMore(true, true);
       viewModel.loadSalesList();
       // The spinner is hidden at once, and the loading row shows progress instead.
       binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The observer is tied to the view lifecycle, so it stops along with the view released
        // here.
        binding = null;
    }
}
