// Stand-in for Minecraft's Item.
package net.minecraft.item;

import java.util.List;
import java.util.Random;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item>
{
    protected static final Random field_77697_d = new Random();
    private String unlocalizedName;

    /**
     * Drops the tab; Minecraft stores it.
     */
    public Item func_77637_a(CreativeTabs tab)
    {
        return this;
    }

    /**
     * Drops the flag; Minecraft stores it.
     */
    public Item func_77627_a(boolean hasSubtypes)
    {
        return this;
    }

    public Item func_77655_b(String name)
    {
        unlocalizedName = name;
        return this;
    }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
    {
        return new ActionResult<>(player.func_184586_b(hand));
    }

    public String func_77653_i(ItemStack stack)
    {
        return I18n.func_135052_a("item." + unlocalizedName + ".name");
    }

    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag)
    {
    }
}
