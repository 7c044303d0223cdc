package androidx.preference.ktx;

public final class R
{
	private R()
	{
		throw null;
	}
}
