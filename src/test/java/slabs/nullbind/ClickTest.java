/*
 * Checks that attack and use both stay held until the click toggle is on, after which the newer of
 * the two presses wins.
 */
package slabs.nullbind;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.GameHost;
import org.junit.jupiter.api.Test;

class ClickTest {
    @Test
    void lastPressedNullClickWinsOnlyOnceToggledOn() throws Exception {
        GameHost host = new GameHost();
        String attack = "key.attack key.nullbind.attackDestroy";
        String both = attack + " key.use key.nullbind.useItemPlaceBlock";
        host.tick(attack);
        assertEquals("tick 2 held: key.attack key.use", host.tick(both));
        assertEquals("tick 3 held:\naction bar: Null Bind On", host.tick("key.nullbind.toggleClick"));
        assertEquals("tick 4 held: key.attack", host.tick(attack));
        // Use is the only new press here, so it alone is held; tick 6 hands attack back.
        assertEquals("tick 5 held: key.use", host.tick(both));
        assertEquals("tick 6 held: key.attack", host.tick(attack));
    }
}
