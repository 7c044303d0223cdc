/*
 * Stands in for the SpeedView library's Speedometer (com.github.anastr:speedviewlib, not served on
 * Maven Central) under the shrunk name app/callbacks uses: a round gauge.
 */
package app.callbacks;

import android.content.Context;
import android.util.AttributeSet;

public abstract class g_2 extends b_2 {
    protected g_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
