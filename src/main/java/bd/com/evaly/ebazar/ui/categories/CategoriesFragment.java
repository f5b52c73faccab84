/*
 * Shows a full-height bottom sheet with two lists, root categories on the left and the selected
 * root's subcategories on the right. It reads a starting root slug, a create-post flag and a title
 * from its arguments. It then wires both Epoxy controllers to a fragment-scoped
 * CategoriesViewModel and asks that view model to load every category. When the list arrives it
 * selects one root and fills the subcategory pane, and later root taps come back through the view
 * model's root event. A chosen subcategory either goes to MainViewModel as a map before the sheet
 * closes, or reopens the posts screen with the category as arguments.
 */
package bd.com.evaly.ebazar.ui.categories;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.FragmentCategoryBinding;
import bd.com.evaly.ebazar.models.ebazar.category.allCategory.CategoriesItem;
import bd.com.evaly.ebazar.ui.categories.controller.RootCategoryController;
import bd.com.evaly.ebazar.ui.categories.controller.SubCategoryController;
import bd.com.evaly.ebazar.ui.main.MainViewModel;
import bd.com.evaly.ebazar.util.ScreenUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;
import java.util.List;

public class CategoriesFragment extends BottomSheetDialogFragment {

    private FragmentCategoryBinding binding;
    private CategoriesViewModel viewModel;
    private MainViewModel mainViewModel;
    private RootCategoryController rootCategoryController;
    private SubCategoryController subCategoryController;
    /**
     * rootCategory holds the selected root's slug and rootCategoryName its display name; the
     * default title "Categories" is a marker that setupToolbar swaps for the localized string.
     */
    private String rootCategory = null, rootCategoryName = null, title = "Categories";
    private NavController navController;
    /**
     * Stays null until the first response arrives, and selectSubCategory checks for that.
     */
    private List<CategoriesItem> categoriesItems;
    private boolean fromCreatePost = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCategoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because it has to be in place before onCreateDialog builds
        // the dialog.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.WhiteBottomSheetDialog);
    }

    @SuppressLint({"WrongViewCast"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(getArguments() != null){
            if(getArguments().containsKey("slug"))
                rootCategory = getArguments().getString("slug");
            // Only the presence of the key turns create-post mode on; its value is never read.
            if (getArguments().containsKey("create_post"))
                fromCreatePost = true;
            if(getArguments().containsKey("title"))
                title = getArguments().getString("title");
        }

        // Runs after the arguments are read because it uses both title and fromCreatePost.
        setupToolbar();

        // Scoped to the activity, so the category map set in create-post mode is visible to other
        // fragments of the same activity; viewModel below is scoped to this sheet only.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
        viewModel = new ViewModelProvider(this).get(CategoriesViewModel.class);
        navController = NavHostFragment.findNavController(this);

        rootCategoryController = new RootCategoryController();
        rootCategoryController.setFilterDuplicates(true);
        rootCategoryController.setViewModel(viewModel);
        binding.rvCategories.setAdapter(rootCategoryController.getAdapter());
        rootCategoryController.requestModelBuild();

        subCategoryController = new SubCategoryController();
        subCategoryController.setFilterDuplicates(true);
        subCategoryController.setViewModel(viewModel);
        subCategoryController.setFromCreatePost(fromCreatePost);
        subCategoryController.requestModelBuild();
        binding.rvSubcategories.setAdapter(subCategoryController.getAdapter());

        liveDataObservers();
        viewModel.loadAllCategories();
    }

    private void setupToolbar(){

        // The localized string replaces the title only when no "title" argument was given or the
        // argument was exactly "Categories".
        if(title.equals("Categories"))
            title = getString(R.string.categories);

        binding.toolbar.setTitle(title);

        binding.toolbar.findViewById(R.id.toolbar);
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.setNavigationOnClickListener(view -> {
            if(getActivity() != null)
                getActivity().onBackPressed();
        });

        if (fromCreatePost)
            binding.selectAll.setVisibility(View.GONE);
        else
            binding.selectAll.setVisibility(View.VISIBLE);

        // Posting null to the root event sets rootCategory to null and matches no root. Posting
        // null to the subcategory event then opens the posts screen with null category and
        // subcategory arguments, that is, with no category filter.
        binding.selectAll.setOnClickListener(v -> {
            viewModel.setRootCategory(null);
            viewModel.setSubCategory(null);
        });
    }

    private void liveDataObservers(){
        viewModel.getAllCategories().observe(getViewLifecycleOwner(), response -> {
            categoriesItems = response.getCategories();

            // An empty response returns early, so the subcategory pane keeps showing its skeleton
            // rows.
            if(categoriesItems.size() == 0)
                return;

            subCategoryController.setShowSkeleton(false,true);

            int index = 0, i = 0;

            // With no slug argument the first root is selected. Otherwise the case-insensitive
            // slug match is selected, every other root is cleared, and index records the match's
            // position. If nothing matches, index stays 0 and no row is highlighted.
            if(rootCategory == null)
                categoriesItems.get(0).setSelected(true);
            else {
                for (CategoriesItem item : categoriesItems) {
                    if (item.getSlug().equalsIgnoreCase(rootCategory)) {
                        item.setSelected(true);
                        index = i;
                    } else
                        item.setSelected(false);
                    i++;
                }
            }

            rootCategoryController.addData(categoriesItems, true);

            // The list scrolls only when the match lies past the first six rows; for example, a
            // match at position 7 scrolls and one at position 3 does not.
            if(index > 5)
                binding.rvCategories.smoothScrollToPosition(index);

            // Stores the default root's slug and name so that a later subcategory choice can
            // report them.
            if (rootCategory == null){
                rootCategory = categoriesItems.get(0).getSlug();
                rootCategoryName = categoriesItems.get(0).getName();
                subCategoryController.setRootCategory(rootCategoryName);
                subCategoryController.addData(categoriesItems.get(0).getSubCategories(), true);
            }
            else {
                selectSubCategory();
            }
        });

        // Each root tap stores the new slug and refills the subcategory pane from the cached list.
        viewModel.getRootCategory().observe(getViewLifecycleOwner(), rootCategory -> {
            this.rootCategory = rootCategory;
            selectSubCategory();
        });

        viewModel.getSubCategory().observe(getViewLifecycleOwner(), item -> {
            // The subcategory id is turned into a string by concatenating an empty string. The
            // names and slugs come from the root last stored by the observers above.
            if(fromCreatePost){
                HashMap<String, String> categoryMap = new HashMap<>();
                categoryMap.put("categoryName", rootCategoryName);
                categoryMap.put("categorySlug", rootCategory);
                categoryMap.put("subCategoryId", item.getId() + "");
                categoryMap.put("subCategoryName", item.getName());
                categoryMap.put("subCategorySlug", item.getSlug());
                mainViewModel.setCreatePostFragment(categoryMap);
                dismissAllowingStateLoss();
            }
            else {
                Bundle bundle = new Bundle();
                bundle.putString("category", rootCategory);
                bundle.putSerializable("subCategory", item);
                // Pops any existing posts screen, including itself, before navigating, so only one
                // copy of it stays on the back stack.
                navController.popBackStack(R.id.postsFragment, true);
                navController.navigate(R.id.postsFragment, bundle);
            }
        });
    }

    /**
     * Scans linearly for the first root whose slug matches case-insensitively. If none matches,
     * the subcategory pane keeps its previous data and rootCategoryName keeps its previous value.
     */
    private void selectSubCategory(){
        if(categoriesItems == null)
            return;

        for(int i = 0; i < categoriesItems.size(); i++){
            CategoriesItem item = categoriesItems.get(i);
            if(item.getSlug().equalsIgnoreCase(rootCategory)){
                rootCategoryName = item.getName();
                subCategoryController.setRootCategory(rootCategoryName);
                subCategoryController.addData(item.getSubCategories(), true);
                break;
            }
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // On show, the sheet is stretched to the screen height, opened fully expanded, set to skip
        // the collapsed state and can still be swiped away.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);

            // Both checks are needed because the sheet view or the context can be missing when the
            // listener fires.
            if (getContext() == null || bottomSheet == null)
                return;

            bottomSheet.setMinimumHeight(new ScreenUtils(getContext()).getHeight());
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
            BottomSheetBehavior.from(bottomSheet).setHideable(true);
        });

        return dialog;
    }

}
