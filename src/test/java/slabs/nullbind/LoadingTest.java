/*
 * Checks the controls list that the host builds after loading the mod through fabric.mod.json.
 */
package slabs.nullbind;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.GameHost;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void fabricModJsonLoadsTheModWithNineNamedBindings() throws Exception {
        String[] controls = new GameHost().controls().split("\n");
        // A header plus nine bindings, each showing the translated category and no raw key.
        assertEquals(10, controls.length);
        for (int i = 1; i < controls.length; i++) {
            assertTrue(controls[i].startsWith("  Null Bind: ") && !controls[i].contains("key."), controls[i]);
        }
    }
}
