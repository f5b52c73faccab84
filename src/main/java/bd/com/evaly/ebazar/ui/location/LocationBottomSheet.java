/*
 * Shows the location list in a bottom sheet that opens fully expanded. The steps run in order:
 * onCreate reads the arguments, and onViewCreated wires a LocationController to the recycler and
 * the activity's MainViewModel. The observers then feed the controller the fetched cities and
 * divisions, and they close the sheet when MainViewModel signals it.
 */
package bd.com.evaly.ebazar.ui.location;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.BottomSheetLocationBinding;
import bd.com.evaly.ebazar.ui.location.contoller.LocationController;
import bd.com.evaly.ebazar.ui.main.MainViewModel;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

/**
 * Location picker: cities with their areas and divisions with their districts. The controller
 * stores a browse choice through LocationManager and announces it on MainViewModel; opened with
 * the "create_post" argument, it hands the choice to the create-post screen instead. The sheet
 * closes when the controller asks for it.
 */
public class LocationBottomSheet extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView; the observers use it only while the view's lifecycle is started.
     */
    private BottomSheetLocationBinding binding;
    private LocationViewModel viewModel;
    private MainViewModel mainViewModel;
    private LocationController controller;
    /**
     * False unless the arguments carry the create_post key; handed to the controller before its
     * first build.
     */
    private boolean fromPost = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before the dialog is created, for the theme to take effect.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.WhiteBottomSheetDialog);
        // Only the presence of the key matters, as in CategoriesFragment.
        if (getArguments() != null && getArguments().containsKey("create_post"))
            fromPost = true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetLocationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationIcon(R.drawable.ic_close);
        binding.toolbar.setNavigationOnClickListener(v -> dismissAllowingStateLoss());

        // MainViewModel is scoped to the activity, so other screens share its close signal. The
        // location list is scoped to this sheet, so each new sheet fetches it again.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
        viewModel = new ViewModelProvider(this).get(LocationViewModel.class);

        controller = new LocationController();
        controller.setContext(getContext());
        controller.setMainViewModel(mainViewModel);
        controller.setFromPost(fromPost);
        // With duplicate filtering on, models with repeated ids are dropped from a build instead
        // of making Epoxy throw.
        controller.setFilterDuplicates(true);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(controller.getAdapter());
        // Builds once before any data arrives, so the adapter already has a model set.
        controller.requestModelBuild();

        liveDataObservers();
    }

    private void liveDataObservers() {

        // Tied to the view's lifecycle, so callbacks stop after onDestroyView and never reach a
        // destroyed binding.
        viewModel.getLocations().observe(getViewLifecycleOwner(), response -> {
            binding.progressBar.setVisibility(View.GONE);
            // Either list is null when its key is missing from the answer.
            controller.addCityData(response.getCityAreasMap() == null ? new ArrayList<>() : response.getCityAreasMap(), false);
            controller.addDivisionData(response.getDivisionDistrictsMap() == null ? new ArrayList<>() : response.getDivisionDistrictsMap(), true);
        });

        // Any value posted to the close signal dismisses the sheet; the allowing-state-loss form
        // does not throw if the state is already saved.
        mainViewModel.getCloseLocationModal().observe(getViewLifecycleOwner(), close -> dismissAllowingStateLoss());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // The bottom-sheet frame exists only once the dialog is shown, so its behavior is set
        // here.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);

            // Does nothing if the fragment is detached or the frame was not found.
            if (getContext() == null || bottomSheet == null)
                return;

            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            // Skipping the collapsed state makes a downward drag hide the sheet instead of
            // stopping at the peek height.
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
            BottomSheetBehavior.from(bottomSheet).setHideable(true);
        });

        return dialog;
    }
}
