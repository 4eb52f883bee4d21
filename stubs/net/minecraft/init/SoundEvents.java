// Stand-in for Minecraft's SoundEvents, by sound name.
package net.minecraft.init;

public class SoundEvents
{
    public static final String field_187638_cR = "entity.experience_orb.pickup";
}
