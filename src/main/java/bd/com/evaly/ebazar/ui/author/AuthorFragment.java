/*
 * Shows one seller's profile and ads in a full-height bottom sheet whose only view is a
 * RecyclerView driven by an AuthorController. The seller id arrives as the "user_id" argument and
 * is handed once to the fragment-scoped AuthorViewModel. The view model's two LiveData then feed
 * the controller: the user goes to the header model and each emitted list is added to the grid. A
 * scroll listener asks the view model for the next page near the bottom. The isLoading flag holds
 * back further requests until the list LiveData emits again.
 */
package bd.com.evaly.ebazar.ui.author;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.ui.author.controller.AuthorController;
import bd.com.evaly.ebazar.util.ScreenUtils;
import bd.com.evaly.ebazar.util.Utils;
import bd.com.evaly.ebazar.views.GridSpacingItemDecoration;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet with a seller's details on top and the seller's ads below in a two-column grid,
 * loaded page by page as the list is scrolled.
 */
public class AuthorFragment extends BottomSheetDialogFragment {

    private RecyclerView recyclerView;
    private AuthorViewModel viewModel;
    private AuthorController controller;
    private StaggeredGridLayoutManager layoutManager;
    private String userId;

    /**
     * Scroll-only state: isLoading is set when a page is requested and cleared only when the posts
     * list emits, and the counters are refreshed on each downward scroll.
     */
    private boolean isLoading = false;
    private int visibleItemCount, totalItemCount, pastVisiblesItems;

    /**
     * The id goes into the arguments bundle so that it is still there when the system recreates
     * the fragment; onCreate reads it back.
     */
    public static AuthorFragment getInstance(String userId) {
        Bundle args = new Bundle();
        args.putString("user_id", userId);

        AuthorFragment fragment = new AuthorFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.WhiteBottomSheetDialog);
        // Assumes the fragment was built by getInstance; without arguments this line throws.
        userId = getArguments().getString("user_id");
    }

    /**
     * The sheet is the list alone: the controller's header model shows the seller.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the loaded pages and user survive a configuration change
        // together with the fragment.
        viewModel = new ViewModelProvider(this).get(AuthorViewModel.class);

        controller = new AuthorController();
        controller.setActivity((AppCompatActivity) getActivity());
        controller.setViewModel(viewModel);
        // Models whose id is already used in the same build are dropped rather than rejected.
        controller.setFilterDuplicates(true);
        recyclerView.setAdapter(controller.getAdapter());

        // The header model needs a staggered grid: it makes itself span both columns.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // 10 dp turned into pixels for the decoration, whose column count of 2 must match the
        // layout manager's.
        int spacingInPixels = (int) Utils.convertDpToPixel(10, getActivity());
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, spacingInPixels, true));
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Upward scrolls never load, since new pages only come at the bottom.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();

                    // A staggered grid reports one first-visible position per column; the first
                    // column's value stands for the list, and the last value is kept if none comes
                    // back.
                    int[] firstVisibleItems = layoutManager.findFirstVisibleItemPositions(null);
                    if (firstVisibleItems != null && firstVisibleItems.length > 0) {
                        pastVisiblesItems = firstVisibleItems[0];
                    }

                    // Example: 6 children on screen, first visible position 14 and 20 items in
                    // total gives 6 + 14 = 20 >= 20, so the next page is requested; hasMore stops
                    // this once the loaded count reaches the server's count.
                    if (!isLoading && viewModel.hasMore() && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        isLoading = true;
                        controller.setLoadingMore(true);
                        viewModel.loadPosts();
                    }
                }
            }
        });

        controller.requestModelBuild();

        liveDataObservers();

        // The first page is requested once; a view model kept across a configuration change
        // already holds it.
        if (viewModel.getUserId() == null) {
            // The id must be set before loadPosts, which sends it with the page request.
            viewModel.setUserId(userId);
            viewModel.loadPosts();
        }
    }

    private void liveDataObservers() {

        // Tied to the view's lifecycle so a recreated view does not stack observers; on
        // re-observation the last user and list are delivered again to the new controller.
        viewModel.getUser().observe(getViewLifecycleOwner(), user -> controller.setUserModel(user, true));

        viewModel.getPostsList().observe(getViewLifecycleOwner(), list -> {
            // Clearing the flag here is what lets the scroll listener request the following page.
            isLoading = false;
            controller.setLoadingMore(false);
            controller.addData(list);
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            // design_bottom_sheet is the container view that the material library's
            // BottomSheetDialog places the content in.
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);

            // The fragment can already be detached when the dialog finishes showing.
            if (getContext() == null || bottomSheet == null)
                return;

            // Opens at full screen height, as the categories sheet does; one swipe down hides it.
            bottomSheet.setMinimumHeight(new ScreenUtils(getContext()).getHeight());
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
            BottomSheetBehavior.from(bottomSheet).setHideable(true);
        });

        return dialog;
    }
}
