package app.callbacks;

import R3.l_2;

import S3.m_2;
import S3.n_2;

final class c_2 extends n_2 implements l_2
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
        m_2.e ( format, "format(locale, this, *args)" );
        return format;
    }

}
