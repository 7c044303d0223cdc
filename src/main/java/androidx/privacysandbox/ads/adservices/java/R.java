package androidx.privacysandbox.ads.adservices.java;

public final class R
{
	private R()
	{
		throw null;
	}
}
