// Stand-in for Minecraft's Potion.
package net.minecraft.potion;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion>
{
    protected Potion(boolean isBadEffect, int liquidColor)
    {
    }

    /**
     * Drops the name; Minecraft's Potion stores it.
     */
    public Potion func_76390_b(String name)
    {
        return this;
    }
}
