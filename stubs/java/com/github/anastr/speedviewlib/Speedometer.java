/*
 * Stands in for the SpeedView library's Speedometer (com.github.anastr:speedviewlib, not served on
 * Maven Central): a round gauge.
 */
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;

public abstract class Speedometer extends Gauge {
    protected Speedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
