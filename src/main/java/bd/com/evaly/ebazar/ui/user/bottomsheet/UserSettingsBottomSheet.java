/*
 * A bottom sheet showing the user's picture, name and user name, with four actions: edit profile,
 * change password, choose a language and log out. It opens fully expanded and skips the collapsed
 * state. The profile is read from CredentialManager when the view is created. Choosing a language
 * stores it through LocaleHelper, sets the JVM default locale and restarts the host activity so
 * its screens are built again.
 */
package bd.com.evaly.ebazar.ui.user.bottomsheet;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.controller.AppController;
import bd.com.evaly.ebazar.databinding.BottomsheetProfileSettingsBinding;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.manager.LocaleHelper;
import bd.com.evaly.ebazar.util.ToastUtils;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.Locale;

public class UserSettingsBottomSheet extends BottomSheetDialogFragment {

    private BottomsheetProfileSettingsBinding binding;
    private NavController navController;


    public static UserSettingsBottomSheet newInstance() {
        return new UserSettingsBottomSheet();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomsheetProfileSettingsBinding.inflate(inflater, container, false);
        navController = NavHostFragment.findNavController(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, which runs before onCreateDialog builds the dialog that
        // uses the style.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentInputBottomSheetDialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // The sheet's frame can only be found once the dialog is shown, so its behaviour is set in
        // the show listener.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            // Opens at full height; skipping the collapsed state makes a drag down hide the sheet
            // instead of stopping half-way.
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
            BottomSheetBehavior.from(bottomSheet).setHideable(true);
        });

        return dialog;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The placeholder shows until the picture loads, and the load is tied to this view.
        Glide.with(view).asBitmap().placeholder(R.drawable.user_image).load(CredentialManager.getUserData().getProfilePicUrl()).into(binding.picture);
        // First and last name are joined with one space.
        binding.name.setText(CredentialManager.getUserData().getFirstName() + " " + CredentialManager.getUserData().getLastName());
        binding.phone.setText(CredentialManager.getUserName());

        binding.btn1.setOnClickListener(v -> {
            // Both profile actions go through the navigation graph of the host this sheet was
            // found in.
            navController.navigate(R.id.editProfileActivity);
        });

        binding.btn2.setOnClickListener(v -> {
            navController.navigate(R.id.changePasswordActivity);
        });

        binding.btn3.setOnClickListener(v -> {
            showChangeLanguageDialog();
        });

        binding.btn4.setOnClickListener(v -> {
            // Logout is passed to AppController with the host activity.
            AppController.logout(getActivity());
        });

    }

    private void openEvalyApp() {

        Intent intent = new Intent("bd.com.evaly.evalyshop.OPEN_MAINACTIVITY");

        try {
            intent.putExtra("to", "OPEN_EDIT_PROFILE");
            intent.putExtra("user", CredentialManager.getUserName());
            // The stored user name and profile are sent as extras to the receiving app.
            intent.putExtra("userInfo", new Gson().toJson(CredentialManager.getUserData()));

            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=bd.com.evaly.evalyshop")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=bd.com.evaly.evalyshop")));
            }

        } catch (Exception e) {
            ToastUtils.show("Please install Evaly app to update your profile");
        }

    }


    private void showChangeLanguageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        CharSequence[] items = new CharSequence[]{
                "English",
                "\u09ac\u09be\u0982\u09b2\u09be"
        };
        // Any stored language other than en, compared ignoring case, preselects item 1: a stored
        // EN selects item 0 and BN selects item 1.
        int selected = !LocaleHelper.getLanguage(getContext()).equalsIgnoreCase("en") ? 1 : 0;
        builder.setSingleChoiceItems(items, selected, (dialog, item) -> {

            Locale myLocale;

            // Item 1 chooses BN and any other item chooses EN; the same code goes to LocaleHelper
            // and to the default locale.
            if (item == 1) {
                LocaleHelper.setLocale(getContext(), "BN");
                myLocale = new Locale("BN");
            } else {
                LocaleHelper.setLocale(getContext(), "EN");
                myLocale = new Locale("EN");
            }
            Locale.setDefault(myLocale);
            Configuration config = new Configuration();
            config.locale = myLocale;

            dialog.dismiss();

            // The dialog is dismissed first; the activity is then finished and restarted from its
            // own intent with CLEAR_TOP and NEW_TASK, so its screens are built again in the chosen
            // language.
            getActivity().finish();
            startActivity(getActivity().getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));

        });
        // With a null listener, Cancel only closes the dialog and the current language stays.
        builder.setNegativeButton(R.string.cancel, null);
        builder.setTitle(R.string.select_language);
        builder.show();
    }


}
