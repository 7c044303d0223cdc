package androidx.gridlayout;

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
	
	public static final class color
	{
		private color()
		{
			throw null;
		}
	}
	
	public static final class dimen
	{
		private dimen()
		{
			throw null;
		}
	}
	
	public static final class drawable
	{
		private drawable()
		{
			throw null;
		}
	}
	
	public static final class id
	{
		private id()
		{
			throw null;
		}
	}
	
	public static final class integer
	{
		private integer()
		{
			throw null;
		}
	}
	
	public static final class layout
	{
		private layout()
		{
			throw null;
		}
	}
	
	public static final class string
	{
		private string()
		{
			throw null;
		}
	}
	
	public static final class style
	{
		private style()
		{
			throw null;
		}
	}
	
	public static final class styleable
	{
		public static final int[] GridLayout = {
		    2130968687, 2130968981, 2130968982, 2130969699, 2130969809, 2130969810, 2130970194
		};
		public static final int[] GridLayout_Layout = {
		    16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 2130969380, 2130969381, 2130969382, 2130969439, 2130969444, 2130969445,
		    2130969446
		};

		private styleable()
		{
			throw null;
		}
	}
}
