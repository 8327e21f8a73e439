/*
 * Registers the config and, at the end of each server tick, re-reads it, refreshes the cached
 * reach values and pushes them onto every online player as attribute modifiers. Config ints are
 * tenths of a block, so a stored 25 becomes 2.5 extra blocks. Modifiers are keyed by fixed ids, so
 * each player holds one per attribute from this class, rewritten only when its amount changes.
 */
package com.mellara.reachcontrol;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Server-side mod entrypoint.
 *
 * Every server tick the configured reach modifiers are re-applied to every online player.
 */
public class ReachControl implements ModInitializer {

    public static final String MOD_ID = "reachcontrol";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Fixed ids let applyModifier find and replace its own modifier on later ticks instead of
     * stacking a new one.
     */
    private static final Identifier BLOCK_REACH_ID =
            Identifier.fromNamespaceAndPath(MOD_ID, "block_reach");
    private static final Identifier ENTITY_REACH_ID =
            Identifier.fromNamespaceAndPath(MOD_ID, "entity_reach");

    /**
     * Cached reach in blocks, written by refresh and read through the accessors; both stay 0.0
     * until refresh first runs.
     */
    private static double blockReach;
    private static double entityReach;

    @Override
    public void onInitialize() {
        // Registration has to come before any getConfigHolder call, including the ones the tick
        // handler makes.
        AutoConfig.register(ReachConfig.class, GsonConfigSerializer::new);

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            ReachConfig config = AutoConfig.getConfigHolder(ReachConfig.class).getConfig();
            // A dedicated server has no client tick to refresh its mixins' values.
            refresh();
            for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                applyReach(player, config);
            }
        });
    }

    /**
     * Recomputes the cached values from the current config; for example, blockReachInt 35 gives
     * blockReach 3.5.
     */
    public static void refresh() {
        ReachConfig config = AutoConfig.getConfigHolder(ReachConfig.class).getConfig();
        blockReach = config.blockReachInt / 10.0;
        entityReach = config.entityReachInt / 10.0;
    }

    public static double blockReach() {
        return blockReach;
    }

    public static double entityReach() {
        return entityReach;
    }

    // The limit is squared: 36.0 with 2.0 extra gives 64.0.
    public static double squaredLimit(double squaredLimit, double extra) {
        // Converts the squared limit back to a distance, adds the extra in blocks and squares
        // again; with 9.0 and 1.5, sqrt gives 3.0, plus 1.5 is 4.5, squared 20.25.
        return Math.pow(Math.sqrt(squaredLimit) + extra, 2);
    }

    private static void applyReach(ServerPlayer player, ReachConfig config) {
        // Config values are in tenths of a block.
        double blockReach = config.blockReachInt / 10.0;
        double entityReach = config.entityReachInt / 10.0;
        applyModifier(player, Attributes.BLOCK_INTERACTION_RANGE, BLOCK_REACH_ID, blockReach);
        applyModifier(player, Attributes.ENTITY_INTERACTION_RANGE, ENTITY_REACH_ID, entityReach);
    }

    // Replaces the modifier only when it is missing or its amount changed.
    private static void applyModifier(ServerPlayer player,
                                      Holder<Attribute> attributeHolder,
                                      Identifier id,
                                      double amount) {
        AttributeInstance instance = player.getAttribute(attributeHolder);
        // A player without this attribute gets no modifier.
        if (instance == null) {
            return;
        }
        AttributeModifier existing = instance.getModifier(id);
        // Skipping an unchanged amount avoids removing and re-adding the modifier on every tick.
        if (existing != null && existing.amount() == amount) {
            return;
        }
        if (existing != null) {
            // The old modifier is removed first because the same id cannot be added twice.
            instance.removeModifier(id);
        }
        // Transient modifiers are not saved with the player, so the bonus lasts only while this
        // handler keeps applying it.
        instance.addTransientModifier(new AttributeModifier(id, amount, AttributeModifier.Operation.ADD_VALUE));
    }
}
