/*
 * Static wrappers that forward one call each to Icon, View, RemoteInput and JobInfo.Builder, some
 * with parameters reordered or with a fixed argument.
 */
package platform.compat;

import android.app.RemoteInput;
import android.app.job.JobInfo;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.net.NetworkRequest;
import android.view.View;

public final class JobIconCompat {
    public static int getIconType(Icon icon) {
        return icon.getType();
    }

    /**
     * Unlike findViewById, requireViewById throws IllegalArgumentException rather than returning
     * null when no view in the hierarchy has the id.
     */
    public static View findRequiredViewById(int id, View view) {
        return view.requireViewById(id);
    }

    public static void setResultsSource(int source, Intent intent) {
        RemoteInput.setResultsSource(intent, source);
    }

    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }
}
