package app.customtabs;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsCallbackTest {

    /** Records each callback as "name:args". */
    private static final class Recorder extends CustomTabsCallback.Stub {
        final List<String> calls = new ArrayList<>();

        private void record(String call, Bundle extras) {
            calls.add(call + (extras == null ? "" : ":" + extras.getString("k")));
        }

        @Override public void onNavigationEvent(int event, Bundle extras) { record("navigation " + event, extras); }
        @Override public Bundle extraCommand(String name, Bundle args) {
            record("command " + name, args);
            Bundle result = new Bundle();
            result.putString("k", "done");
            return result;
        }
        @Override public void onExtraCallback(String name, Bundle args) { record("extra " + name, args); }
        @Override public void onCustomCommand(String action, Bundle args) { record("custom " + action, args); }
        @Override public void onPostMessage(Bundle extras) { record("post", extras); }
        @Override public void onRelationshipValidationResult(int relation, Uri origin, boolean requested, Bundle extras) {
            record("relation " + relation + " " + origin + " " + requested, extras);
        }
        @Override public void onActivityResized(int height, int width, Bundle extras) { record("resized " + height + "x" + width, extras); }
        @Override public void onWarmupCompleted(Bundle extras) { record("warmup", extras); }
        @Override public void onPanelBoundsChanged(int a, int b, int c, int d, int e, Bundle extras) {
            record("bounds " + a + b + c + d + e, extras);
        }
        @Override public void onMessageChannelReady(Bundle extras) { record("channel", extras); }
        @Override public void onReady(Bundle extras) { record("ready", extras); }
    }

    private static Bundle bundle(String value) {
        Bundle b = new Bundle();
        b.putString("k", value);
        return b;
    }

    @Test
    public void callbacksCrossTheBinderToTheirMethods() throws RemoteException {
        Recorder recorder = new Recorder();
        assertSame(recorder, CustomTabsCallback.Stub.asInterface(recorder));
        assertNull(CustomTabsCallback.Stub.asInterface(null));

        // A binder of another process: no local interface, every call is marshalled.
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return recorder.transact(code, data, reply, flags);
            }
        };
        CustomTabsCallback proxy = CustomTabsCallback.Stub.asInterface(remote);
        assertNotSame(recorder, proxy);
        assertSame(remote, proxy.asBinder());

        proxy.onNavigationEvent(5, bundle("nav"));
        proxy.onExtraCallback("cb", null);
        proxy.onRelationshipValidationResult(2, Uri.parse("https://127.0.0.1/"), true, bundle("rel"));
        proxy.onPanelBoundsChanged(1, 2, 3, 4, 5, null);
        proxy.onReady(bundle("r"));
        assertEquals("done", proxy.extraCommand("go", bundle("arg")).getString("k"));

        assertEquals(List.of("navigation 5:nav", "extra cb", "relation 2 https://127.0.0.1/ true:rel",
                "bounds 12345", "ready:r", "command go:arg"), recorder.calls);
    }

    @Test
    public void unknownCodeIsNotHandled() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(CustomTabsCallback.DESCRIPTOR);
        assertFalse(new Recorder().transact(99, data, Parcel.obtain(), 0));
        data.recycle();
    }
}
