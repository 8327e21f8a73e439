/*
 * Drives the mod without the game: it builds the mod's entrypoints from the class names listed in
 * fabric.mod.json, fires the server and client end-of-tick listeners by hand, then prints both
 * players' interaction ranges and the Mod Menu config screen. Listeners live in the static event
 * lists, so start must run before the tick methods have anything to call. The test class reuses
 * these static methods.
 */
package com.mellara.reachcontrol.example;

import java.io.InputStreamReader;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfigClient.ConfigScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;

// Does the host's part, as Fabric Loader, the game and Mod Menu do.
public class ReachControlExample {
    public static void main(String[] args) throws Exception {
        start();
        var server = server();
        serverTick(server);
        clientTick();
        for (var player : server.getPlayers()) {
            // Player numbers are 1-based, and each range is the attribute's default plus the
            // modifier amounts the server tick left.
            System.out.println("player " + (server.getPlayers().indexOf(player) + 1) + ": block range "
                    + player.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).getValue() + ", entity range "
                    + player.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getValue());
        }
        Screen parent = new Screen() { };
        var screen = configScreen(parent);
        // The comparison is by identity, so this prints true only if the factory kept the very
        // parent passed in.
        System.out.println("config screen: " + new Gson().toJson(screen.config())
                + ", parent " + (screen.parent() == parent));
    }

    private static Object entrypoint(String kind) throws Exception {
        var json = new InputStreamReader(ReachControlExample.class.getResourceAsStream("/fabric.mod.json"));
        var entrypoints = JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("entrypoints");
        // Each call rereads the file and builds a new instance of the first class listed for kind
        // through its public no-argument constructor; a kind absent from the file fails with a
        // NullPointerException.
        return Class.forName(entrypoints.getAsJsonArray(kind).get(0).getAsString()).getConstructor().newInstance();
    }

    public static void start() throws Exception {
        ((ModInitializer) entrypoint("main")).onInitialize();
        ((ClientModInitializer) entrypoint("client")).onInitializeClient();
    }

    public static MinecraftServer server() {
        var server = new MinecraftServer();
        server.getPlayers().add(new ServerPlayer());
        server.getPlayers().add(new ServerPlayer());
        return server;
    }

    public static void serverTick(MinecraftServer server) {
        ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(server));
    }

    public static void clientTick() {
        // The stub client has no state, so listeners get null here and must not use their
        // argument.
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(null));
    }

    public static ConfigScreen configScreen(Screen parent) throws Exception {
        return (ConfigScreen) ((ModMenuApi) entrypoint("modmenu")).getModConfigScreenFactory().create(parent);
    }
}
