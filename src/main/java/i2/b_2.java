package i2;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

public abstract class b_2
{

    // The implementation depends on whether p_2.a () is below 9
    private static final b_2 a = JavaVersion.getMajorJavaVersion () < 9 ? new a_2 () : new c_2 ();

    /**
     * Returns the single instance chosen once, when the class loads.
     */
    public static b_2 a ()
    {
        return a;
    }

    public abstract void b ( AccessibleObject accessible );

}
