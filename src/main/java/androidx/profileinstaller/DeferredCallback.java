package androidx.profileinstaller;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;

import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

import playback.Session;

/**
 * A call handed on to run later; kind picks which: a profile-install result to its diagnostics
 * callback, an ad placer's update, a session update, or an event to each listener of a set.
 */
public final class DeferredCallback implements Runnable
{
	public final int kind;
	public final Object target;
	public final int position;
	public final Object payload;
	
	@Override
	public final void run()
	{
		// Kinds 0 and 1 hand a result to a diagnostics callback, 2 and 3 expect their own target and
		// payload types; every other kind sends the event to each listener of the set.
		switch (kind)
		{
			case 0:
				((ProfileInstaller.DiagnosticsCallback) target).onResultReceived(position, payload);
				break;
			case 1:
				((ProfileInstaller.DiagnosticsCallback) target).onResultReceived(position, payload);
				break;
			case 2:
				MaxAdPlacer.c((MaxAdPlacer) target, position, (Collection) payload);
				break;
			case 3:
				Session.Info info = (Session.Info) target;
				Session session = (Session) payload;
				// Reading the count first means a missing info fails before the session is reset.
				int count = info.count;
				// The reset comes before update, so the session ends holding only these values.
				session.reset();
				session.update(info.count, info.index, position);
				
				break;
			default:
				for (Object listener : (CopyOnWriteArraySet<?>) target) ((ListenerSet.Event) payload).invoke(listener);
		}
	}
	
	/**
	 * Takes position first, unlike the kind 3 constructor, which takes it last.
	 */
	public DeferredCallback(final int position, final int kind, final Object target, final Object payload)
	{
		this.kind = kind;
		this.target = target;
		this.position = position;
		this.payload = payload;
	}
	
	public DeferredCallback(final Session.Info target, final Session payload, final int position)
	{
		kind = 3;
		this.target = target;
		this.payload = payload;
		this.position = position;
	}
}
