package net.minecraft;

/** Stand-in for Minecraft's input keys (class_3675): only the unbound key. */
public class class_3675 {
    public static final class_306 field_16237 = new class_306(-1);

    public static class class_306 {
        private final int code;

        class_306(int code) {
            this.code = code;
        }

        public int method_1444() {
            return code;
        }
    }
}
