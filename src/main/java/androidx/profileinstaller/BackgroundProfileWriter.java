package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Writes the app's profile on a background thread.
 */
public final class BackgroundProfileWriter implements Runnable
{
	public final Context context;
	
	@Override
	public final void run()
	{
		// Each run builds a new executor with at most one thread and a zero keep-alive, so the
		// thread ends once idle.
		new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
				.execute(() -> ProfileInstaller.writeProfile(context));
	}
	
	public BackgroundProfileWriter(final Context context)
	{
		this.context = context;
	}
}
