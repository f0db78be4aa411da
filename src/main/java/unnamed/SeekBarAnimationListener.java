/*
 * On each animation frame, moves a seek bar's progress from a starting x toward the tick at
 * thumbIndex by the animated distance. It then moves the thumb, notifies the listener and
 * refreshes the indicator if one is shown.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.warkiz.widget.IndicatorSeekBar;

public class SeekBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final IndicatorSeekBar seekBar;
    public final float startValue;
    public final int thumbIndex;

    public SeekBarAnimationListener(IndicatorSeekBar seekBar, float startValue, int thumbIndex) {
        this.seekBar = seekBar;
        this.startValue = startValue;
        this.thumbIndex = thumbIndex;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        IndicatorSeekBar.setLastProgress(seekBar, IndicatorSeekBar.getProgress(seekBar));
        // The sign sets the direction: if the start lies right of the target tick, the animated
        // value is subtracted. For example, start 300, tick 200 and an animated value of 40 give x
        // 260.
        if (startValue - IndicatorSeekBar.getTickPositions(seekBar)[thumbIndex] > 0) {
            IndicatorSeekBar.setProgressFromX(seekBar, startValue - (float) valueAnimator.getAnimatedValue());
        } else {
            IndicatorSeekBar.setProgressFromX(seekBar, startValue + (float) valueAnimator.getAnimatedValue());
        }
        IndicatorSeekBar.moveThumb(seekBar, IndicatorSeekBar.getProgress(seekBar));
        IndicatorSeekBar.notifyListener(seekBar, false);

        // The indicator is refreshed only when one exists and is currently shown.
        if (IndicatorSeekBar.getIndicator(seekBar) != null && IndicatorSeekBar.isIndicatorShown(seekBar)) {
            IndicatorSeekBar.getIndicator(seekBar).refresh();
            IndicatorSeekBar.showIndicator(seekBar);
        }
        seekBar.invalidate();
    }
}
