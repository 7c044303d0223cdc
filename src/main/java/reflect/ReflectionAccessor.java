package reflect;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor
{

    // The implementation depends on whether the Java major version is below 9
    private static final ReflectionAccessor instance = JavaVersion.getMajorJavaVersion () < 9 ? new PreJava9ReflectionAccessor () : new UnsafeReflectionAccessor ();

    /**
     * Returns the single instance chosen once, when the class loads.
     */
    public static ReflectionAccessor getInstance ()
    {
        return instance;
    }

    public abstract void makeAccessible ( AccessibleObject accessible );

}
