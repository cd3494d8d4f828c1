/*
 * Checks that in each movement pair the newest press is held, and that releasing it hands back the
 * earlier key.
 */
package slabs.nullbind;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.GameHost;
import org.junit.jupiter.api.Test;

class MovementTest {
    @Test
    void lastPressedOfEachPairWinsAndHandsBackOnRelease() throws Exception {
        GameHost host = new GameHost();
        String first = "key.forward key.nullbind.forward key.left key.nullbind.left";
        assertEquals("tick 1 held: key.forward key.left", host.tick(first));
        // Forward and left stay listed, so only back and right are new presses.
        assertEquals("tick 2 held: key.back key.right",
                host.tick(first + " key.back key.nullbind.backward key.right key.nullbind.right"));
        assertEquals("tick 3 held: key.forward key.left", host.tick(first));
    }
}
