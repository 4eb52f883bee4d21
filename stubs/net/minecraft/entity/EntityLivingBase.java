// Stand-in for Minecraft's EntityLivingBase.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity
{
    private final Map<Potion, PotionEffect> effects = new HashMap<>();
    private ItemStack held;

    public EntityLivingBase(World world)
    {
        super(world);
    }

    public PotionEffect func_70660_b(Potion potion)
    {
        return effects.get(potion);
    }

    public void func_70690_d(PotionEffect effect)
    {
        // Replaces an existing effect; Minecraft merges the new one into it.
        effects.put(effect.func_188419_a(), effect);
    }

    public void func_184589_d(Potion potion)
    {
        effects.remove(potion);
    }

    public ItemStack func_184586_b(EnumHand hand)
    {
        return held;
    }

    public void func_184611_a(EnumHand hand, ItemStack stack)
    {
        held = stack;
    }
}
