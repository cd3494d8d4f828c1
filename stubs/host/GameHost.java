package host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_638;
import net.minecraft.class_746;

/**
 * Stand-in start for the game and the Fabric loader: loads the mod that fabric.mod.json names,
 * creates the running client and turns each line of standard input into a client tick. A line
 * holds the translation keys of the bindings held during that tick. Load it once a JVM.
 */
public class GameHost {
    private final JsonObject names;
    private final List<class_304> vanilla;
    private final List<class_304> bindings = new ArrayList<>();
    private Set<String> held = Set.of();
    private int tick;

    public GameHost() throws IOException, ReflectiveOperationException {
        JsonObject mod = read("fabric.mod.json");
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(main)).onInitialize();
        }
        for (JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(client)).onInitializeClient();
        }
        names = read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");

        class_310 client = new class_310();
        client.field_1687 = new class_638();
        client.field_1724 = new class_746();
        class_315 options = client.field_1690;
        vanilla = List.of(options.field_1894, options.field_1881, options.field_1913, options.field_1849,
                options.field_1886, options.field_1904);
        bindings.addAll(vanilla);
        bindings.addAll(KeyBindingHelper.REGISTERED);
    }

    private static JsonObject read(String resource) throws IOException {
        try (Reader reader = new InputStreamReader(
                GameHost.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    /** The controls list: each registered binding's category and own name, or its key where none is given. */
    public String controls() {
        StringBuilder out = new StringBuilder("Controls:");
        for (class_304 binding : KeyBindingHelper.REGISTERED) {
            out.append("\n  ").append(name(binding.category)).append(": ").append(name(binding.translationKey));
        }
        return out.toString();
    }

    private String name(String key) {
        return names.has(key) ? names.get(key).getAsString() : key;
    }

    /**
     * Like the game's key events, changes a binding only when its key changes: a newly listed one is
     * held and counted as a press, one no longer listed is let go. Then fires END_CLIENT_TICK.
     */
    public String tick(String line) {
        Set<String> now = new HashSet<>(Arrays.asList(line.trim().split("\\s+")));
        for (class_304 binding : bindings) {
            boolean down = now.contains(binding.translationKey);
            if (down != held.contains(binding.translationKey)) {
                binding.method_23481(down);
                if (down) binding.press();
            }
        }
        held = now;

        class_310 client = class_310.method_1551();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        StringBuilder out = new StringBuilder("tick " + ++tick + " held:");
        for (class_304 binding : vanilla) {
            if (binding.method_1434()) out.append(' ').append(binding.translationKey);
        }
        if (client.field_1724 != null) {
            for (String text : client.field_1724.shown) {
                out.append('\n').append(text);
            }
            client.field_1724.shown.clear();
        }
        return out.toString();
    }

    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        GameHost host = new GameHost();
        System.out.println(host.controls());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            System.out.println(host.tick(line));
        }
    }
}
