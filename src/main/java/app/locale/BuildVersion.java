package app.locale;

import android.os.Build;

/**
 * Проверки версии Android SDK, на которой запущено приложение.
 */

public final class BuildVersion
{
    /**
     * API level 23 is Marshmallow; later levels also pass.
     */
    public static final boolean isAtLeastMarshmallow() 
    { 
        return Build.VERSION.SDK_INT >= 23; 
    }

    public static final boolean isPieVersion()
    { 
        // Exact match: only API 28, not later versions.
        return Build.VERSION.SDK_INT == 28; 
    }

} // end class
