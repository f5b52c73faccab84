/*
 * Holds typed references to the author row's picture, name and four button images, assigned once
 * in the constructor. It has no factories of its own, so instances are made as
 * AuthorModelInfoBindingImpl, which passes the views in already cast.
 */
package bd.com.evaly.ebazar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the author header row: picture, name and the call, address, chat and email buttons.
 */
public abstract class AuthorModelInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btn1Image;

  @NonNull
  public final ImageView btn2Image;

  @NonNull
  public final ImageView btn3Image;

  @NonNull
  public final ImageView btn4Image;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircleImageView picture;

  /**
   * The parameter order here differs from the layout's slot order; the subclass matches them slot
   * by slot.
   */
  protected AuthorModelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btn1Image,
      ImageView btn2Image,
      ImageView btn3Image,
      ImageView btn4Image,
      TextView name,
      CircleImageView picture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1Image = btn1Image;
    this.btn2Image = btn2Image;
    this.btn3Image = btn3Image;
    this.btn4Image = btn4Image;
    this.name = name;
    this.picture = picture;
  }
}
