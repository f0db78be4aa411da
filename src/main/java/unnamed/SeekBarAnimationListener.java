package unnamed;

import android.animation.ValueAnimator;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * Updates the seek bar every frame, offsetting from startValue by the animator's current value.
 */
public class SeekBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final IndicatorSeekBar seekBar;
    public final float startValue;
    public final int thumbIndex;

    public SeekBarAnimationListener(IndicatorSeekBar seekBar, float value, int i) {
        this.seekBar = seekBar;
        this.startValue = value;
        this.thumbIndex = i;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        IndicatorSeekBar.a(seekBar, IndicatorSeekBar.a(seekBar));
        // If startValue is above the entry at thumbIndex, the amount is subtracted; otherwise,
        // including when equal, it is added.
        if (startValue - IndicatorSeekBar.b(seekBar)[thumbIndex] > 0) {
            // The animator must yield Float values or this cast throws.
            IndicatorSeekBar.b(seekBar, startValue - (float) valueAnimator.getAnimatedValue());
        } else {
            IndicatorSeekBar.b(seekBar, startValue + (float) valueAnimator.getAnimatedValue());
        }
        IndicatorSeekBar.c(seekBar, IndicatorSeekBar.a(seekBar));
        IndicatorSeekBar.a(seekBar, false);

        if (IndicatorSeekBar.c(seekBar) != null && IndicatorSeekBar.d(seekBar)) {
            IndicatorSeekBar.c(seekBar).i();
            IndicatorSeekBar.e(seekBar);
        }
        // Redraws on every frame, whichever branch ran.
        seekBar.invalidate();
    }
}
