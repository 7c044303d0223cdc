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
		public static final int default_gap = com.cyveto.R.dimen.default_gap;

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
		// the library's own names, with this build's values (the first build's ids differ)
		public static final int[] GridLayout = com.cyveto.R.styleable.GridLayout;
		public static final int[] GridLayout_Layout = com.cyveto.R.styleable.GridLayout_Layout;
		public static final int GridLayout_orientation = com.cyveto.R.styleable.GridLayout_orientation;
		public static final int GridLayout_rowCount = com.cyveto.R.styleable.GridLayout_rowCount;
		public static final int GridLayout_columnCount = com.cyveto.R.styleable.GridLayout_columnCount;
		public static final int GridLayout_useDefaultMargins = com.cyveto.R.styleable.GridLayout_useDefaultMargins;
		public static final int GridLayout_alignmentMode = com.cyveto.R.styleable.GridLayout_alignmentMode;
		public static final int GridLayout_rowOrderPreserved = com.cyveto.R.styleable.GridLayout_rowOrderPreserved;
		public static final int GridLayout_columnOrderPreserved = com.cyveto.R.styleable.GridLayout_columnOrderPreserved;
		public static final int GridLayout_Layout_android_layout_margin = com.cyveto.R.styleable.GridLayout_Layout_android_layout_margin;
		public static final int GridLayout_Layout_android_layout_marginLeft = com.cyveto.R.styleable.GridLayout_Layout_android_layout_marginLeft;
		public static final int GridLayout_Layout_android_layout_marginTop = com.cyveto.R.styleable.GridLayout_Layout_android_layout_marginTop;
		public static final int GridLayout_Layout_android_layout_marginRight = com.cyveto.R.styleable.GridLayout_Layout_android_layout_marginRight;
		public static final int GridLayout_Layout_android_layout_marginBottom = com.cyveto.R.styleable.GridLayout_Layout_android_layout_marginBottom;
		public static final int GridLayout_Layout_layout_row = com.cyveto.R.styleable.GridLayout_Layout_layout_row;
		public static final int GridLayout_Layout_layout_rowSpan = com.cyveto.R.styleable.GridLayout_Layout_layout_rowSpan;
		public static final int GridLayout_Layout_layout_rowWeight = com.cyveto.R.styleable.GridLayout_Layout_layout_rowWeight;
		public static final int GridLayout_Layout_layout_column = com.cyveto.R.styleable.GridLayout_Layout_layout_column;
		public static final int GridLayout_Layout_layout_columnSpan = com.cyveto.R.styleable.GridLayout_Layout_layout_columnSpan;
		public static final int GridLayout_Layout_layout_columnWeight = com.cyveto.R.styleable.GridLayout_Layout_layout_columnWeight;
		public static final int GridLayout_Layout_layout_gravity = com.cyveto.R.styleable.GridLayout_Layout_layout_gravity;

		private styleable()
		{
			throw null;
		}
	}
}
