/*
 * On the client only, Forge's event bus calls the static handler when it posts ModelRegistryEvent,
 * and the handler hands off to ItemInit.initModels; the lifecycle hooks come unchanged from
 * CommonProxy.
 */
package com.galrirel.expensivedeath.proxy;

import com.galrirel.expensivedeath.ExpensiveDeath;
import com.galrirel.expensivedeath.init.ItemInit;

import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Client side: registers the coin's model.
 */
@Mod.EventBusSubscriber(value = Side.CLIENT, modid = ExpensiveDeath.MODID)
public class ClientProxy extends CommonProxy
{
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event)
    {
        ItemInit.initModels();
    }
}
