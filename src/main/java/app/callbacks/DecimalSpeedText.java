package app.callbacks;

import com.github.anastr.speedviewlib.Gauge;
import com.github.anastr.speedviewlib.Speedometer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DecimalSpeedText extends Lambda implements Function1
{

    final Gauge gauge;

    DecimalSpeedText ( Speedometer speedometer )
    {
        super ( 1 );
        this.gauge = speedometer;
    }

    @Override
    public final Object invoke ( Object it )
    {
        // The argument must be a Number, or the cast throws ClassCastException.
        float it2 = ( ( Number ) it ).floatValue ();
        // One decimal in the gauge's locale: 3.14 gives "3.1", or "3,1" with a comma-decimal locale.
        String format = String.format ( gauge.getLocale (), "%.1f", new Object[] { it2 } );
        Intrinsics.checkNotNullExpressionValue ( format, "format(locale, this, *args)" );
        return format;
    }

}
