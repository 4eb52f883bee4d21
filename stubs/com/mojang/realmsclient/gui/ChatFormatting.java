// Stand-in for Minecraft's ChatFormatting.
package com.mojang.realmsclient.gui;

public enum ChatFormatting
{
    GREEN;

    @Override
    public String toString()
    {
        return "\u00a7a";
    }
}
