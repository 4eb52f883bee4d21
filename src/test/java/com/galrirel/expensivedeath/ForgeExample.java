/*
 * Performs the mod's startup as Forge would, and main plays one round from the command line. load
 * sets up config, proxy, event subscribers and registries, and fills ItemInit's fields, before the
 * mod's preInit, model event and init run. main then posts a death, a pickup of every dropped
 * entity, a respawn and a second death, printing the balance after each.
 */
package com.galrirel.expensivedeath;

import com.feed_the_beast.mods.money.FTBMoney;
import com.galrirel.expensivedeath.init.ItemInit;
import com.galrirel.expensivedeath.proxy.ClientProxy;
import com.galrirel.expensivedeath.proxy.CommonProxy;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static net.minecraftforge.fml.common.registry.ForgeRegistries.ITEMS;

/**
 * Does Forge's part, then plays a round. Arguments: a balance (1000), "server" for a server.
 */
public class ForgeExample
{
    /** Loads the mod in Forge 1.12's order. */
    public static void load(Side side) throws ReflectiveOperationException
    {
        // I18n finds its language file through this id, so it is set before anything is
        // translated.
        Loader.activeModId = ExpensiveDeath.MODID;
        ConfigManager.CONFIGS.put(ExpensiveDeath.MODID, ExpensiveDeathConfig.class);
        // Applies config/<modid>.cfg over the defaults when that file exists.
        ConfigManager.sync(ExpensiveDeath.MODID, Config.Type.INSTANCE);
        SidedProxy sided = ExpensiveDeath.class.getField("proxy").getAnnotation(SidedProxy.class);
        // Takes the client or server class name from the field's @SidedProxy and builds it with
        // its no-argument constructor.
        ExpensiveDeath.proxy = (CommonProxy) Class.forName(side == Side.CLIENT ? sided.clientSide() : sided.serverSide()).newInstance();
        EVENT_BUS.register(ExpensiveDeathConfig.class);
        EVENT_BUS.register(CommonProxy.class);
        if (side == Side.CLIENT)
            EVENT_BUS.register(ClientProxy.class);
        // CommonProxy registers the coin here; the holders below can only be looked up after this.
        EVENT_BUS.post(new RegistryEvent.Register<>(ITEMS));
        // Each public field of ItemInit must carry @ObjectHolder, whose value names the registry
        // entry.
        for (Field holder : ItemInit.class.getFields())
            holder.set(null, ITEMS.get(holder.getAnnotation(GameRegistry.ObjectHolder.class).value()));
        ExpensiveDeath mod = new ExpensiveDeath();
        mod.preInit(new FMLPreInitializationEvent());
        if (side == Side.CLIENT)
            EVENT_BUS.post(new ModelRegistryEvent());
        mod.init(new FMLInitializationEvent());
    }

    public static void main(String[] args) throws ReflectiveOperationException
    {
        List<String> options = new ArrayList<>(Arrays.asList(args));
        // remove both tests for "server" and drops it, so the first remaining argument is the
        // balance: "server 500" means server side and a balance of 500.
        load(options.remove("server") ? Side.SERVER : Side.CLIENT);
        EntityPlayerMP player = new EntityPlayerMP(new World(false));
        FTBMoney.setMoney(player, options.isEmpty() ? 1000 : Long.parseLong(options.get(0)));
        EVENT_BUS.post(new LivingDeathEvent(player));
        System.out.println("After death: " + FTBMoney.getMoney(player));
        // The world is new, so its entities are what the death dropped; each is cast to
        // EntityItem.
        for (Entity coin : player.field_70170_p.field_72996_f)
            EVENT_BUS.post(new EntityItemPickupEvent(player, (EntityItem) coin));
        System.out.println("After pickup: " + FTBMoney.getMoney(player));
        EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        System.out.println("After respawn: " + FTBMoney.getMoney(player));
        // The respawn granted a grace period, so this death is expected to cost nothing.
        EVENT_BUS.post(new LivingDeathEvent(player));
        System.out.println("After dying in the grace period: " + FTBMoney.getMoney(player));
    }
}
