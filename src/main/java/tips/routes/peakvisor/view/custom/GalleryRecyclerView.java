/*
 * A RecyclerView that sets itself up on construction as a three-column vertical staggered grid,
 * handing a SpacingItemDecoration sized from the card_margins dimension to h.
 */
package tips.routes.peakvisor.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import tips.routes.peakvisor.R;

public class GalleryRecyclerView extends RecyclerView {

    public GalleryRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initLayout() {
        setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        h(new SpacingItemDecoration(3, getContext().getResources().getDimensionPixelOffset(R.dimen.card_margins)));
    }

    /**
     * It is static so it accepts any RecyclerView, not only this class, and simply passes the
     * adapter to setAdapter.
     */
    public static void bindAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
        view.setAdapter(adapter);
    }
}
