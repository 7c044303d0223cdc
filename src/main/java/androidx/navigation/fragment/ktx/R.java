package androidx.navigation.fragment.ktx;

public final class R
{
	private R()
	{
		throw null;
	}
}
