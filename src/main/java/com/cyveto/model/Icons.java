package com.cyveto.model;

import com.cyveto.R;

import java.net.URLConnection;

/**
 * Tells a file's kind from its name: images get a thumbnail, other files a type icon.
 */
public final class Icons {
    private Icons() {
    }

    public static boolean isImage(String path) {
        return mimeType(path).startsWith("image/");
    }

    public static int getIconDrawableId(String path) {
        String type = mimeType(path);
        if (type.startsWith("video/")) {
            return R.drawable.ic_file_video;
        }
        if (type.startsWith("audio/")) {
            return R.drawable.ic_file_audio;
        }
        return R.drawable.ic_file;
    }

    private static String mimeType(String path) {
        String type = URLConnection.guessContentTypeFromName(path);
        return type == null ? "" : type;
    }
}
