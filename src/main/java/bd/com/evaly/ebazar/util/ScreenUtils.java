package bd.com.evaly.ebazar.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size of the given context's display, in pixels.
 */
public class ScreenUtils {

    private final Context context;

    public ScreenUtils(Context context) {
        this.context = context;
    }

    /**
     * Raw pixels; divide by the density from the same metrics for dp.
     */
    public int getHeight() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
