package app.useragent;

import static org.junit.Assert.*;

import com.google.firebase.components.ComponentRuntime;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class UserAgentTest {

    @Test
    public void userAgentJoinsTheRegisteredLibraryVersions() {
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(RealUserAgentProvider.component())
                .addComponent(LibraryVersionComponents.createComponent("fire-core", "21.0.0"))
                .addComponent(LibraryVersionComponents.createComponent("kotlin", "2.4.21"))
                .build();

        String userAgent = runtime.get(UserAgentProvider.class).getUserAgent();

        assertEquals(new HashSet<>(Arrays.asList("fire-core/21.0.0", "kotlin/2.4.21")),
                new HashSet<>(Arrays.asList(userAgent.split(" "))));
        assertEquals("fire-core/21.0.0 kotlin/2.4.21".length(), userAgent.length());
    }

    @Test
    public void nullVersionIsRejectedWhenDeclared() {
        try {
            LibraryVersionComponents.createComponent("fire-core", null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Null version", e.getMessage());
        }
    }
}
