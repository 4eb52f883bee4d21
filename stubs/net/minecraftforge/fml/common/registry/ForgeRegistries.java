// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.fml.common.registry;

import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionType;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries
{
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
    public static final IForgeRegistry<Potion> POTIONS = new IForgeRegistry<>();
    public static final IForgeRegistry<PotionType> POTION_TYPES = new IForgeRegistry<>();
}
