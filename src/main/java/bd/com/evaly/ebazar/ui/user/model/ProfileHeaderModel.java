package bd.com.evaly.ebazar.ui.user.model;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.ProfileHeaderModelBinding;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.models.user.UserModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.bumptech.glide.Glide;

/**
 * Dashboard header with the signed-in user's picture, name and phone, and four buttons: orders,
 * sales requests, sales and settings.
 */
@EpoxyModelClass(layout = R.layout.profile_header_model)
public abstract class ProfileHeaderModel extends DataBindingEpoxyModel {

    @EpoxyAttribute
    AppCompatActivity activity;

    @EpoxyAttribute
    View.OnClickListener clickBtn1;

    @EpoxyAttribute
    View.OnClickListener clickBtn2;

    @EpoxyAttribute
    View.OnClickListener clickBtn3;

    @EpoxyAttribute
    View.OnClickListener clickBtn4;

    /**
     * Left empty because bind sets the views directly.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);
        // The layout is profile_header_model, so the holder's binding is that layout's binding
        // class.
        ProfileHeaderModelBinding binding = (ProfileHeaderModelBinding) holder.getDataBinding();

        // The dashboard is a staggered grid; the header takes the whole row.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
        // The cast above works only under a StaggeredGridLayoutManager. Under any other layout
        // manager it throws ClassCastException.
        layoutParams.setFullSpan(true);

        // The dashboard is only shown with stored user data, so it is read without a null check.
        UserModel user = CredentialManager.getUserData();
        // asBitmap decodes a single frame, so an animated picture shows as a still image.
        Glide.with(binding.getRoot())
                .asBitmap()
                .placeholder(R.drawable.user_image)
                .load(user.getProfilePicUrl())
                .into(binding.picture);
        // The first and last names are joined by one space, in that order.
        binding.name.setText(String.format("%s %s", user.getFirstName(), user.getLastName()));
        // The stored user name is the phone number the user signed in with.
        binding.phone.setText(CredentialManager.getUserName());

        // All four listeners are set on every bind, so a recycled header never keeps earlier
        // handlers. A null listener clears a button's handler.
        binding.btn1.setOnClickListener(clickBtn1);
        binding.btn2.setOnClickListener(clickBtn2);
        binding.btn3.setOnClickListener(clickBtn3);
        binding.btn4.setOnClickListener(clickBtn4);
    }
}
