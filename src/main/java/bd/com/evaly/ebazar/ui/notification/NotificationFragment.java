/*
 * Shows the user's notifications as a paged list with pull-to-refresh. The fragment-scoped
 * NotificationViewModel fetches pages and posts its growing list, and an observer hands that list
 * to NotificationController, which rebuilds the rows. Scrolling down to the end asks for the next
 * page, and isLoading blocks further requests until the next post. A refresh resets the view model
 * to page one and empties the shown rows before the first page returns.
 */
package bd.com.evaly.ebazar.ui.notification;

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
import bd.com.evaly.ebazar.databinding.FragmentNotificationBinding;
import bd.com.evaly.ebazar.ui.main.MainViewModel;
import bd.com.evaly.ebazar.ui.notification.controller.NotificationController;

import java.util.ArrayList;

public class NotificationFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentNotificationBinding binding;
    private MainViewModel mainViewModel;
    private NotificationViewModel viewModel;
    private NavController navController;
    private NotificationController controller;

    /**
     * True from the start of a next-page load until the live list next posts, so one scroll burst
     * cannot queue several requests.
     */
    private boolean isLoading = false;
    private int visibleItemCount, totalItemCount, pastVisiblesItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentNotificationBinding.inflate(inflater, container, false);
        binding.swipeRefresh.setOnRefreshListener(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.setNavigationOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });

        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
        // Scoped to this fragment, so the view model lives only as long as this fragment, along
        // with the first-page load and mark-as-read that its constructor starts.
        viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);

        navController = NavHostFragment.findNavController(this);

        controller = new NotificationController();
        // Both must be set before the first build, since buildModels reads a string through the
        // activity and row clicks navigate through the fragment.
        controller.setActivity((AppCompatActivity) getActivity());
        controller.setFragment(this);
        controller.setFilterDuplicates(true);

        binding.recyclerView.setAdapter(controller.getAdapter());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Load the next page when scrolling down reaches the end of the list
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    // At the top this returns 0, or -1 when nothing is shown, and neither replaces
                    // the stored value. Example: 10 rows visible, first visible 40, 50 in all
                    // gives 10 + 40 >= 50, so the next page is requested.
                    if (firstVisibleItem > 0) {
                        pastVisiblesItems = firstVisibleItem;
                    }

                    if (!isLoading)
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            isLoading = true;
                            controller.setLoadingMore(true, true);
                            viewModel.loadList();
                        }

                }
            }
        });

        controller.requestModelBuild();

        liveDataObservers();

    }

    private void liveDataObservers() {

        viewModel.getLiveList().observe(getViewLifecycleOwner(), list -> {
            // The view model posts the same list instance each time with new pages appended, and
            // the controller keeps that reference rather than a copy.
            isLoading = false;
            controller.setLoadingMore(false, false);
            controller.addData(list, true);
        });

    }

    @Override
    public void onRefresh() {

        viewModel.clearList();
        viewModel.loadList();
        controller.setLoadingMore(false, false);
        // With loadingMore false and an empty list, the build shows the empty-state row until the
        // first reloaded page posts.
        controller.addData(new ArrayList<>(), true);
        binding.swipeRefresh.setRefreshing(false);

    }
}
