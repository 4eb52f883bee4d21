/*
 * Declares the mod's settings as a Forge @Config class. Each public static object below becomes a
 * category, and its public fields are read directly by the death, pickup and potion code. Forge
 * writes edited values into these same objects, and onConfigChanged triggers that resync when this
 * mod's config changes in game.
 */
package com.galrirel.expensivedeath;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = ExpensiveDeath.MODID)
@Config(modid = ExpensiveDeath.MODID, category = "")
public class ExpensiveDeathConfig
{

    /**
     * The references are final but the fields inside are mutable; ConfigManager.sync updates them
     * in place, so callers read the current values.
     */
    public static final General general = new General();
    public static final OptionalFixes optionalFixes = new OptionalFixes();
    public static final PotionConfig potionConfig = new PotionConfig();

    public static class General
    {
        @Config.Comment("If false, use a fixed value instead")
        public boolean usePercentage = true;

        @Config.Comment("How much money will be lost on death (in percentage)")
        public float percentageOnDeath = 5;

        /**
         * Applied after maxMoneyLoss, so it takes priority when the two conflict.
         */
        @Config.Comment("The min amount of money a player can use when using percentage")
        public int minMoneyLoss = 0;
        /**
         * Any value other than -1 acts as a cap, because the death handler only tests for -1.
         */
        @Config.Comment("The max amount of money a player can use when using percentage (-1 = no limit)")
        public int maxMoneyLoss = -1;

        @Config.Comment("How much money will be lost when usePercentage is false")
        public int fixedLossOnDeath = 10;

        /**
         * Zero or a negative value means no effect is applied on respawn.
         */
        @Config.Comment("How long you will be immune to dropping money after dying (in seconds)")
        public int gracePeriod = 30;

        @Config.Comment("If true, a physical coin will be dropped with the value dropped")
        public boolean dropCoinOnDeath = true;

        @Config.Comment("If coins should get auto deposited when picked up")
        public boolean autoDepositOnPickup = true;

        @Config.Comment("If coins can be right clicked to deposit")
        public boolean rightClickToDeposit = true;

        /**
         * Coins that carry no owner are exempt from this check.
         */
        @Config.Comment("If true, only the person who dropped the coin can pick it up (only works for autoDeposit)")
        public boolean restrictToOwner = false;

        /**
         * Scales only the coin's value; the full loss is still taken from the balance.
         */
        @Config.Comment("How much of the dropped value will be turned into the coin value (in percentage)")
        public float percentageOnPickup = 100;
    }

    public static class OptionalFixes
    {
        @Config.Comment("If true, fixes the bug where your balance shows 0 in the shop after switching dimensions")
        public boolean fixMoneyNotUpdatingOnDimensionSwitch = true;
    }

    public static class PotionConfig
    {
        /**
         * A restart is needed because PotionInit copies these values into static final fields
         * once, when its class first loads.
         */
        @Config.RequiresMcRestart
        @Config.Comment("Enables Potion of Grace Period, which when consumed will prevent money from being dropped on death")
        public boolean enablePotion = true;

        @Config.RequiresMcRestart
        @Config.Comment("How long the normal potion lasts (in seconds)")
        public int normalPotionDuration = 60;

        @Config.RequiresMcRestart
        @Config.Comment("How long the extended potion lasts (in seconds)")
        public int longPotionDuration = 240;
    }

    @SubscribeEvent
    public static void onConfigChanged(final ConfigChangedEvent.OnConfigChangedEvent event)
    {
        if(event.getModID().equals(ExpensiveDeath.MODID)) //load the config after it changes
            ConfigManager.sync(ExpensiveDeath.MODID, Config.Type.INSTANCE);
    }

}
