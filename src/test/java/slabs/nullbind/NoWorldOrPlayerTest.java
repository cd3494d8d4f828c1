/*
 * Checks that with no player a toggle still flips but shows nothing, and with no world a toggle
 * shows no text.
 */
package slabs.nullbind;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.GameHost;
import net.minecraft.class_310;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;

class NoWorldOrPlayerTest {
    @Test
    void noWorldHandlesNothingAndNoPlayerShowsNothing() throws Exception {
        GameHost host = new GameHost();
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        // Restored before tick 2; while null the host prints no texts.
        client.field_1724 = null;
        assertEquals("tick 1 held:", host.tick("key.nullbind.toggleForwardBack"));
        client.field_1724 = player;
        // forward/back is off now, so both stay held
        assertEquals("tick 2 held: key.forward key.back", host.tick("key.forward key.back"));

        // The player is back, yet nothing shows, and both keys stay held.
        client.field_1687 = null;
        assertEquals("tick 3 held: key.left key.right", host.tick("key.left key.right key.nullbind.toggleLeftRight"));
    }
}
