// Stand-in for Forge's Config annotation.
package net.minecraftforge.common.config;

public @interface Config
{
    String modid();
    /**
     * No default; Forge's is general.
     */
    String category();

    @interface Comment
    {
        String value();
    }

    @interface RequiresMcRestart
    {
    }

    enum Type
    {
        INSTANCE
    }
}
