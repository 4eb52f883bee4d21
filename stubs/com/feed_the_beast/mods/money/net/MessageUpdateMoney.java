// Small working replacement for FTB Money's balance message to a client.
package com.feed_the_beast.mods.money.net;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;

public class MessageUpdateMoney
{
    public static final Map<UUID, Long> CLIENT_MONEY = new HashMap<>();
    private final long money;

    public MessageUpdateMoney(long money)
    {
        this.money = money;
    }

    public void sendTo(EntityPlayerMP player)
    {
        CLIENT_MONEY.put(player.func_110124_au(), money);
    }
}
