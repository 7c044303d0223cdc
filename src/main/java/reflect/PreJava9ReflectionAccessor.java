package reflect;

import java.lang.reflect.AccessibleObject;

/**
 * Before Java 9 a member is opened with setAccessible alone.
 */
final class PreJava9ReflectionAccessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject accessible) {
        accessible.setAccessible(true);
    }
}
