/*
 * Shows the stored first and last name, picture and phone in a form, and sends the two trimmed
 * names in one update request while a progress dialog is up. On success the returned user, when
 * present, is stored and the screen closes. On failure the dialog closes and the form stays open
 * for another try. An auth error that does not end the session reruns the same save with the same
 * names.
 */
package bd.com.evaly.ebazar.ui.user;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.ActivityEditProfileBinding;
import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.models.user.UserModel;
import bd.com.evaly.ebazar.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.ebazar.ui.base.BaseActivity;
import bd.com.evaly.ebazar.util.ToastUtils;
import bd.com.evaly.ebazar.util.ViewDialog;

import com.bumptech.glide.Glide;

import java.util.HashMap;

/**
 * Edits the signed-in user's name. The stored profile fills the form; the server's answer to the
 * update is stored as the new profile.
 */
public class EditProfileActivity extends BaseActivity {

    private ActivityEditProfileBinding binding;
    private ViewDialog viewDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        viewDialog = new ViewDialog(this);

        binding.back.setOnClickListener(v -> onBackPressed());

        // Without stored user data the name fields and picture stay empty, but the phone line
        // below is still filled.
        UserModel user = CredentialManager.getUserData();
        if (user != null) {
            binding.firstName.setText(user.getFirstName());
            binding.lastName.setText(user.getLastName());
            Glide.with(this)
                    .load(user.getProfilePicUrl())
                    .placeholder(R.drawable.user_image)
                    .into(binding.picture);
        }
        binding.phone.setText(CredentialManager.getUserName());

        binding.save.setOnClickListener(v -> {
            // Trimming makes a name of only spaces count as empty, so "  " shows the first-name
            // toast instead of being sent.
            String firstName = binding.firstName.getText().toString().trim();
            String lastName = binding.lastName.getText().toString().trim();
            // The first name is checked before the last, so only one toast shows per tap.
            if (TextUtils.isEmpty(firstName))
                ToastUtils.show(R.string.edit_profile_enter_first_name);
            else if (TextUtils.isEmpty(lastName))
                ToastUtils.show(R.string.edit_profile_enter_last_name);
            else
                saveProfile(firstName, lastName);
        });
    }

    private void saveProfile(String firstName, String lastName) {
        // The dialog goes up before the request; every callback path below that ends the save
        // hides it only if it is still showing.
        viewDialog.showDialog();

        // Only the two name fields go in the body; the phone shown on screen is never sent.
        HashMap<String, String> body = new HashMap<>();
        body.put("first_name", firstName);
        body.put("last_name", lastName);

        AuthApiHelper.setUserData(body, new ResponseListenerAuth<CommonDataResponse<UserModel>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<UserModel> response, int statusCode) {
                if (viewDialog.isShowing())
                    viewDialog.hideDialog();

                // A response without data still counts as saved: the toast shows and the screen
                // closes, while the stored profile stays as it was.
                if (response != null && response.getData() != null)
                    CredentialManager.saveUserData(response.getData());
                ToastUtils.show(R.string.edit_profile_saved);
                finish();
            }

            @Override
            public void onFailed(String error, int statusCode) {
                if (viewDialog.isShowing())
                    viewDialog.hideDialog();
                ToastUtils.show(R.string.something_wrong);
            }

            @Override
            public void onAuthError(boolean logout) {
                if (!logout) {
                    // The early return leaves the dialog up while the same save is sent again.
                    saveProfile(firstName, lastName);
                    return;
                }
                // When the session is over, the user is told to sign in and the form stays open
                // with the typed names.
                if (viewDialog.isShowing())
                    viewDialog.hideDialog();
                ToastUtils.show(R.string.you_need_to_login_first);
            }
        });
    }
}
