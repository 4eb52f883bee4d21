// Stand-in for Minecraft's EntityPlayer: messages are printed and kept.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase
{
    public String lastMessage;

    public EntityPlayer(World world)
    {
        super(world);
    }

    /**
     * Ignores actionBar, which picks chat or action bar in Minecraft.
     */
    public void func_146105_b(TextComponentTranslation message, boolean actionBar)
    {
        lastMessage = message.func_150260_c();
        System.out.println(lastMessage);
    }
}
