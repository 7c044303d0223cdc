package app.callbacks;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class c_2 extends Lambda implements Function1
{

    final b_2 b;

    c_2 ( g_2 speedometer )
    {
        super ( 1 );
        this.b = speedometer;
    }

    @Override
    public Object invoke ( Object p1 )
    {
        // The argument must be a Number, or the cast throws ClassCastException.
        float it = ( ( Number ) p1 ).floatValue ();
        // Rounds to a whole number in the b.q() locale: 12.6 gives "13".
        String format = String.format ( b.q (), "%.0f", new Object[] { it } );
        Intrinsics.checkNotNullExpressionValue ( format, "format(locale, this, *args)" );
        return format;
    }

}
