// Stand-in for Forge's Loader: which mod is being loaded.
package net.minecraftforge.fml.common;

public class Loader
{
    /** The mod being loaded. */
    public static String activeModId;
}
