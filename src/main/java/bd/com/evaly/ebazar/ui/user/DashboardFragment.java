/*
 * Shows the signed-in user's own posts in a two-column staggered grid, loads more posts as the
 * user scrolls down, and refreshes the stored profile in the background. With an empty token it
 * opens sign-in instead of building a view, and without stored user data it logs out. Posts flow
 * from DashboardViewModel through its LiveData into a DashboardController, whose adapter backs the
 * list. The isLoading flag is set by the scroll listener and cleared by the posts observer, so
 * scrolling sends one page request at a time. A sold post, or an OTP verification reported through
 * the activity-scoped MainViewModel, replaces this destination with a fresh dashboard.
 */
package bd.com.evaly.ebazar.ui.user;

import android.content.Intent;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.controller.AppController;
import bd.com.evaly.ebazar.databinding.FragmentDashboardBinding;
import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.models.user.UserModel;
import bd.com.evaly.ebazar.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.ebazar.ui.auth.SignInActivity;
import bd.com.evaly.ebazar.ui.main.MainViewModel;
import bd.com.evaly.ebazar.ui.user.controller.DashboardController;
import bd.com.evaly.ebazar.util.ToastUtils;
import bd.com.evaly.ebazar.util.Utils;
import bd.com.evaly.ebazar.views.GridSpacingItemDecoration;

public class DashboardFragment extends Fragment {

    private FragmentDashboardBinding binding;
    private NavController navController;
    private DashboardViewModel viewModel;
    /**
     * Scroll bookkeeping, refreshed on each downward scroll: the children currently laid out, the
     * items in the adapter, and the first visible position of the first column.
     */
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    private boolean isLoading = false;
    private DashboardController controller;
    private MainViewModel mainViewModel;

    public DashboardFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Returning null means no view is created, so onViewCreated does not run for this instance
        // and the fragment gets no binding or view model while sign-in opens.
        if (CredentialManager.getToken().equals("")) {
            startActivity(new Intent(getContext(), SignInActivity.class));
            return null;
        }

        binding = FragmentDashboardBinding.inflate(inflater, container, false);
        // Scoped to the activity, so its OTP result is shared with other screens hosted by the
        // same activity.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);

        return binding.getRoot();

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (CredentialManager.getUserData() == null) {
            if (navController != null)
                navController.popBackStack();
            AppController.logout(getActivity());
            return;
        }

        // Obtained before the controller and the observers that navigate with it are set up.
        navController = NavHostFragment.findNavController(this);

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.setNavigationOnClickListener(v -> {
            if (getActivity() != null)
                getActivity().onBackPressed();
        });

        viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        // The view model keeps this activity so it can log out when the posts request reports an
        // auth error that requires logout.
        viewModel.setContext((AppCompatActivity) getActivity());

        // The controller is given its activity, fragment, navigation and view model before its
        // adapter is attached to the list.
        controller = new DashboardController();
        controller.setActivity((AppCompatActivity) getActivity());
        controller.setFragment(this);
        controller.setNavController(navController);
        controller.setIsProfile(true);
        controller.setViewModel(viewModel);
        controller.setFilterDuplicates(true);
        binding.recyclerView.setAdapter(controller.getAdapter());

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        int spanCount = 2;
        // 10 dp converted to pixels for the screen density; the decoration uses the same span
        // count of 2 as the layout manager, so the gaps line up with the columns.
        int spacing = (int) Utils.convertDpToPixel(10, getActivity());
        boolean includeEdge = true;
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can reach the end of the list, so upward and zero-distance
                // scrolls are ignored.
                if (dy > 0) {

                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    // Passing null lets the layout manager allocate an array holding one
                    // first-visible position per span; only the first span's position is used.
                    int[] firstVisibleItems = layoutManager.findFirstVisibleItemPositions(null);

                    if (firstVisibleItems != null && firstVisibleItems.length > 0) {
                        pastVisiblesItems = firstVisibleItems[0];
                    }

                    // isLoading blocks repeated requests while one is in flight; it is reset when
                    // the posts LiveData emits, which a failed next page does too.
                    if (!isLoading) {
                        // Loads when the last laid-out item reaches the end: 6 children visible
                        // from position 14 of 20 gives 6 + 14 = 20 >= 20, so the next page is
                        // requested.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            isLoading = true;
                            controller.setLoadingMore(true, true);
                            viewModel.loadPost();
                        }
                    }
                }
            }
        });

        liveDataObservers();

        // The first page is requested with the loader shown; the posts observer takes the loader
        // away when the page arrives.
        controller.setLoadingMore(true, true);
        viewModel.loadPost();

        syncProfileData();


    }

    /**
     * Fetches the profile for the stored token and saves it locally when the response carries
     * data; failures and auth errors are ignored, and nothing on screen changes.
     */
    public void syncProfileData() {

        AuthApiHelper.getUserProfile(CredentialManager.getToken(), new ResponseListenerAuth<CommonDataResponse<UserModel>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<UserModel> response, int statusCode) {
                if (response.getData() != null) {
                    CredentialManager.saveUserData(response.getData());
                }
            }

            @Override
            public void onFailed(String errorBody, int errorCode) {

            }

            @Override
            public void onAuthError(boolean logout) {

            }
        });
    }

    private void liveDataObservers() {
        // Each emission carries the view model's whole accumulated list, not just the new page;
        // the observer is tied to the view lifecycle and stops when the view is destroyed.
        viewModel.getPostsList().observe(getViewLifecycleOwner(), singleAdPosts -> {
            isLoading = false;
            controller.setLoadingMore(false, false);
            controller.addData(singleAdPosts, true);
        });

        viewModel.getMarkAsSoldResponse().observe(getViewLifecycleOwner(), message -> {
            // A null message means the mark-as-sold call failed or the server reported it as
            // unsuccessful.
            if (message == null) {
                ToastUtils.show("Error occurred, try again later");
                return;
            }
            ToastUtils.show(message);
            // Popping this destination and navigating to it again replaces the screen with a new
            // dashboard, which fetches its posts from the first page.
            navController.popBackStack();
            navController.navigate(R.id.dashboardFragment);
        });

        mainViewModel.getOtpVerified().observe(getViewLifecycleOwner(), verified -> {
            // Any emission is treated as success; the emitted value itself is not checked.
            ToastUtils.show("Successfully verified");
            navController.popBackStack();
            navController.navigate(R.id.dashboardFragment);
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // viewModel is not created when the view setup returned early
        if (viewModel != null)
            viewModel.clear();
    }

}
