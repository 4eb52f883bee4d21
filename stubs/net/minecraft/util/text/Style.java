// Stand-in for Minecraft's Style.
package net.minecraft.util.text;

public class Style
{
    /**
     * The color is ignored here.
     */
    public Style func_150238_a(TextFormatting color)
    {
        return this;
    }
}
