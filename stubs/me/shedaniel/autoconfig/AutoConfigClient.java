// Replacement for AutoConfig's config screen, a plain one.
package me.shedaniel.autoconfig;

import java.util.function.Supplier;

import net.minecraft.client.gui.screens.Screen;

public class AutoConfigClient {
    public static Supplier<Screen> getConfigScreen(Class<?> configClass, Screen parent) {
        // No GUI entries are built; the record only carries the config and parent, while
        // AutoConfig builds a Cloth Config screen.
        return () -> new ConfigScreen(AutoConfig.getConfigHolder(configClass).getConfig(), parent);
    }

    public record ConfigScreen(Object config, Screen parent) implements Screen {
    }
}
