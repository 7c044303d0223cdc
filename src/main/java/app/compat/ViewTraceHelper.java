/*
 * Static forwards for three platform calls: a view's transition visibility, starting an async
 * trace section, and an audio capture policy.
 */
package app.compat;

import android.view.View;

public final class ViewTraceHelper {

    public static void setTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }

    public static void beginAsyncSection(int cookie, String sectionName) {
        // Takes the cookie first, the reverse of the order Trace uses.
        android.os.Trace.beginAsyncSection(sectionName, cookie);
    }

    public static void setAllowedCapturePolicy(android.media.AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
}
