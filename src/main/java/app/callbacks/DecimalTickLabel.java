package app.callbacks;

import com.github.anastr.speedviewlib.Speedometer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DecimalTickLabel extends Lambda implements Function2
{

    final Speedometer gauge;

    DecimalTickLabel ( Speedometer speedometer )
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
        // One decimal in the gauge's locale: 0.96 gives "1.0".
        String format = String.format ( gauge.getLocale (), "%.1f", new Object[] { it } );
        Intrinsics.checkNotNullExpressionValue ( format, "format(locale, this, *args)" );
        return format;
    }

}
