/*
 * Lets a user whose saved account arrives in the launching intent as a serialized UserInfoEntity
 * under "model" sign in with one tap. onCreate reads that entity, shows its name and picture, and
 * wires two buttons: one opens the phone login sheet, the other calls syncProfileData.
 * syncProfileData fetches the profile with the entity's token. Only on success does it store the
 * profile and the entity's credentials, then move to MainActivity and close this screen.
 */
package bd.com.evaly.ebazar.ui.auth;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.data.room.userInfo.UserInfoEntity;
import bd.com.evaly.ebazar.databinding.ActivityLoginWithEvalyBinding;
import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.models.user.UserModel;
import bd.com.evaly.ebazar.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.ebazar.ui.auth.bottomsheet.LoginBottomSheet;
import bd.com.evaly.ebazar.ui.base.BaseActivity;
import bd.com.evaly.ebazar.ui.main.MainActivity;
import bd.com.evaly.ebazar.util.ToastUtils;
import bd.com.evaly.ebazar.util.ViewDialog;

import com.bumptech.glide.Glide;

public class LoginWithEvaly extends BaseActivity {

    private ViewDialog dialog;
    private ActivityLoginWithEvalyBinding binding;
    private UserInfoEntity model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_with_evaly);
        dialog = new ViewDialog(this);

        if (getIntent().hasExtra("model")) {
            model = (UserInfoEntity) getIntent().getSerializableExtra("model");

        } else {
            finish();
        }

        // Reached with model null both when the extra is missing and when it holds null. finish()
        // alone does not stop onCreate, so the return keeps the lines below from dereferencing
        // model.
        if (model == null) {
            finish();
            return;
        }

        binding.tvUsername.setText(model.getName());

        Glide.with(this)
                .load(model.getImage())
                .placeholder(R.drawable.user_image)
                .into(binding.picture);

        binding.loginWithNumber.setOnClickListener(v -> {
            LoginBottomSheet loginBottomSheet = LoginBottomSheet.newInstance();
            loginBottomSheet.show(getSupportFragmentManager(), "Login");
        });

        binding.loginWithEvaly.setOnClickListener(v -> {
            syncProfileData();
        });

    }

    public void syncProfileData(){

        dialog.showDialog();

        // The token is sent exactly as stored in the entity, and every callback branch hides the
        // progress dialog shown above.
        AuthApiHelper.getUserProfile(model.getToken(), new ResponseListenerAuth<CommonDataResponse<UserModel>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<UserModel> responseModel, int statusCode) {

                dialog.hideDialog();
                CredentialManager.saveUserData(responseModel.getData());
                // The saved token drops the "Bearer " prefix, so "Bearer abc123" is stored as
                // "abc123"; the entity's other credentials are saved unchanged.
                CredentialManager.saveToken(model.getToken().replace("Bearer ", ""));
                CredentialManager.saveRefreshToken(model.getRefreshToken());
                CredentialManager.saveUserName(model.getUsername());
                CredentialManager.savePassword(model.getPassword());

                startActivity(new Intent(LoginWithEvaly.this, MainActivity.class));
                // Finishing right after starting MainActivity removes this screen from the back
                // stack.
                finish();

            }

            @Override
            public void onFailed(String errorBody, int errorCode) {
                dialog.hideDialog();
                ToastUtils.show("Couldn't auto login, please login manually");
            }

            @Override
            public void onAuthError(boolean refreshLogin) {
                // The call sends the stored account's own token, which a refreshed session does
                // not change, so either value ends the attempt with the manual-login message.
                dialog.hideDialog();
                ToastUtils.show("Couldn't auto login, please login manually");
            }
        });
    }
}
