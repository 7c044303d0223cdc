package app.types;

import static org.junit.Assert.*;

import com.google.gson.internal.GsonTypes;

import java.util.List;

import org.junit.Test;

public class TypeTokenTest {

    @Test
    public void capturedGenericTypeEqualsTheSameTypeBuiltByHand() {
        TypeToken<List<String>> captured = new TypeToken<List<String>>() {};
        TypeToken<?> built = TypeToken.ofType(GsonTypes.newParameterizedTypeWithOwner(null, List.class, String.class));

        assertEquals(List.class, captured.getRawType());
        assertEquals(built, captured);
        assertEquals(built.hashCode(), captured.hashCode());
        assertEquals("java.util.List<java.lang.String>", captured.toString());
        assertNotEquals(new TypeToken<List<Integer>>() {}, captured);
        assertNotEquals(TypeToken.of(List.class), captured);
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void subclassWithoutTypeArgumentIsRejected() {
        try {
            new TypeToken() {};
            fail();
        } catch (RuntimeException e) {
            assertEquals("Missing type parameter.", e.getMessage());
        }
    }
}
