/*
 * Registers a client tick listener that calls ReachControl.refresh.
 */
package com.mellara.reachcontrol;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class ReachControlClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Runs at the end of every client tick, so the reach values are refreshed each tick.
        ClientTickEvents.END_CLIENT_TICK.register(client -> ReachControl.refresh());
    }
}
