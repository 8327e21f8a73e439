// Replacement for AutoConfig's Gson serializer.
package me.shedaniel.autoconfig.serializer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;

import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T> {
    private final T config;

    public GsonConfigSerializer(Config definition, Class<T> configClass) {
        // The path resolves against the working directory, unlike AutoConfig, which uses Fabric's
        // config directory.
        Path file = Path.of("config", definition.name() + ".json");
        try {
            config = new Gson().fromJson(Files.exists(file) ? Files.readString(file) : "{}", configClass);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public T getConfig() {
        return config;
    }
}
