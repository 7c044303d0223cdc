package app.callbacks;

import R3.l_2;

import S3.m_2;
import S3.n_2;

final class d_2 extends n_2 implements l_2
{

    final b_2 b;

    d_2 ( g_2 speedometer )
    {
        super ( 1 );
        this.b = speedometer;
    }

    @Override
    public final Object invoke ( Object it )
    {
        // The argument must be a Number, or the cast throws ClassCastException.
        float it2 = ( ( Number ) it ).floatValue ();
        // One decimal in the b.q() locale: 3.14 gives "3.1", or "3,1" with a comma-decimal locale.
        String format = String.format ( b.q (), "%.1f", new Object[] { it2 } );
        m_2.e ( format, "format(locale, this, *args)" );
        return format;
    }

}
