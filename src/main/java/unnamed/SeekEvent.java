/*
 * Carries a seek bar's state for one listener callback; the constructor sets only the source bar,
 * and the other fields keep Java defaults until assigned.
 */
package unnamed;

import com.warkiz.widget.IndicatorSeekBar;

public class SeekEvent {
    public IndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public String text;
    public int tickCount;
    public boolean dragging;

    public SeekEvent(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
