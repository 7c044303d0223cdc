package com.cyveto.model;

import android.graphics.drawable.Drawable;

/**
 * One installed app in the app manager: its label, icon and package name.
 */
public class AppList {
    String name;
    Drawable icon;
    String packages;

    public AppList(String name, Drawable icon, String packages) {
        this.name = name;
        this.icon = icon;
        this.packages = packages;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getPackages() {
        return packages;
    }
}
