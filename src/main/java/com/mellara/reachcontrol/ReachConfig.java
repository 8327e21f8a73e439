package com.mellara.reachcontrol;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

/**
 * Reach bonuses stored in tenths of a block (0–60 = 0.0–6.0 blocks added to the
 * player's interaction range).
 */
@Config(name = ReachControl.MOD_ID)
public class ReachConfig implements ConfigData {

    /**
     * Default 20 adds 2.0 blocks; the bounds limit the GUI slider to 0–60.
     */
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 0, max = 60)
    public int blockReachInt = 20;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 0, max = 60)
    public int entityReachInt = 20;
}
