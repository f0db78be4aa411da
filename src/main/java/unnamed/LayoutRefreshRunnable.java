package unnamed;

import com.warkiz.widget.IndicatorSeekBar;

// Requests a new layout pass of the seek bar.
public class LayoutRefreshRunnable implements Runnable {
    /**
     * Kept only so run() can request layout on this seek bar.
     */
    public final IndicatorSeekBar seekBar;

    public LayoutRefreshRunnable(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public void run() {
        seekBar.requestLayout();
    }
}
