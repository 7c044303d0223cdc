package util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyveto.activity.BatteryServerActivity;
import com.cyveto.activity.junk.WhitelistActivity;
import com.cyveto.model.Junk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Lists of installed apps for the battery and CPU cooler screens; the junk cleaner's sizes and
 * cleaning.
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

    private static ArrayList<Junk> junkList = new ArrayList<>();

    /** The items handed to the last cleanJunk call. */
    public static ArrayList getJunkList() {
        return junkList;
    }

    /** Bytes in the file, or in every file under the folder; 0 when there is nothing. */
    public static long getFolderSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    /** The screen is leaving for the cleaning: its buttons no longer act. */
    public static void prepareLayout(Activity activity, ConstraintLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            layout.getChildAt(i).setEnabled(false);
        }
    }

    /**
     * Frees the memory of the user apps' background processes (type 1), empties the thumbnail and
     * app cache folders (types 2, 3) and deletes the APK files (type 4); whitelisted paths and
     * what lies under them stay.
     */
    public static void cleanJunk(Activity activity, ArrayList<Junk> junk) {
        junkList = junk;
        Set<String> whitelist = WhitelistActivity.getWhitelist(activity);
        for (Junk item : junk) {
            if (item.getType() == 1) {
                ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
                for (String packageName : getBackgroundPackages(activity)) {
                    am.killBackgroundProcesses(packageName);
                }
            } else if (item.getPath() != null && !item.getPath().isEmpty()) {
                File file = new File(item.getPath());
                if (file.isDirectory()) {
                    deleteContents(file, whitelist);
                } else if (!isWhitelisted(file, whitelist)) {
                    file.delete();
                }
            }
        }
    }

    private static boolean isWhitelisted(File file, Set<String> whitelist) {
        for (String path : whitelist) {
            String kept = new File(path).getPath();
            if (file.getPath().equals(kept) || file.getPath().startsWith(kept + "/")) {
                return true;
            }
        }
        return false;
    }

    private static void deleteContents(File folder, Set<String> whitelist) {
        File[] children = folder.listFiles();
        if (children == null || isWhitelisted(folder, whitelist)) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child, whitelist);
            }
            if (!isWhitelisted(child, whitelist)) {
                child.delete();
            }
        }
    }
}
