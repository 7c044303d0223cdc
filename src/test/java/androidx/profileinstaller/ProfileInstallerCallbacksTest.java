package androidx.profileinstaller;

import static org.junit.Assert.*;

import com.google.android.exoplayer2.util.ListenerSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import playback.Session;

@RunWith(RobolectricTestRunner.class)
public class ProfileInstallerCallbacksTest {

    @Test
    public void eachKindReachesItsTarget() {
        List<Object> seen = new ArrayList<>();
        ProfileInstaller.DiagnosticsCallback diagnostics = new ProfileInstaller.DiagnosticsCallback() {
            @Override public void onDiagnosticReceived(int code, Object data) { seen.add("diagnostic " + code); }
            @Override public void onResultReceived(int code, Object data) { seen.add("result " + code + " " + data); }
        };
        new DeferredCallback(ProfileInstaller.RESULT_INSTALL_SUCCESS, 1, diagnostics, "done").run();

        Session.Info info = new Session.Info();
        info.count = 4;
        info.index = 2;
        Session session = new Session();
        session.position = 99;
        new DeferredCallback(info, session, 700).run();
        seen.add(session.count + "/" + session.index + "@" + session.position);

        CopyOnWriteArraySet<Object> listeners = new CopyOnWriteArraySet<>(Arrays.asList("a", "b"));
        new DeferredCallback(5, 9, listeners, (ListenerSet.Event<Object>) seen::add).run();

        assertEquals(Arrays.asList("result 1 done", "4/2@700", "a", "b"), seen);
    }

    @Test
    public void backgroundWriteInstallsTheAppsProfile() throws InterruptedException {
        new BackgroundProfileWriter(RuntimeEnvironment.getApplication()).run();
        for (int i = 0; i < 50 && ShadowLog.getLogsForTag("ProfileInstaller").isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals("Installing profile for " + RuntimeEnvironment.getApplication().getPackageName(),
                ShadowLog.getLogsForTag("ProfileInstaller").get(0).msg);
    }
}
