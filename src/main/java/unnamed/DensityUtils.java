package unnamed;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels with the display density, rounding to nearest.
 */
public class DensityUtils
{
    public static int dpToPx(Context context, float dp)
    {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
