/*
 * Checks the mod through ReachControlExample's host methods. The initializers run once, and the
 * tests then edit the shared config object in place. A tick must follow an edit before the player
 * attributes or the mixin handlers see it. Each test puts edited fields back to the file's values,
 * since all tests share that object.
 */
package com.mellara.reachcontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import com.mellara.reachcontrol.example.ReachControlExample;
import com.mellara.reachcontrol.mixin.MultiPlayerGameModeMixin;
import com.mellara.reachcontrol.mixin.ServerGamePacketListenerMixin;
import com.mellara.reachcontrol.mixin.ServerPlayerGameModeMixin;

import net.minecraft.class_3244;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class ReachControlTest {
    private static ReachConfig config;

    // config/reachcontrol.json in the test resources sets 35 and 10.
    @BeforeAll
    static void start() throws Exception {
        ReachControlExample.start();
        // The screen's config is the same instance the holder keeps, so writing its fields changes
        // what the next tick reads.
        config = (ReachConfig) ReachControlExample.configScreen(null).config();
    }

    // No mixin runtime runs, so the handler is called directly.
    private static Object call(Object mixin, String handler, Object... args) throws Exception {
        // Mixins are created as anonymous subclasses, so handlers are looked up on the superclass
        // and matched by each argument's exact runtime class.
        var method = mixin.getClass().getSuperclass()
                .getDeclaredMethod(handler, Arrays.stream(args).map(Object::getClass).toArray(Class[]::new));
        method.setAccessible(true);
        return method.invoke(mixin, args);
    }

    @Test
    void serverTickAppliesConfigToEveryPlayer() {
        var server = ReachControlExample.server();
        ReachControlExample.serverTick(server);
        config.blockReachInt = 60;
        ReachControlExample.serverTick(server);
        config.blockReachInt = 35;
        for (var player : server.getPlayers()) {
            // 10.5 is the 4.5 default plus 6.0, and 4.0 is 3.0 plus 1.0, so the tick at 60
            // replaced, rather than added to, what the first tick set.
            assertEquals(10.5, player.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).getValue());
            assertEquals(4.0, player.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getValue());
        }
    }

    // Each side's tick refreshes the values that its mixins read.
    @Test
    void ticksWidenTheMixinsRanges() throws Exception {
        config.entityReachInt = 40;
        ReachControlExample.clientTick();
        config.entityReachInt = 10;
        var pick = new CallbackInfoReturnable<>("pick", true, 4.5F);
        call(new MultiPlayerGameModeMixin() { }, "reachcontrol$extendPickRange", pick);
        assertEquals(8.5F, pick.getReturnValueF());
        ReachControlExample.serverTick(ReachControlExample.server());
        ServerGamePacketListenerMixin.field_37280 = class_3244.field_37280;
        var listener = new ServerGamePacketListenerMixin() { };
        // 90.25 is 9.5 squared and 49.0 is 7 squared, both wider than the 36.0 limit copied in
        // above.
        assertEquals(90.25, call(listener, "reachcontrol$blockReachForUse"));
        assertEquals(49.0, call(listener, "reachcontrol$entityReachForInteract"));
        assertEquals(90.25, call(new ServerPlayerGameModeMixin() { }, "reachcontrol$blockReachForBreak"));
    }

    @Test
    void modMenuScreenHoldsItsParent() throws Exception {
        var parent = ReachControlExample.configScreen(null);
        // A factory-made screen serves as the parent, and the record's equals compares it
        // component by component.
        assertEquals(parent, ReachControlExample.configScreen(parent).parent());
    }
}
