/*
 * Common entry point that only exposes a shared logger; its initializer does nothing.
 */
package slabs.nullbind;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NullBind implements ModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger("null-bind");

	@Override
	public void onInitialize() {
	}
}
