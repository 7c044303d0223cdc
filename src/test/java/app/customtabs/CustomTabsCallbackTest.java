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
        @Override public Bundle extraCallbackWithResult(String name, Bundle args) {
            record("extra with result " + name, args);
            Bundle result = new Bundle();
            result.putString("k", "done");
            return result;
        }
        @Override public void onPostMessage(String message, Bundle extras) { record("message " + message, extras); }
        @Override public void extraCallback(String name, Bundle args) { record("extra " + name, args); }
        @Override public void onMessageChannelReady(Bundle extras) { record("channel", extras); }
        @Override public void onRelationshipValidationResult(int relation, Uri origin, boolean requested, Bundle extras) {
            record("relation " + relation + " " + origin + " " + requested, extras);
        }
        @Override public void onActivityResized(int height, int width, Bundle extras) { record("resized " + height + "x" + width, extras); }
        @Override public void onWarmupCompleted(Bundle extras) { record("warmup", extras); }
        @Override public void onActivityLayout(int left, int top, int right, int bottom, int state, Bundle extras) {
            record("layout " + left + top + right + bottom + state, extras);
        }
        @Override public void onMinimized(Bundle extras) { record("minimized", extras); }
        @Override public void onUnminimized(Bundle extras) { record("unminimized", extras); }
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
        proxy.onPostMessage("hi", null);
        proxy.onRelationshipValidationResult(2, Uri.parse("https://127.0.0.1/"), true, bundle("rel"));
        proxy.onActivityLayout(1, 2, 3, 4, 5, null);
        proxy.onUnminimized(bundle("r"));
        assertEquals("done", proxy.extraCallbackWithResult("go", bundle("arg")).getString("k"));

        assertEquals(List.of("navigation 5:nav", "message hi", "relation 2 https://127.0.0.1/ true:rel",
                "layout 12345", "unminimized:r", "extra with result go:arg"), recorder.calls);
    }

    @Test
    public void unknownCodeIsNotHandled() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(CustomTabsCallback.DESCRIPTOR);
        assertFalse(new Recorder().transact(99, data, Parcel.obtain(), 0));
        data.recycle();
    }
}
