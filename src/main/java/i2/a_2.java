package i2;

import java.lang.reflect.AccessibleObject;

/**
 * Before Java 9 a member is opened with setAccessible alone.
 */
final class a_2 extends b_2 {
    @Override
    public void b(AccessibleObject accessible) {
        accessible.setAccessible(true);
    }
}
