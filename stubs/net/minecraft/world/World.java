// Stand-in for Minecraft's World: its side and entities; sounds play nothing.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.SoundCategory;

/**
 * Concrete here; Minecraft's World is abstract.
 */
public class World
{
    public final boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<>();

    public World(boolean isRemote)
    {
        field_72995_K = isRemote;
    }

    /**
     * Always adds; Minecraft's may refuse.
     */
    public boolean func_72838_d(Entity entity)
    {
        return field_72996_f.add(entity);
    }

    public void func_184134_a(double x, double y, double z, String sound, SoundCategory category, float volume, float pitch, boolean distanceDelay)
    {
    }
}
