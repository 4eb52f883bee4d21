package com.galrirel.expensivedeath.potions;

import net.minecraft.potion.Potion;

/**
 * The grace-period effect: while it is active a death costs no money.
 */
public class GracePeriodPotion extends Potion
{
    /**
     * Only the name given to func_76390_b carries the "effect." prefix; the registry name stays
     * bare.
     */
    public GracePeriodPotion(String name, boolean isBadEffect, int color)
    {
        super(isBadEffect, color);
        func_76390_b("effect." + name);
        setRegistryName(name);
    }
}
