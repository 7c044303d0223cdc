package androidx.profileinstaller;

public final class R
{
	private R() {
		throw null;
	}
}
