package androidx.profileinstaller;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;

import events.ListenerGroup;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

import playback.Session;

public final class a_2 implements Runnable
{
	public final int kind;
	public final Object target;
	public final int position;
	public final Object payload;
	
	@Override
	public final void run()
	{
		// Kinds 0 to 3 each expect different target and payload types; every other kind goes to
		// ListenerGroup.sendEvent.
		switch (kind)
		{
			case 0:
				DeviceProfileWriter.a((DeviceProfileWriter) target, position, payload);
				break;
			case 1:
				((ProfileInstaller.DiagnosticsCallback) target).b(position, payload);
				break;
			case 2:
				MaxAdPlacer.c((MaxAdPlacer) target, position, (Collection) payload);
				break;
			case 3:
				Session.Info info = (Session.Info) target;
				Session session = (Session) payload;
				int pos = position;
				
				// read but not used
				int count = info.count;
				// The reset comes before update, so the session ends holding only these values.
				session.reset();
				session.update(info.count, info.index, pos);
				
				break;
			default:
				ListenerGroup.sendEvent((CopyOnWriteArraySet) target, position, (ListenerGroup.Event) payload);
		}
	}
	
	/**
	 * Takes position first, unlike the kind 3 constructor, which takes it last.
	 */
	public a_2(final int position, final int kind, final Object target, final Object payload)
	{
		this.kind = kind;
		this.target = target;
		this.position = position;
		this.payload = payload;
	}
	
	public a_2(final Session.Info target, final Session payload, final int position)
	{
		kind = 3;
		this.target = target;
		this.payload = payload;
		this.position = position;
	}
}
