// Stand-in for Minecraft's ModelResourceLocation.
package net.minecraft.client.renderer.block.model;

public class ModelResourceLocation
{
    public final String name;

    /**
     * Drops the variant; Minecraft's class keeps it.
     */
    public ModelResourceLocation(String name, String variant)
    {
        this.name = name;
    }
}
