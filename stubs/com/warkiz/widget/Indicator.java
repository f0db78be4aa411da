/*
 * Stand-in for the IndicatorSeekBar widget library, which no package registry here serves: the
 * bubble that shows the progress above the thumb, a CurvedTextView in a popup window.
 */
package com.warkiz.widget;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import unnamed.CurvedTextView;
import unnamed.DensityUtils;

public class Indicator {
    private final IndicatorSeekBar bar;
    private final CurvedTextView bubble;
    private final PopupWindow popup;

    Indicator(IndicatorSeekBar bar) {
        this.bar = bar;
        bubble = new CurvedTextView(bar.getContext(), DensityUtils.dpToPx(bar.getContext(), 14),
                Color.WHITE, Color.parseColor("#C2185B"), "100");
        bubble.setProgress("0");
        popup = new PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Refreshes the bubble's text and place. */
    public void refresh() {
        bubble.setProgress(String.valueOf(bar.progressInt()));
        if (popup.isShowing()) {
            popup.update(bar, xOffset(), yOffset(), -1, -1);
        }
    }

    boolean isShowing() {
        return popup.isShowing();
    }

    void show() {
        if (!popup.isShowing() && bar.getWindowToken() != null) {
            popup.showAsDropDown(bar, xOffset(), yOffset());
        }
    }

    void hide() {
        popup.dismiss();
    }

    private int xOffset() {
        return (int) (bar.thumbX() - bubble.textWidth / 2);
    }

    private int yOffset() {
        return -(int) (bar.getHeight() + bubble.height);
    }
}
