package reflect;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;

/**
 * From Java 9 on, the member's override flag is set through sun.misc.Unsafe, which module checks
 * do not stop; where that flag can't be reached, setAccessible is used.
 */
final class UnsafeReflectionAccessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject accessible) {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            Field override = AccessibleObject.class.getDeclaredField("override");
            long offset = (Long) unsafeClass.getMethod("objectFieldOffset", Field.class).invoke(unsafe, override);
            unsafeClass.getMethod("putBoolean", Object.class, long.class, boolean.class).invoke(unsafe, accessible, offset, true);
        } catch (Exception e) {
            accessible.setAccessible(true);
        }
    }
}
