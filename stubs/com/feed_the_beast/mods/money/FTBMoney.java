// Small working replacement for the FTB Money mod: balances by player UUID.
package com.feed_the_beast.mods.money;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.feed_the_beast.mods.money.net.MessageUpdateMoney;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

public class FTBMoney
{
    private static final Map<UUID, Long> BALANCES = new HashMap<>();

    public static long getMoney(EntityPlayer player)
    {
        return BALANCES.getOrDefault(player.func_110124_au(), 0L);
    }

    public static void setMoney(EntityPlayer player, long money)
    {
        BALANCES.put(player.func_110124_au(), money);
        if (player instanceof EntityPlayerMP)
            new MessageUpdateMoney(money).sendTo((EntityPlayerMP) player);
    }

    public static String moneyString(long money)
    {
        return Long.toString(money);
    }
}
