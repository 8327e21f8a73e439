/*
 * Adds the larger of ReachControl's block and entity reach values to the float that
 * class_636.method_2904 returns. The value is left as it was when neither setting is positive.
 */
package com.mellara.reachcontrol.mixin;

import com.mellara.reachcontrol.ReachControl;

import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Extends client-side ray-trace reach so attack/interact targeting matches the server-side checks.
 */
@Mixin(class_636.class)
public abstract class MultiPlayerGameModeMixin {
    @Inject(method = "method_2904", at = @At("RETURN"), cancellable = true)
    private void reachcontrol$extendPickRange(CallbackInfoReturnable<Float> cir) {
        // Taking the maximum lets one widened value serve both kinds of target. For example, block
        // 1.5 and entity 3.0 give 3.0.
        double extra = Math.max(ReachControl.blockReach(), ReachControl.entityReach());
        // Zero or negative settings return early, so this injection never shortens the original
        // value.
        if (extra <= 0.0D) {
            return;
        }

        // Example: a returned 4.5 with extra 3.0 becomes 7.5.
        cir.setReturnValue(cir.getReturnValueF() + (float) extra);
    }
}
