package net.minecraft;

/** Stand-in for Minecraft's text (class_2561): a plain string. */
public interface class_2561 {
    String getString();

    static class_2561 method_30163(String string) {
        return () -> string;
    }
}
