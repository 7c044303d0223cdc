package androidx.lifecycle.runtime;

public final class R
{
	private R()
	{
		throw null;
	}
	
	public static final class id
	{
		private id()
		{
			throw null;
		}
	}
}
