/*
 * Each client tick, pressing one binding of a movement or click pair calls method_23481(false) on
 * the other. Releasing it calls method_23481(true) on the other when that side's partner binding
 * is held. A static block registers nine extra bindings at class load. onInitializeClient hooks
 * one end-of-tick handler that caches the game's own bindings, processes three toggle bindings
 * that flip feature flags and report them on the action bar, and runs handleKey or handleClick for
 * each enabled pair. All state lives in static fields shared by the handler and helpers, and
 * nothing resets them between worlds.
 */
package slabs.nullbind;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public class NullBindClient implements ClientModInitializer {
    /**
     * Game movement bindings stay null until the first tick with client.field_1687 present, are
     * filled then and are never reassigned.
     */
    private static class_304 forwardKey;
    private static class_304 backwardKey;
    private static class_304 leftKey;
    private static class_304 rightKey;
    /**
     * Nine extra bindings, all created with the key code from class_3675.field_16237 and category
     * key.categories.nullbind: four are partners for the directions, three flip the feature flags
     * and two drive the click path.
     */
    private static class_304 forwardOverrideKey = new class_304("key.nullbind.forward",
            class_3675.field_16237.method_1444(), "key.categories.nullbind");
    private static class_304 backwardOverrideKey = new class_304("key.nullbind.backward",
            class_3675.field_16237.method_1444(), "key.categories.nullbind");
    private static class_304 leftOverrideKey = new class_304("key.nullbind.left",
            class_3675.field_16237.method_1444(), "key.categories.nullbind");
    private static class_304 rightOverrideKey = new class_304("key.nullbind.right",
            class_3675.field_16237.method_1444(), "key.categories.nullbind");
    private static class_304 toggleForwardBackKey = new class_304("key.nullbind.toggleForwardBack",
            class_3675.field_16237.method_1444(), "key.categories.nullbind");
    private static class_304 toggleLeftRightKey = new class_304("key.nullbind.toggleLeftRight",
            class_3675.field_16237.method_1444(), "key.categories.nullbind");
    private static class_304 nullLeftClickKey = new class_304("key.nullbind.attackDestroy",
            class_3675.field_16237.method_1444(), "key.categories.nullbind");
    private static class_304 nullRightClickKey = new class_304("key.nullbind.useItemPlaceBlock",
            class_3675.field_16237.method_1444(), "key.categories.nullbind");
    private static class_304 toggleClickKey = new class_304("key.nullbind.toggleClick",
            class_3675.field_16237.method_1444(), "key.categories.nullbind");

    /**
     * Records whether handleKey last saw each game movement binding held, so the opposite binding
     * is changed only on the tick a key goes down or comes up, not on every tick.
     */
    private static boolean forwardPressed = false;
    private static boolean backwardPressed = false;
    private static boolean leftPressed = false;
    private static boolean rightPressed = false;

    /**
     * Both movement pairs start enabled and click handling starts disabled, so from the default
     * state the first movement toggle reports a mixed state and the first click toggle reports
     * "Null Bind On".
     */
    private static boolean toggleForwardBack = true;
    private static boolean toggleLeftRight = true;

    /**
     * The same edge state for the attack and use path, updated by handleClick; toggleClick gates
     * the whole click path.
     */
    private static boolean leftClickPressed = false;
    private static boolean rightClickPressed = false;
    private static boolean toggleClick = false;

    /**
     * Game attack and use bindings, cached lazily like the movement ones.
     */
    private static class_304 attackKey;
    private static class_304 useItemKey;

    static {
        // The field initializers above run first because they come earlier in the class, so each
        // binding exists when registered; moving this block above them would pass null here.
        KeyBindingHelper.registerKeyBinding(forwardOverrideKey);
        KeyBindingHelper.registerKeyBinding(backwardOverrideKey);
        KeyBindingHelper.registerKeyBinding(leftOverrideKey);
        KeyBindingHelper.registerKeyBinding(rightOverrideKey);
        KeyBindingHelper.registerKeyBinding(toggleForwardBackKey);
        KeyBindingHelper.registerKeyBinding(toggleLeftRightKey);
        KeyBindingHelper.registerKeyBinding(nullLeftClickKey);
        KeyBindingHelper.registerKeyBinding(nullRightClickKey);
        KeyBindingHelper.registerKeyBinding(toggleClickKey);
    }

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Nothing runs without client.field_1687, so the lazy caching below waits until that
            // value is present.
            if (client.field_1687 == null) return;

            // One null check on forwardKey guards all four, since they are always assigned
            // together.
            if (forwardKey == null) {
                forwardKey = class_310.method_1551().field_1690.field_1894;
                backwardKey = class_310.method_1551().field_1690.field_1881;
                leftKey = class_310.method_1551().field_1690.field_1913;
                rightKey = class_310.method_1551().field_1690.field_1849;
            }

            if (attackKey == null) {
                attackKey = class_310.method_1551().field_1690.field_1886;
                useItemKey = class_310.method_1551().field_1690.field_1904;
            }

            // Toggles are checked independently: if method_1436 is true for several in one tick,
            // each flips and sends its own message, and the last message reflects every flip.
            if (toggleForwardBackKey.method_1436()) {
                toggleForwardBack = !toggleForwardBack;
                sendMessageToActionBar(client, getToggleMessage());
            }

            if (toggleLeftRightKey.method_1436()) {
                toggleLeftRight = !toggleLeftRight;
                sendMessageToActionBar(client, getToggleMessage());
            }

            if (toggleClickKey.method_1436()) {
                toggleClick = !toggleClick;
                sendMessageToActionBar(client, getToggleMessage());
            }

            // Each direction is passed the other as its opposite. Pressing forward calls
            // method_23481(false) on backward; releasing forward while backwardOverrideKey reports
            // method_1434() calls method_23481(true) on backward. While a pair is disabled its
            // pressed flags keep their last value.
            if (toggleForwardBack) {
                // Handle forward key
                handleKey(forwardKey, forwardOverrideKey, () -> forwardPressed, pressed -> forwardPressed = pressed, backwardKey, backwardOverrideKey);
                // Handle backward key
                handleKey(backwardKey, backwardOverrideKey, () -> backwardPressed, pressed -> backwardPressed = pressed, forwardKey, forwardOverrideKey);
            }

            if (toggleLeftRight) {
                // Handle left key
                handleKey(leftKey, leftOverrideKey, () -> leftPressed, pressed -> leftPressed = pressed, rightKey, rightOverrideKey);
                // Handle right key
                handleKey(rightKey, rightOverrideKey, () -> rightPressed, pressed -> rightPressed = pressed, leftKey, leftOverrideKey);
            }

            // Unlike movement, this path reads the held state from the null bindings and writes to
            // attackKey and useItemKey.
            if (toggleClick) {
                // Handle left click
                handleClick(attackKey, nullLeftClickKey, () -> leftClickPressed, pressed -> leftClickPressed = pressed, useItemKey, nullRightClickKey, () -> rightClickPressed);
                // Handle right click
                handleClick(useItemKey, nullRightClickKey, () -> rightClickPressed, pressed -> rightClickPressed = pressed, attackKey, nullLeftClickKey, () -> leftClickPressed);
            }
        });
    }

    /**
     * Acts only on transitions by comparing keyBinding.method_1434() with the stored flag. On a
     * rising edge it records true and calls method_23481(false) on the opposite game binding. On a
     * falling edge it records false and, only if the opposite override reports method_1434(),
     * calls method_23481(true) on the opposite.
     */
    private void handleKey(class_304 keyBinding, class_304 overrideKeyBinding, BooleanSupplier pressedSupplier, Consumer<Boolean> pressedConsumer, class_304 oppositeKeyBinding, class_304 oppositeOverrideKeyBinding) {
        if (keyBinding.method_1434()) {
            if (!pressedSupplier.getAsBoolean()) {
                pressedConsumer.accept(true);
                oppositeKeyBinding.method_23481(false);
            }
        } else {
            if (pressedSupplier.getAsBoolean()) {
                pressedConsumer.accept(false);
                if (oppositeOverrideKeyBinding.method_1434()) {
                    oppositeKeyBinding.method_23481(true);
                }
            }
        }
    }

    /**
     * Same edge logic as handleKey, but the held state comes from nullKeyBinding. Holding
     * nullLeftClickKey calls method_23481(false) on useItemKey, and releasing it while
     * nullRightClickKey is held calls method_23481(true) on useItemKey.
     */
    private void handleClick(class_304 keyBinding, class_304 nullKeyBinding, BooleanSupplier pressedSupplier, Consumer<Boolean> pressedConsumer, class_304 oppositeKeyBinding, class_304 oppositeNullKeyBinding, BooleanSupplier oppositePressedSupplier) {
        if (nullKeyBinding.method_1434()) {
            if (!pressedSupplier.getAsBoolean()) {
                pressedConsumer.accept(true);
                oppositeKeyBinding.method_23481(false);
            }
        } else {
            if (pressedSupplier.getAsBoolean()) {
                pressedConsumer.accept(false);
                if (oppositeNullKeyBinding.method_1434()) {
                    oppositeKeyBinding.method_23481(true);
                }
            }
        }
    }

    /**
     * Reports all three flags in one line. Example: from the defaults, flipping forward/backward
     * gives false, true, false, which is neither all on nor all off, so the result is
     * "Forwards/Backwards Off Left/Right On Toggle Click Off".
     */
    private String getToggleMessage() {
        boolean allOn = toggleForwardBack && toggleLeftRight && toggleClick;
        boolean allOff = !toggleForwardBack && !toggleLeftRight && !toggleClick;

        if (allOn) {
            return "Null Bind On";
        } else if (allOff) {
            return "Null Bind Off";
        } else {
            StringBuilder message = new StringBuilder();
            if (toggleForwardBack) {
                message.append("Forwards/Backwards On ");
            } else {
                message.append("Forwards/Backwards Off ");
            }
            if (toggleLeftRight) {
                message.append("Left/Right On ");
            } else {
                message.append("Left/Right Off ");
            }
            if (toggleClick) {
                message.append("Toggle Click On");
            } else {
                message.append("Toggle Click Off");
            }
            return message.toString().trim();
        }
    }

    /**
     * Does nothing when client.field_1724 is null, so a toggle still flips with no message.
     * Otherwise it passes the text from class_2561.method_30163 to method_7353 with true as the
     * second argument.
     */
    private void sendMessageToActionBar(class_310 client, String message) {
        if (client.field_1724 != null) {
            client.field_1724.method_7353(class_2561.method_30163(message), true);
        }
    }
}
