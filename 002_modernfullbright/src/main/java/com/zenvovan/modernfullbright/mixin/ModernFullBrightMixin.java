/*
 * Swaps the gamma option that Options creates for a new OptionInstance once the Options
 * constructor has returned. The new option has a unit-range double value, a percentage-style
 * caption and an empty change callback.
 */
package com.zenvovan.modernfullbright.mixin;

import net.minecraft.client.OptionInstance;
import net.minecraft.client.Options;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Options.class)
public class ModernFullBrightMixin {
    /**
     * Mutable lifts the final modifier so the injected method can reassign this field.
     */
    @Shadow @Final @Mutable private OptionInstance<Double> gamma;

    @Inject(method = "<init>", at = @At("RETURN"))
    private void initGamma(CallbackInfo ci) {
        // The update callback is empty, so changing the value runs no extra code.
        this.gamma = new OptionInstance<>("options.gamma",
                OptionInstance.noTooltip(),
                (caption, value) -> {
                    // Scales to a truncated percentage. For example, 0.237 gives 23, shown as a
                    // plain number, and 50.0 gives 5000.
                    int i = (int)(value * 100.0);
                    // Exactly 0.0, 0.5 and 1.0 map to the min, default and max labels, and any
                    // other value shows its number.
                    if (i == 0) {
                        return Options.genericValueLabel(caption, Component.translatable("options.gamma.min"));
                    } else if (i == 50) {
                        return Options.genericValueLabel(caption, Component.translatable("options.gamma.default"));
                    } else {
                        return i == 100 ?
                                Options.genericValueLabel(caption, Component.translatable("options.gamma.max")) :
                                Options.genericValueLabel(caption, i);
                    }
                },
                OptionInstance.UnitDouble.INSTANCE,
                100.0,
                (value) -> {}
        );
    }
}
