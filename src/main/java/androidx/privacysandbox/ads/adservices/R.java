package androidx.privacysandbox.ads.adservices;

public final class R
{
	private R()
	{
		throw null;
	}
}
