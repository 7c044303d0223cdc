package androidx.lifecycle.livedata.core.ktx;

public final class R
{
	private R()
	{
		throw null;
	}
}
