// Replacement for AutoConfig's registry.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

public class AutoConfig {
    private static final Map<Class<?>, GsonConfigSerializer<?>> HOLDERS = new HashMap<>();

    public static <T> void register(Class<T> configClass,
            BiFunction<Config, Class<T>, GsonConfigSerializer<T>> factory) {
        HOLDERS.put(configClass, factory.apply(configClass.getAnnotation(Config.class), configClass));
    }

    @SuppressWarnings("unchecked")
    public static <T> GsonConfigSerializer<T> getConfigHolder(Class<T> configClass) {
        // An unregistered class gives null here, while AutoConfig throws instead.
        return (GsonConfigSerializer<T>) HOLDERS.get(configClass);
    }
}
