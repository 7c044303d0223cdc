/*
 * Runs a clean-then-launch sequence around an animation. When the animation starts, it kills
 * background processes of running packages, sparing protected ones. When it ends, it opens the
 * chosen app and finishes the activity. The start step reads a comma-separated white list from
 * private preferences, removes entries that no longer resolve to app info, and keeps only those
 * that still have a launcher activity. It then walks the activity's runningPackages list and kills
 * every package that is not spared by a name rule or the white list.
 */
package com.cyveto.gamebooster.example.gamebooster.activity;

import app.defaults.AppInfo;
import app.defaults.AppInfoManager;
import app.defaults.AppSingleton;

import android.animation.Animator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.safedk.android.utils.Logger;
import com.cyveto.util.ApplicationEx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

final class LaunchAndCleanAnimatorListener implements Animator.AnimatorListener {
    final AppInfo appInfo;
    final MainActivity activity;

    LaunchAndCleanAnimatorListener(MainActivity activity, AppInfo appInfo) {
        this.appInfo = appInfo;
        this.activity = activity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Null when the package has no launchable activity; then nothing is launched and the
        // activity stays open.
        Intent launchIntentForPackage = this.activity.getPackageManager().getLaunchIntentForPackage(this.appInfo.packageName);
        if (launchIntentForPackage != null) {
            launchIntentForPackage.addCategory("android.intent.category.LAUNCHER");
            startActivitySafely(this.activity, launchIntentForPackage);
            // Finishing only after startActivity keeps the booster off the back stack; the next
            // three calls only request finalization and garbage collection.
            this.activity.finish();
            System.runFinalization();
            Runtime.getRuntime().gc();
            System.gc();
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        ArrayList list = this.activity.runningPackages;
        String excludePkg = this.appInfo.packageName;
        Log.d("Utils", "excludePkg = " + excludePkg);
        AppSingleton.getInstance().getClass();
        // String.split drops trailing empty strings, so the trailing comma left by the rewrite
        // below adds no extra entry.
        List whiteList = Arrays.asList(ApplicationEx.instance.getSharedPreferences("com.tnvmedia.xbooster.appmanager",
                Context.MODE_PRIVATE).getString("KEY_APP_WHITE_LIST", "").split(","));

        ArrayList<AppInfo> arrayList = new ArrayList();
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        PackageManager packageManager = ApplicationEx.instance.getPackageManager();
        for (String str : (List<String>) whiteList) {
            // The booster's own package is skipped even if it is listed.
            if (!TextUtils.equals(str, ApplicationEx.instance.getPackageName())) {
                AppInfoManager.getInstance().getClass();
                AppInfo appInfo = AppInfoManager.getAppInfo(str);
                if (appInfo == null) {
                    // the app is no longer known, drop it from the stored white list
                    SharedPreferences sharedPreferences = ApplicationEx.instance.getSharedPreferences(
                            "com.tnvmedia.xbooster.appmanager", Context.MODE_PRIVATE);
                    // Every entry except str is re-appended with a comma after it, so "a,b,c"
                    // minus b is stored as "a,c,".
                    List asList = Arrays.asList(sharedPreferences.getString("KEY_APP_WHITE_LIST", "")
                            .split(","));
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i2 = 0; i2 < asList.size(); i2++) {
                        if (!((String) asList.get(i2)).equals(str)) {
                            stringBuilder.append((String) asList.get(i2));
                            stringBuilder.append(",");
                        }
                    }
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("KEY_APP_WHITE_LIST", stringBuilder.toString());
                    // apply updates the in-memory preferences at once, so a later removal in this
                    // loop re-reads a list without this entry.
                    edit.apply();
                } else {
                    intent.setPackage(str);
                    // Only packages that still resolve a MAIN/LAUNCHER activity count as
                    // white-listed.
                    List queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
                    if (queryIntentActivities != null && !queryIntentActivities.isEmpty()) {
                        arrayList.add(appInfo);
                    }
                }
            }
        }
        // Keyed by package name for the lookups in the kill loop; each value just repeats its key.
        HashMap whiteListedPackages = new HashMap();
        if (arrayList.size() > 0) {
            for (AppInfo appInfo : arrayList) {
                Log.d("Utils", "white pkg = " + appInfo.packageName);
                whiteListedPackages.put(appInfo.packageName, appInfo.packageName);
            }
        }

        for (String runningPackage : (ArrayList<String>) list) {
            if (runningPackage != null) {
                // The target check uses contains, not equals, so for target com.foo.game both
                // com.foo.game and com.foo.game.helper are spared.
                if (!(runningPackage.contains("com.tnvmedia.") || runningPackage.contains("com.android.") || TextUtils.equals("android", runningPackage) || ((!TextUtils.isEmpty(excludePkg) && runningPackage.contains(excludePkg)) || whiteListedPackages
                        .containsKey(runningPackage)))) {

                    Log.d("Utils", "kill app = " + runningPackage);
                    ActivityManager activityManager = (ActivityManager) ApplicationEx.instance.getSystemService(
                            "activity");

                    activityManager.killBackgroundProcesses(runningPackage);

                } else {
                    Log.d("Utils", "not kill app = " + runningPackage);
                }
            }
        }
    }

    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d(
                "SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
