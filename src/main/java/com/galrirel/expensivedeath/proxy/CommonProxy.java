/*
 * Gives the mod a proxy for either side whose lifecycle hooks do nothing, plus a static subscriber
 * that the class annotation puts on Forge's event bus. Each time the item registry event is
 * posted, that subscriber registers a new coin item. ClientProxy extends this class for the
 * client.
 */
package com.galrirel.expensivedeath.proxy;

import com.galrirel.expensivedeath.ExpensiveDeath;
import com.galrirel.expensivedeath.items.ItemCoin;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Work shared by both sides; registers the coin item.
 */
@Mod.EventBusSubscriber(modid = ExpensiveDeath.MODID)
public class CommonProxy
{
    public void preInit(FMLPreInitializationEvent event)
    {
    }

    public void init(FMLInitializationEvent event)
    {
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event)
    {
        event.getRegistry().register(new ItemCoin());
    }
}
