/*
 * Defines a list item that shows a progress-bar layout. Its holder keeps the inflated view,
 * stretches it across every column of a staggered grid, and looks up the container child once so
 * later binds can reuse it. The concrete subclass supplies the holder, the default layout and the
 * listener wiring.
 */
package bd.com.evaly.ebazar.ui.epoxyModels;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bd.com.evaly.ebazar.R;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class LoadingModel extends EpoxyModelWithHolder<LoadingModel.Holder> {

    String title;

    @Override
    public void bind(@NonNull Holder holder) {

    }

    public static class Holder extends EpoxyHolder {

        public View itemView;

        public LinearLayout container;

        @Override
        protected void bindView(@NonNull View itemView) {

            this.itemView = itemView;

            // A failed cast or null layout params both land in the catch, so the container lookup
            // below still runs.
            try {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();

                layoutParams.setFullSpan(true);
            } catch (Exception ignored) {
                // not inside a staggered grid, so there is no span to set
            }
            container = itemView.findViewById(R.id.container);

        }

    }

}
