/*
 * Shows an empty-result item. On each bind it loads the image resource into the image view through
 * Glide and sets the text, and when isGrid is set it makes the item span every column of a
 * staggered grid. The layout's two views are looked up again on every bind.
 */
package bd.com.evaly.ebazar.ui.epoxyModels;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bd.com.evaly.ebazar.R;

import com.airbnb.epoxy.EpoxyModel;
import com.bumptech.glide.Glide;

public class NoProductModel extends EpoxyModel<ConstraintLayout> {

    int image;

    String text;

    boolean isGrid;

    @Override
    public void bind(@NonNull ConstraintLayout view) {
        super.bind(view);

        // The cast needs a StaggeredGridLayoutManager parent, so isGrid should only be set for
        // lists laid out that way.
        if (isGrid){
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            layoutParams.setFullSpan(true);
        }

        TextView textView = view.findViewById(R.id.text);
        ImageView imageView = view.findViewById(R.id.image);

        Glide.with(view).load(image).into(imageView);

        textView.setText(text);

    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_no_product_model;
    }

}
