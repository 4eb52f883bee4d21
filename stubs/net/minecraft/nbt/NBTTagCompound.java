// Stand-in for Minecraft's NBTTagCompound.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.UUID;

public class NBTTagCompound extends HashMap<String, Object>
{
    public void func_74772_a(String key, long value)
    {
        put(key, value);
    }

    public long func_74763_f(String key)
    {
        return (Long) getOrDefault(key, 0L);
    }

    public void func_186854_a(String key, UUID value)
    {
        put(key + "Most", value.getMostSignificantBits());
        put(key + "Least", value.getLeastSignificantBits());
    }

    public UUID func_186857_a(String key)
    {
        return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least"));
    }

    public boolean func_186855_b(String key)
    {
        // Checks only Most; Minecraft requires both Most and Least.
        return containsKey(key + "Most");
    }
}
