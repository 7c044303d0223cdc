/*
 * Holds the icon, display name and package name of one app entry and renders them into a log-style
 * description string.
 */
package app.defaults;

import text.LogStringHelper;

import onvif.OnvifHelpers;

import android.graphics.drawable.Drawable;

public class AppInfo {
    public Drawable icon;
    public CharSequence name;
    public String packageName;

    @Override
    public final String toString() {
        // The path, pathOutside, fastOpen, cloneCount, isAd and appUrl parts are fixed null, false
        // or zero values, so two entries' strings differ only in package name, icon and name.
        return OnvifHelpers.concatWithChar(LogStringHelper.builder("AppInfo{packageName='").append(packageName).append("', path='").append((String) null)
                .append("', pathOutside='").append((String) null).append("', fastOpen=").append(false).append(", icon=")
                .append(icon).append(", name=").append((Object) name).append(", cloneCount=").append(0).append(", isAd= ")
                .append(false).append(", appUrl= ").append((String) null).append(", logoUrl= "), null, '}');
    }
}
