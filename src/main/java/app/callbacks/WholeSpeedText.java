package app.callbacks;

import com.github.anastr.speedviewlib.Gauge;
import com.github.anastr.speedviewlib.Speedometer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WholeSpeedText extends Lambda implements Function1
{

    final Gauge gauge;

    WholeSpeedText ( Speedometer speedometer )
    {
        super ( 1 );
        this.gauge = speedometer;
    }

    @Override
    public Object invoke ( Object p1 )
    {
        // The argument must be a Number, or the cast throws ClassCastException.
        float it = ( ( Number ) p1 ).floatValue ();
        // Rounds to a whole number in the gauge's locale: 12.6 gives "13".
        String format = String.format ( gauge.getLocale (), "%.0f", new Object[] { it } );
        Intrinsics.checkNotNullExpressionValue ( format, "format(locale, this, *args)" );
        return format;
    }

}
