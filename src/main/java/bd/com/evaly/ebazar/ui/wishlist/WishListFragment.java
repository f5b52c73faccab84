/*
 * Inflates the layout, then in onViewCreated wires the back arrow, the view model, the list
 * controller and the recycler before observing. The table's list and the loading flag each hand
 * their new value to the controller, and each update asks it to rebuild. Pulling to refresh reruns
 * the server fetch.
 */
package bd.com.evaly.ebazar.ui.wishlist;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.FragmentWishlistBinding;
import bd.com.evaly.ebazar.ui.wishlist.controller.WishListController;

/**
 * The signed-in user's wish list: favourite posts, each opening its details, each removable.
 * Pulling to refresh fetches the list again from the server.
 */
public class WishListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentWishlistBinding binding;
    private WishListViewModel viewModel;
    private WishListController controller;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentWishlistBinding.inflate(inflater, container, false);
        // The fragment itself answers the pull through onRefresh.
        binding.swipeRefresh.setOnRefreshListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.setNavigationOnClickListener(v -> {
            // The fragment may no longer be attached to an activity when the arrow is tapped, so
            // the back press is skipped then.
            if (getActivity() != null)
                getActivity().onBackPressed();
        });

        // Scoped to this fragment; creating it starts the fetch.
        viewModel = new ViewModelProvider(this).get(WishListViewModel.class);

        controller = new WishListController();
        // The cast needs an AppCompatActivity host, and it must come before the first build, which
        // reads the activity for the empty-state text.
        controller.setActivity((AppCompatActivity) getActivity());
        controller.setViewModel(viewModel);
        // Models sharing an id are filtered out; ids are slugs, so a slug stored twice shows once.
        controller.setFilterDuplicates(true);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(controller.getAdapter());
        // This first build has no items yet, so it shows the loader row because the controller
        // starts with loading on.
        controller.requestModelBuild();

        liveDataObservers();
    }

    private void liveDataObservers() {

        // Observing with the view's lifecycle owner stops updates once the view is destroyed and
        // avoids stacking observers when the view is recreated.
        viewModel.getWishList().observe(getViewLifecycleOwner(), list -> controller.addData(list, true));

        viewModel.getLoading().observe(getViewLifecycleOwner(), loading -> controller.setLoadingMore(loading, true));
    }

    @Override
    public void onRefresh() {
        // When signed out, this only turns loading off and leaves the list as it is.
        viewModel.loadWishList();
        // The loader row shows progress; the spinner is hidden at once.
        binding.swipeRefresh.setRefreshing(false);
    }
}
