package unnamed;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * Callbacks for progress updates carried as SeekEvent objects, and for touch tracking starting and
 * stopping.
 */
public interface SeekBarListener {
    void onStateUpdate(SeekEvent event);

    void onStartTracking(IndicatorSeekBar seekBar);

    void onStopTracking(IndicatorSeekBar seekBar);
}
