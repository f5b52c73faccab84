/*
 * Lets the user pick a sort order and an item condition for the posts list, starting from the
 * values PostsFragment passed in its arguments. The two radio groups update three string fields.
 * Submit or Clear all then publishes a map with the keys sort_by, order_by and condition to the
 * activity-scoped MainViewModel, which PostsFragment observes, and dismisses the sheet. The sheet
 * opens fully expanded.
 */
package bd.com.evaly.ebazar.ui.posts.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.BottomSheetPostFilterBinding;
import bd.com.evaly.ebazar.ui.main.MainViewModel;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;

public class PostFilterBottomSheet extends BottomSheetDialogFragment {

    private MainViewModel mainViewModel;
    private BottomSheetPostFilterBinding binding;

    /**
     * Null means no explicit choice: a null sortBy preselects Newest and a null condition
     * preselects All.
     */
    private String sortBy = null, orderBy = null, condition = null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_post_filter, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Maps the incoming pair onto a radio button, and shows Clear all only when the sort
        // differs from the default of newest first. For example, price with asc checks Low to high
        // and shows Clear all.
        if (sortBy == null || (sortBy.equals("date") && orderBy.equals("desc"))) {
            binding.groupSort.check(R.id.sortNewest);
            binding.clearAll.setVisibility(View.GONE);
        } else if (sortBy.equals("date") && orderBy.equals("asc")) {
            binding.groupSort.check(R.id.sortOldest);
            binding.clearAll.setVisibility(View.VISIBLE);
        } else if (sortBy.equals("price") && orderBy.equals("asc")) {
            binding.groupSort.check(R.id.sortLowtohigh);
            binding.clearAll.setVisibility(View.VISIBLE);
        } else if (sortBy.equals("price") && orderBy.equals("desc")) {
            binding.groupSort.check(R.id.sortHightolow);
            binding.clearAll.setVisibility(View.VISIBLE);
        }

        // A set condition also reveals Clear all, even when the sort is the default.
        if (condition == null) {
            binding.groupCondition.check(R.id.conditionAll);
        } else if (condition.equals("new")) {
            binding.groupCondition.check(R.id.conditionNew);
            binding.clearAll.setVisibility(View.VISIBLE);
        } else if (condition.equals("used")) {
            binding.groupCondition.check(R.id.conditionUsed);
            binding.clearAll.setVisibility(View.VISIBLE);
        }

        // With neither value given, nothing differs from the default, so Clear all stays hidden.
        if (condition == null && sortBy == null) {
            binding.clearAll.setVisibility(View.GONE);
        }

        binding.groupSort.setOnCheckedChangeListener((group, checkedId) -> {
            // Each sort button sets both the field and the direction, so sortBy and orderBy change
            // together here.
            switch (group.getCheckedRadioButtonId()) {
                case R.id.sortNewest:
                    sortBy = "date";
                    orderBy = "desc";
                    break;
                case R.id.sortOldest:
                    sortBy = "date";
                    orderBy = "asc";
                    break;
                case R.id.sortHightolow:
                    sortBy = "price";
                    orderBy = "desc";
                    break;
                case R.id.sortLowtohigh:
                    sortBy = "price";
                    orderBy = "asc";
                    break;
            }
        });

        binding.groupCondition.setOnCheckedChangeListener((group, checkedId) -> {
            switch (group.getCheckedRadioButtonId()) {
                case R.id.conditionAll:
                    condition = null;
                    break;
                case R.id.conditionNew:
                    condition = "new";
                    break;
                case R.id.conditionUsed:
                    condition = "used";
                    break;
            }
        });

        // Publishes the current selection with any nulls included, then dismisses without raising
        // an error if the state was already saved.
        binding.submit.setOnClickListener(v -> {
            HashMap<String, String> result = new HashMap<>();
            result.put("sort_by", sortBy);
            result.put("order_by", orderBy);
            result.put("condition", condition);
            mainViewModel.setPostFragmentData(result);
            dismissAllowingStateLoss();
        });

        binding.clearAll.setOnClickListener(v -> {
            HashMap<String, String> result = new HashMap<>();
            // Publishes the default state of date descending with no condition, which
            // PostsFragment labels as plain Filters.
            result.put("sort_by", "date");
            result.put("order_by", "desc");
            result.put("condition", null);
            mainViewModel.setPostFragmentData(result);
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Taken from the activity, so this is the same instance PostsFragment observes.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
    }

    public PostFilterBottomSheet() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentInputBottomSheetDialog);
        // The arguments are read here, before onViewCreated uses the fields to preselect buttons;
        // without arguments all three fields stay null.
        if (getArguments() != null) {
            sortBy = getArguments().getString("sort_by");
            orderBy = getArguments().getString("order_by");
            condition = getArguments().getString("condition");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Once shown, the sheet is expanded and skips the collapsed state, so hiding takes it
        // straight from expanded.
        bottomSheetDialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = dialog.findViewById(bd.com.evaly.ebazar.R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
            BottomSheetBehavior.from(bottomSheet).setHideable(true);
        });

        return bottomSheetDialog;
    }
}
