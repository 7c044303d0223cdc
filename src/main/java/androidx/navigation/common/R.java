package androidx.navigation.common;

public final class R
{
	private R()
	{
		throw null;
	}
	
	public static final class attr
	{
		private attr()
		{
			throw null;
		}
	}
	
	public static final class styleable
	{
		public static final int[] a = {
		    16842960, 2130969063, 2130969130, 2130969143, 2130969370, 2130969735, 2130969736, 2130969737, 2130969738, 2130969739, 2130969801
		};
		public static final int[] b = {
		    16842755, 16843245, 2130968709, 2130969686
		};
		public static final int[] c = {
		    16844014, 2130968598, 2130969612, 2130970192
		};
		public static final int[] d = {
		    2130969901
		};
		public static final int[] e = {
		    16842753, 16842960, 2130969808
		};
		// the names that the library reads when it inflates a graph, with this build's values
		public static final int[] NavGraphNavigator = com.cyveto.R.styleable.NavGraphNavigator;
		public static final int NavGraphNavigator_startDestination = com.cyveto.R.styleable.NavGraphNavigator_startDestination;
		public static final int[] Navigator = com.cyveto.R.styleable.Navigator;
		public static final int Navigator_android_id = com.cyveto.R.styleable.Navigator_android_id;
		public static final int Navigator_android_label = com.cyveto.R.styleable.Navigator_android_label;
		
		private styleable()
		{
			throw null;
		}
	}
}
