// Stand-in for Forge's Mod annotation.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.Side;

/**
 * Lacks Forge's runtime retention, so reflection never sees it.
 */
public @interface Mod
{
    String modid();
    String name();
    String version();
    String dependencies();
    String acceptedMinecraftVersions();

    @interface EventHandler
    {
    }

    @interface EventBusSubscriber
    {
        Side[] value() default { Side.CLIENT, Side.SERVER };
        String modid();
    }
}
