package net.minecraft;

/** Stand-in for Minecraft's game options (class_315): the six vanilla bindings that the mod steers. */
public class class_315 {
    public final class_304 field_1894 = new class_304("key.forward", 'W', "key.categories.movement");
    public final class_304 field_1881 = new class_304("key.back", 'S', "key.categories.movement");
    public final class_304 field_1913 = new class_304("key.left", 'A', "key.categories.movement");
    public final class_304 field_1849 = new class_304("key.right", 'D', "key.categories.movement");
    public final class_304 field_1886 = new class_304("key.attack", 0, "key.categories.gameplay");
    public final class_304 field_1904 = new class_304("key.use", 1, "key.categories.gameplay");
}
