/*
 * Loads a font from the app's assets once per path and caches the resulting Typeface. It then sets
 * that Typeface on every TextView found by walking an activity's decor view tree recursively.
 */
package app.ui.fonts;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

public final class FontApplier {
    private AssetManager assets;

    /**
     * Maps each asset path to its Typeface. Entries are never removed, so each font file is read
     * at most once per FontApplier.
     */
    private HashMap typefaceCache = new HashMap();

    public FontApplier(Context context) {
        this.assets = context.getAssets();
    }

    /**
     * Only children are tested, so the view passed in is never given the typeface itself, even if
     * it is a TextView.
     */
    private static void applyTypeface(View view, Typeface typeface) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = group.getChildAt(i);
                if (childAt instanceof TextView) {
                    ((TextView) childAt).setTypeface(typeface);
                }
                if (childAt instanceof ViewGroup) {
                    applyTypeface(childAt, typeface);
                }
            }
        }
    }

    public final void applyFont(Activity activity, String font) {
        Typeface typeface = (Typeface) this.typefaceCache.get(font);
        // On a cache miss the font is created and stored. If createFromAsset throws, nothing is
        // cached and the exception propagates.
        if (typeface == null) {
            typeface = Typeface.createFromAsset(this.assets, font);
            this.typefaceCache.put(font, typeface);
        }
        applyTypeface(activity.getWindow().getDecorView(), typeface);
    }
}
