package androidx.privacysandbox.ads.adservices.java.internal;

import static org.junit.Assert.*;

import android.os.Looper;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.util.concurrent.ListenableFuture;

import dispatch.EventCollector;
import dispatch.EventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

import metrics.CapacityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdServicesCallbacksTest {

    @Test
    public void futureSettlesWhenTheDeferredCompletes() throws Exception {
        CompletableDeferred<String> done = CompletableDeferredKt.CompletableDeferred(null);
        ListenableFuture<String> future = CallbackToFutureAdapter.getFuture(new FutureAndEventCallback(done, "topics", 0));
        assertFalse(future.isDone());
        done.complete("ok");
        assertEquals("ok", future.get());

        CompletableDeferred<String> failed = CompletableDeferredKt.CompletableDeferred(null);
        ListenableFuture<String> failing = CallbackToFutureAdapter.getFuture(new FutureAndEventCallback(failed, "topics", 0));
        failed.completeExceptionally(new IllegalStateException("no topics"));
        ExecutionException e = assertThrows(ExecutionException.class, failing::get);
        assertEquals("no topics", e.getCause().getMessage());
    }

    @Test
    public void eventsReachTheListenerAndTheRoundEndsWithItsFlags() {
        List<String> events = new ArrayList<>();
        ListenerSet<EventListener> listeners = new ListenerSet<>(Looper.getMainLooper(), Clock.DEFAULT,
                new FutureAndEventCallback(new EventCollector(), null, 1));
        listeners.add(new EventListener() {
            @Override public void onStarted() { events.add("started"); }
            @Override public void onCapacityChanged() { events.add("capacity"); }
            @Override public void onCapacityReported() { events.add("reported"); }
            @Override public void onReleased() { events.add("released"); }
            @Override public void onEvents(Player p, FlagSet flags) { events.add("round " + flags.contains(3) + flags.contains(4)); }
        });

        listeners.queueEvent(3, new FutureAndEventCallback(null, null, 3));
        listeners.queueEvent(4, new FutureAndEventCallback(null, new CapacityInfo(), 4));
        listeners.queueEvent(9, new FutureAndEventCallback(null, null, 0));
        listeners.flushEvents();
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("started", "capacity", "reported", "released", "round truetrue"), events);
    }
}
