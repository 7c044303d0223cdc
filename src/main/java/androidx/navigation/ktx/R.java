package androidx.navigation.ktx;

public final class R
{
	private R()
	{
		throw null;
	}
}
