package androidx.navigation.ui.ktx;

public final class R
{
	private R()
	{
		throw null;
	}
}
