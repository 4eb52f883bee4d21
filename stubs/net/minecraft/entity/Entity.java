// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.world.World;

/**
 * Concrete here; Minecraft's Entity is abstract.
 */
public class Entity
{
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public boolean field_70128_L;
    private final UUID uniqueId = UUID.randomUUID();
    private boolean sneaking;

    public Entity(World world)
    {
        field_70170_p = world;
    }

    public UUID func_110124_au()
    {
        return uniqueId;
    }

    public void func_70106_y()
    {
        field_70128_L = true;
    }

    public boolean func_70093_af()
    {
        return sneaking;
    }

    public void func_70095_a(boolean sneaking)
    {
        this.sneaking = sneaking;
    }
}
