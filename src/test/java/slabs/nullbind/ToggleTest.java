/*
 * Steps through the three toggles and checks the action bar after each: a three-part summary while
 * they differ, Null Bind Off once all are off, Null Bind On once all are on.
 */
package slabs.nullbind;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.GameHost;
import org.junit.jupiter.api.Test;

class ToggleTest {
    @Test
    void eachToggleFlipsItsPartAndShowsAllThree() throws Exception {
        GameHost host = new GameHost();
        // From tick 1, both movement parts start on and click starts off.
        assertEquals("tick 1 held:\naction bar: Forwards/Backwards Off Left/Right On Toggle Click Off",
                host.tick("key.nullbind.toggleForwardBack"));
        // With forward/back off, both stay held.
        assertEquals("tick 2 held: key.forward key.back\naction bar: Null Bind Off",
                host.tick("key.forward key.back key.nullbind.toggleLeftRight"));
        assertEquals("tick 3 held:\naction bar: Forwards/Backwards Off Left/Right Off Toggle Click On",
                host.tick("key.nullbind.toggleClick"));
        assertEquals("tick 4 held:\naction bar: Forwards/Backwards On Left/Right Off Toggle Click On",
                host.tick("key.nullbind.toggleForwardBack"));
        assertEquals("tick 5 held:\naction bar: Null Bind On", host.tick("key.nullbind.toggleLeftRight"));
    }
}
