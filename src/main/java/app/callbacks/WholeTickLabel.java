package app.callbacks;

import com.github.anastr.speedviewlib.Speedometer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WholeTickLabel extends Lambda implements Function2
{

    final Speedometer gauge;

    WholeTickLabel ( Speedometer speedometer )
    {
        super ( 2 );
        this.gauge = speedometer;
    }

    @Override
    public Object invoke ( Object p1, Object p2 )
    {
        // p1 must still be a Number, but the output depends only on p2.
        p1 = ( ( Number ) p1 ).intValue ();
        float it = ( ( Number ) p2 ).floatValue ();
        // Rounds half up to a whole number in the gauge's locale: 7.5 gives "8".
        String format = String.format ( gauge.getLocale (), "%.0f", new Object[] { it } );
        Intrinsics.checkNotNullExpressionValue ( format, "format(locale, this, *args)" );
        return format;
    }

}
