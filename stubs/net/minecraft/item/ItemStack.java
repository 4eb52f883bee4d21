// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack
{
    private final Item item;
    private int count = 1;
    /**
     * Keeps sub-compounds apart; Minecraft nests them in one stack tag.
     */
    private final Map<String, NBTTagCompound> tags = new HashMap<>();

    public ItemStack(Item item)
    {
        this.item = item;
    }

    public Item func_77973_b()
    {
        return item;
    }

    public int func_190916_E()
    {
        return count;
    }

    public void func_190920_e(int count)
    {
        this.count = count;
    }

    public void func_190918_g(int amount)
    {
        count -= amount;
    }

    public NBTTagCompound func_190925_c(String key)
    {
        return tags.computeIfAbsent(key, k -> new NBTTagCompound());
    }
}
