/*
 * Builds the grace-period effect and its two brewable potion types as static constants, which
 * ExpensiveDeath.preInit then registers. The effect is registered unconditionally because the
 * respawn and death handlers use it even when the potion is disabled. Only the potion types and
 * brewing recipes depend on enablePotion.
 */
package com.galrirel.expensivedeath.init;

import com.galrirel.expensivedeath.ExpensiveDeathConfig;
import com.galrirel.expensivedeath.potions.GracePeriodPotion;

import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionHelper;
import net.minecraft.potion.PotionType;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class PotionInit
{

    public static final Potion GracePeriodPotionEffect = new GracePeriodPotion("grace_period_potion", false, 0xFFD932);
    /**
     * Durations are seconds times 20 ticks, so the defaults give 1200 and 4800 ticks. Both types
     * share the effect and the name grace_period_potion but have distinct registry names.
     */
    public static final PotionType GracePeriodPotion =
            new PotionType("grace_period_potion", new PotionEffect(GracePeriodPotionEffect,
                    ExpensiveDeathConfig.potionConfig.normalPotionDuration * 20)).setRegistryName("grace_period_potion");
    public static final PotionType GracePeriodPotion_LONG =
            new PotionType("grace_period_potion", new PotionEffect(GracePeriodPotionEffect,
                    ExpensiveDeathConfig.potionConfig.longPotionDuration * 20)).setRegistryName("grace_period_potion_long");

    public static void registerPotion()
    {
        ForgeRegistries.POTIONS.register(GracePeriodPotionEffect);
        if(ExpensiveDeathConfig.potionConfig.enablePotion)
        {
            ForgeRegistries.POTION_TYPES.register(GracePeriodPotion);
            ForgeRegistries.POTION_TYPES.register(GracePeriodPotion_LONG);

            // The first recipe brews the normal potion from a base type and the second lengthens
            // it, so the long type can only be brewed from the normal one.
            PotionHelper.func_193357_a(PotionTypes.field_185233_e, Items.field_151043_k, GracePeriodPotion);
            PotionHelper.func_193357_a(GracePeriodPotion, Items.field_151137_ax, GracePeriodPotion_LONG);
        }
    }

}
