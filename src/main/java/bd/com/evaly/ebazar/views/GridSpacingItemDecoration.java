package bd.com.evaly.ebazar.views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even spacing between the cells of a grid of spanCount columns. With includeEdge the outer edges
 * get the same spacing as the gaps between cells; without it only the gaps are spaced. The column
 * comes from the layout manager's span index where it has one, so staggered grids space right.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view being removed or not yet bound has no adapter position, so it gets no offset from
        // this decoration.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION)
            return;

        // Used only when the layout manager gives no span index; it assumes each item takes one
        // span.
        int column = position % spanCount;
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams staggered = (StaggeredGridLayoutManager.LayoutParams) params;
            if (staggered.isFullSpan()) {
                // A full-width row (header, carousel) only gets the outer edges.
                outRect.left = includeEdge ? spacing : 0;
                outRect.right = includeEdge ? spacing : 0;
                return;
            }
            column = staggered.getSpanIndex();
        } else if (params instanceof GridLayoutManager.LayoutParams) {
            column = ((GridLayoutManager.LayoutParams) params).getSpanIndex();
        }

        if (includeEdge) {
            // For spanCount 3 and spacing 30, columns get left/right 30/10, 20/20 and 10/30. Every
            // gap between cells sums to 30 and both outer edges are 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets a top and every row gets a bottom, so rows sit one spacing
            // apart. The row test uses the adapter position, so it assumes single-span items.
            if (position < spanCount)
                outRect.top = spacing;
            outRect.bottom = spacing;
        } else {
            // For spanCount 3 and spacing 30, columns get 0/20, 10/10 and 20/0: gaps of 30 and no
            // outer edge.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Every row but the first gets a top; nothing gets a bottom.
            if (position >= spanCount)
                outRect.top = spacing;
        }
    }
}
