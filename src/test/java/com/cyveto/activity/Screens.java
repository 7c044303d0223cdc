package com.cyveto.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieTask;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Starting screens, installing apps and reading lists for the screen tests. */
final class Screens {
    private Screens() {
    }

    /** Starts the screen by its intent, made visible so its Lottie animations play. */
    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // compositions load on the calling thread, so the animations never wait on a loader thread
        LottieTask.EXECUTOR = Runnable::run;
        // frames come 16 ms apart on the looper's clock, as on a device, so idling for a time runs
        // that time's frames only
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // one frame attaches the window; Robolectric leaves its app visibility GONE, so nothing
        // would animate without the call
        idle(16);
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(),
                "dispatchAppVisibility", ClassParameter.from(boolean.class, true));
        idle(16);
        return activity;
    }

    /** Lets the time pass in 16 ms steps: the paused choreographer draws one frame per step. */
    static void idle(long millis) {
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, millis)));
            millis -= 16;
        } while (millis > 0);
    }

    static void install(String packageName, String label, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The list's rows' views with the given id, once a frame has laid the list out. */
    static <V extends View> List<V> rows(RecyclerView list, int id) {
        idle(20);
        List<V> views = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            views.add(list.getChildAt(i).findViewById(id));
        }
        return views;
    }

    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (TextView view : Screens.<TextView>rows(list, id)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }
}
