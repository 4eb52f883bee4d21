// Stand-in for Minecraft's ChatFormatting.
package com.mojang.realmsclient.gui;

public enum ChatFormatting
{
    GREEN('a');

    private final char code;

    ChatFormatting(char code)
    {
        this.code = code;
    }

    @Override
    public String toString()
    {
        return "\u00a7" + code;
    }
}
