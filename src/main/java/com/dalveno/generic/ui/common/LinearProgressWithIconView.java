package com.dalveno.generic.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A horizontal progress bar that takes the current value with its maximum. */
public class LinearProgressWithIconView extends ProgressBar {

    public LinearProgressWithIconView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setProgress(int current, int max) {
        setMax(max);
        setProgress(current);
    }
}
