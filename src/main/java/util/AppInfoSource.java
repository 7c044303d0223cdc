package util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.cyveto.activity.BatteryServerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists of installed apps for the battery and CPU cooler screens.
 */
public final class AppInfoSource {
    private AppInfoSource() {
    }

    /**
     * The apps chosen on the battery screen when there are some, otherwise the user apps; the
     * same list in the same order on every call while nothing is installed or removed.
     */
    public static List getApplications(Context context) {
        if (BatteryServerActivity.adapter != null && BatteryServerActivity.adapter.getSelectedApps().size() > 0) {
            return BatteryServerActivity.adapter.getSelectedApps();
        }
        return getAppList(context);
    }

    /**
     * The installed apps that are not part of the system image, this app left out.
     */
    public static ArrayList<ApplicationInfo> getAppList(Context context) {
        ArrayList<ApplicationInfo> apps = new ArrayList<>();
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !info.packageName.equals(context.getPackageName())) {
                apps.add(info);
            }
        }
        return apps;
    }

    /**
     * Package names of the user apps, whose background processes the CPU cooler kills.
     */
    public static ArrayList<String> getBackgroundPackages(Context context) {
        ArrayList<String> packages = new ArrayList<>();
        for (ApplicationInfo info : getAppList(context)) {
            packages.add(info.packageName);
        }
        return packages;
    }
}
