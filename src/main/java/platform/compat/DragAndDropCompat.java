/*
 * Forwards two calls unchanged: a drag-and-drop permission request for an activity's drag event,
 * and HashMap.compute with a given key and function.
 */
package platform.compat;

import android.app.Activity;
import android.view.DragEvent;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzen;

import java.util.HashMap;

public final class DragAndDropCompat {
    public static void requestDragAndDropPermissions(Activity activity, DragEvent dragEvent) {
        activity.requestDragAndDropPermissions(dragEvent);
    }

    /**
     * The map is raw; if remappingFunction returns null, compute removes that key's entry instead
     * of storing null.
     */
    public static void compute(HashMap map, AdFormat key, zzen remappingFunction) {
        map.compute(key, remappingFunction);
    }
}
