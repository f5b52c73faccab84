/*
 * Binds the author header row. It loads the profile picture, shows the full name, and wires four
 * buttons: dial the contact number, show the address, show a chat notice, and open an email
 * chooser. Views are filled directly through the layout's binding class in bind. The activity
 * attribute is what starts the dial and email screens.
 */
package bd.com.evaly.ebazar.ui.author.model;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.AuthorModelInfoBinding;
import bd.com.evaly.ebazar.models.ebazar.post.User;
import bd.com.evaly.ebazar.util.ToastUtils;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.bumptech.glide.Glide;

@EpoxyModelClass(layout = R.layout.author_model_info)
public abstract class AuthorInfoModel extends DataBindingEpoxyModel {

    public User getModel() {
        return user;
    }

    @EpoxyAttribute View.OnClickListener clickListener;
    @EpoxyAttribute User user;
    @EpoxyAttribute AppCompatActivity activity;

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);

        AuthorModelInfoBinding b = (AuthorModelInfoBinding) holder.getDataBinding();

        // The cast expects the list to use a StaggeredGridLayoutManager. Full span stretches the
        // header across every column instead of leaving it in one grid cell.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) b.getRoot().getLayoutParams();
        layoutParams.setFullSpan(true);

        // The placeholder image shows while the picture loads.
        Glide.with(b.getRoot())
                .asBitmap()
                .placeholder(R.drawable.user_image)
                .load(user.getProfilePicUrl())
                .into(b.picture);

        // String.format prints a null part as the word null, so a user with no last name shows the
        // first name followed by null.
        b.name.setText(String.format("%s %s", user.getFirstName(), user.getLastName()));

        b.btn1Image.setOnClickListener(v -> {
            try {
                // Any exception while building or starting the dial screen, such as no app to
                // handle it, is caught and reported with a toast.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:" + user.getContactNumber()));
                activity.startActivity(dialIntent);
            } catch (Exception exception) {
                ToastUtils.show("No contact number provided");
            }
        });

        b.btn2Image.setOnClickListener(v -> {
            if (user.getAddress() == null)
                ToastUtils.show("No address provided");
            else
                ToastUtils.show(user.getAddress().getFormatted(), true);
        });

        b.btn3Image.setOnClickListener(v -> {
            ToastUtils.show("Chat is coming soon...");
        });

        b.btn4Image.setOnClickListener(v -> {
            try {
                // The recipient goes in the mailto URI. The chooser lets the user pick a mail app,
                // and any failure to start it falls back to a toast.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", user.getEmail(), null));
                intent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                intent.putExtra(Intent.EXTRA_TEXT, "Body");
                activity.startActivity(Intent.createChooser(intent, "Send email..."));
            } catch(Exception e) {
                ToastUtils.show("No email found");
            }
        });

    }
}
