/*
 * Holds DEFAULT_VALUE, fixed at zero. Its static initializer also runs once, at class loading,
 * formatting the current UTC time and creating a random UUID.
 */
package onvif;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.UUID;

public final class OnvifConstants {

    public static final int DEFAULT_VALUE;


    static {
        DEFAULT_VALUE = 0;

        // Digits are not pattern letters, so 000 is copied literally: the formatted text always
        // ends with the minutes, then :000Z, where seconds would otherwise be.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:000'Z'");
        sdf.setTimeZone(new SimpleTimeZone(SimpleTimeZone.UTC_TIME, "UTC"));  // Set the time zone to UTC
        GregorianCalendar cal = new GregorianCalendar(TimeZone.getTimeZone("UTC"));    // Start with the current UTC time
        String dt = sdf.format(cal.getTime());
        Intrinsics.checkNotNullExpressionValue(dt, "sdf.format(cal.time)");
        UUID.randomUUID().toString();

    }
}
