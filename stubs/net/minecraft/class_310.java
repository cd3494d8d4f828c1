package net.minecraft;

/** Stand-in for Minecraft's client (class_310): the running one, with its world, options and player. */
public class class_310 {
    private static class_310 running;

    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public class_746 field_1724;

    /** The host creates the client, which becomes the running one. */
    public class_310() {
        running = this;
    }

    public static class_310 method_1551() {
        return running;
    }
}
