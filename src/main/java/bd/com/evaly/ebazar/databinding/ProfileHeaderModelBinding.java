/*
 * Holds typed references to the seven views of the profile_header_model layout and gives static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component passes DataBindingUtil's default component to the overload that
 * takes one. Those overloads hand R.layout.profile_header_model to the base class's
 * inflateInternal or bind. The concrete ProfileHeaderModelBindingImpl finds the views by id and
 * passes them to the constructor.
 */
package bd.com.evaly.ebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for the dashboard's profile header: picture, name, phone and four buttons.
 */
public abstract class ProfileHeaderModelBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and never changes, so a caller may keep
     * it for the life of the binding.
     */
    @NonNull
    public final TextView btn1;

    @NonNull
    public final TextView btn2;

    @NonNull
    public final TextView btn3;

    @NonNull
    public final TextView btn4;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView phone;

    @NonNull
    public final CircleImageView picture;

    /**
     * Parameter order must match the casts in ProfileHeaderModelBindingImpl: bindings[4] to [7] go
     * to btn1 to btn4, bindings[2] and [3] go to name and phone, and bindings[1] goes to picture.
     */
    protected ProfileHeaderModelBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            TextView btn1, TextView btn2, TextView btn3, TextView btn4, TextView name, TextView phone, CircleImageView picture
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.name = name;
        this.phone = phone;
        this.picture = picture;
    }

    @NonNull
    public static ProfileHeaderModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set with DataBindingUtil.setDefaultComponent, and
        // it is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileHeaderModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ProfileHeaderModelBinding>inflateInternal(inflater, R.layout
                .profile_header_model, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProfileHeaderModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileHeaderModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with no parent, so layout params on its root element are not
        // applied until the view is added to a parent.
        return ViewDataBinding.<ProfileHeaderModelBinding>inflateInternal(inflater, R.layout
                .profile_header_model, null, false, bindingComponent);
    }

    public static ProfileHeaderModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileHeaderModelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from profile_header_model, whose root tag selects this binding.
        return (ProfileHeaderModelBinding) bind(bindingComponent, view, R.layout.profile_header_model);
    }
}
