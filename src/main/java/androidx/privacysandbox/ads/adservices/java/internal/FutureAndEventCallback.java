package androidx.privacysandbox.ads.adservices.java.internal;

import kotlin.jvm.internal.Intrinsics;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlinx.coroutines.Deferred;

import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

import metrics.CapacityInfo;

import com.google.android.exoplayer2.Player;

import dispatch.EventCollector;
import dispatch.EventListener;

/**
 * One object serves four callback interfaces; which one applies depends on how it was built, and
 * source and payload are cast to that interface's types, so a mismatch throws ClassCastException.
 */
public final class FutureAndEventCallback implements CallbackToFutureAdapter.Resolver, OnUserEarnedRewardListener, ListenerSet.IterationFinishedEvent, ListenerSet.Event
{
	public final int kind;
	public final Object source;
	public final Object payload;
	
	// CallbackToFutureAdapter.Resolver
	public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer)
	{
		Deferred $this$asListenableFuture = (Deferred) source;
		Object returnValue = payload;
		
		Intrinsics.checkNotNullParameter($this$asListenableFuture, "$this_asListenableFuture");
		
		// The completer is settled when the job finishes, and the payload is returned as the
		// future's debug label.
		$this$asListenableFuture.invokeOnCompletion(new CoroutineAdapterKt$asListenableFuture$1$1(completer, $this$asListenableFuture));
		return returnValue;
	}
	
	// OnUserEarnedRewardListener
	@Override
	public final void onUserEarnedReward(final RewardItem item)
	{
		GoogleMediationAdapter.a((GoogleMediationAdapter) source, (String) payload, item);
	}
	
	// ListenerSet.IterationFinishedEvent
	@Override
	public final void invoke(final Object obj, final FlagSet flags)
	{
		EventCollector.dispatchFinished((EventCollector) source, (Player) payload, (EventListener) obj, flags);
	}
	
	// ListenerSet.Event
	@Override
	public final void invoke(final Object obj)
	{
		// Kinds 3 to 8 map to named listener methods; any other kind, including 0, falls through
		// to onReleased, so a new kind needs its own case.
		switch (kind)
		{
			case 3:
				((EventListener) obj).onStarted();
				break;
			case 4:
				// Only kind 4 reads the payload, which must be a CapacityInfo.
				CapacityInfo holder = (CapacityInfo) payload;
				EventListener dispatcher = (EventListener) obj;
				dispatcher.onCapacityChanged();
				// read but not used
				int capacity = holder.capacity;
				dispatcher.onCapacityReported();
				break;
			case 5:
				((EventListener) obj).onStopped();
				break;
			case 6:
				((EventListener) obj).onPaused();
				break;
			case 7:
				((EventListener) obj).onResumed();
				break;
			case 8:
				((EventListener) obj).onEnded();
				break;
			default:
				((EventListener) obj).onReleased();
		}
	}
	
	public FutureAndEventCallback(final Object source, final Object payload, final int kind)
	{
		this.kind = kind;
		this.source = source;
		this.payload = payload;
	}
}
