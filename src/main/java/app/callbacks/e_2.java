package app.callbacks;

import R3.p_2;

import S3.m_2;
import S3.n_2;

final class e_2 extends n_2 implements p_2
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
        m_2.e ( format, "format(locale, this, *args)" );
        return format;
    }

}
