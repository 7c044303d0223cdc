package androidx.navigation.common.ktx;

public final class R
{
	private R()
	{
		throw null;
	}
}
