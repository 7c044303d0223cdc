package app.options;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {

    @SuppressWarnings("unchecked")
    private final Option<Integer> quality = Option.ofNumber("quality", 90,
            (keyBytes, value, digest) -> {
                digest.update(keyBytes);
                digest.update(ByteBuffer.allocate(4).putInt((Integer) value).array());
            });

    private static byte[] cacheKey(Options options) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        options.updateDigest(digest);
        return digest.digest();
    }

    @Test
    public void optionSetAndReadWithItsCacheKey() throws Exception {
        Options options = new Options();
        assertEquals(Integer.valueOf(90), options.get(quality));
        options.set(quality, 50);
        assertEquals(Integer.valueOf(50), options.get(quality));

        Options copy = new Options();
        copy.putAll(options);
        assertEquals(options, copy);
        assertEquals(options.hashCode(), copy.hashCode());
        assertArrayEquals(cacheKey(options), cacheKey(copy));

        copy.set(quality, 60);
        assertNotEquals(options, copy);
        assertFalse(java.util.Arrays.equals(cacheKey(options), cacheKey(copy)));
    }

    @Test
    public void emptyOrNullKeyIsRejected() {
        try {
            Option.ofEmpty("");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Must not be null or empty", e.getMessage());
        }
    }
}
