package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's client player (class_746): keeps the texts shown to it until the host prints them. */
public class class_746 {
    public final List<String> shown = new ArrayList<>();

    public void method_7353(class_2561 text, boolean actionBar) {
        shown.add((actionBar ? "action bar: " : "chat: ") + text.getString());
    }
}
