package androidx.interpolator;

public final class R
{
	private R()
	{
		throw null;
	}
}
