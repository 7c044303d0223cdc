package app.callbacks;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class e_2 extends Lambda implements Function2
{

    final g_2 b;

    e_2 ( g_2 speedometer )
    {
        super ( 2 );
        this.b = speedometer;
    }

    @Override
    public Object invoke ( Object p1, Object p2 )
    {
        // p1 must still be a Number, but the output depends only on p2.
        p1 = ( ( Number ) p1 ).intValue ();
        float it = ( ( Number ) p2 ).floatValue ();
        // Rounds half up to a whole number in the b.q() locale: 7.5 gives "8".
        String format = String.format ( b.q (), "%.0f", new Object[] { it } );
        Intrinsics.checkNotNullExpressionValue ( format, "format(locale, this, *args)" );
        return format;
    }

}
