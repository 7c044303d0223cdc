package app.defaults;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.cyveto.util.ApplicationEx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The user's games, kept as one "pkg1,pkg2," string under KEY_APP_ADD_LIST, and the installed
 * apps they are picked from.
 */
public final class AppInfoManager {
    private static AppInfoManager instance;

    public static AppInfoManager getInstance() {
        if (instance == null) {
            instance = new AppInfoManager();
        }
        return instance;
    }

    private AppInfoManager() {
    }

    private static SharedPreferences preferences() {
        return ApplicationEx.instance.getSharedPreferences("com.tnvmedia.xbooster.appmanager", Context.MODE_PRIVATE);
    }

    private static List<String> addList() {
        return Arrays.asList(preferences().getString("KEY_APP_ADD_LIST", "").split(","));
    }

    /** The installed app, or null when the package is not installed. */
    public static AppInfo getAppInfo(String packageName) {
        PackageManager packageManager = ApplicationEx.instance.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            AppInfo appInfo = new AppInfo();
            appInfo.packageName = packageName;
            appInfo.name = applicationInfo.loadLabel(packageManager);
            appInfo.icon = applicationInfo.loadIcon(packageManager);
            return appInfo;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Every launchable app but this one, marked selected when it is one of the games. */
    public List<SelectableApp> getInstalledApps() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<String> games = addList();
        List<String> seen = new ArrayList<>();
        List<SelectableApp> apps = new ArrayList<>();
        for (ResolveInfo info : ApplicationEx.instance.getPackageManager().queryIntentActivities(intent, 0)) {
            String packageName = info.activityInfo.packageName;
            if (packageName.equals(ApplicationEx.instance.getPackageName()) || seen.contains(packageName)) {
                continue;
            }
            seen.add(packageName);
            SelectableApp app = new SelectableApp();
            app.appInfo = getAppInfo(packageName);
            if (app.appInfo != null) {
                app.selected = games.contains(packageName);
                apps.add(app);
            }
        }
        Collections.sort(apps, AppNameComparator.INSTANCE);
        return apps;
    }

    /** The games that are still installed, in the order they were added. */
    public List<AppInfo> getAddedApps() {
        List<AppInfo> apps = new ArrayList<>();
        for (String packageName : addList()) {
            AppInfo appInfo = packageName.isEmpty() ? null : getAppInfo(packageName);
            if (appInfo != null) {
                apps.add(appInfo);
            }
        }
        return apps;
    }

    public void removeApp(String packageName) {
        StringBuilder kept = new StringBuilder();
        for (String entry : addList()) {
            if (!entry.isEmpty() && !entry.equals(packageName)) {
                kept.append(entry).append(",");
            }
        }
        preferences().edit().putString("KEY_APP_ADD_LIST", kept.toString()).apply();
    }
}
