package net.minecraft;

/**
 * Stand-in for Minecraft's key binding (class_304): its names, whether it is held, and the presses
 * that the host counted and nobody has consumed yet.
 */
public class class_304 {
    public final String translationKey;
    public final String category;
    private boolean held;
    private int presses;

    public class_304(String translationKey, int code, String category) {
        this.translationKey = translationKey;
        this.category = category;
    }

    public boolean method_1434() {
        return held;
    }

    public void method_23481(boolean held) {
        this.held = held;
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    /** Called by the host when the binding's key goes down. */
    public void press() {
        presses++;
    }
}
