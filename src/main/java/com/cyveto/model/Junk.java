package com.cyveto.model;

import android.graphics.drawable.Drawable;

/**
 * One junk item of the cleaner: type 1 memory, 2 thumbnails, 3 another app's cache folder, 4 an
 * APK file.
 */
public class Junk {
    private String name;
    private String packageName;
    private String path;
    private long size;
    private int type;
    private Drawable drawable;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
