/*
 * Tests the mod end to end against the shared game state that ForgeExample.load sets up once, as a
 * client. Each test posts Forge events or calls the coin item, then checks balances, client money,
 * chat text and spawned entities. Balances live in static maps keyed by player UUID, and each test
 * instance builds a new player, so money never carries between tests. Config options are static,
 * so restoreConfig resets them after every test.
 */
package com.galrirel.expensivedeath;

import static com.galrirel.expensivedeath.ExpensiveDeathConfig.general;
import static com.galrirel.expensivedeath.init.PotionInit.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static net.minecraftforge.fml.common.registry.ForgeRegistries.*;
import static org.junit.Assert.*;

import com.feed_the_beast.mods.money.FTBMoney;
import com.feed_the_beast.mods.money.net.MessageUpdateMoney;
import com.galrirel.expensivedeath.init.ItemInit;
import com.galrirel.expensivedeath.items.ItemCoin;
import com.galrirel.expensivedeath.proxy.ClientProxy;

import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.*;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.*;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class ExpensiveDeathTest
{
    private final World world = new World(false);
    private final EntityPlayerMP player = new EntityPlayerMP(world);

    @BeforeClass
    public static void load() throws ReflectiveOperationException
    {
        ForgeExample.load(Side.CLIENT);
    }

    @After
    public void restoreConfig() throws ReflectiveOperationException
    {
        // Each public static field of ExpensiveDeathConfig holds a category object. Copying every
        // public field from a new instance of its type back into it returns each option to its
        // initializer value, which undoes test changes and any values read from a file.
        for (Field category : ExpensiveDeathConfig.class.getFields())
            for (Field field : category.getType().getFields())
                field.set(category.get(null), field.get(category.getType().newInstance()));
    }

    /**
     * Returns what one death took: a balance of 1000 with 970 left afterwards gives 30.
     */
    private long die(long balance)
    {
        FTBMoney.setMoney(player, balance);
        EVENT_BUS.post(new LivingDeathEvent(player));
        return balance - FTBMoney.getMoney(player);
    }

    private static ItemStack coins(long value, int count)
    {
        ItemStack stack = new ItemStack(ItemInit.itemCoin);
        ItemCoin.SetValue(stack, value);
        stack.func_190920_e(count);
        return stack;
    }

    /**
     * True means a handler canceled the pickup, as Forge's EventBus.post reports.
     */
    private boolean pickUp(EntityItem item)
    {
        return EVENT_BUS.post(new EntityItemPickupEvent(player, item));
    }

    /**
     * Uses the player's current world, so tests that swap in a remote world exercise the client
     * side; returns the balance afterwards.
     */
    private long rightClick(ItemStack stack)
    {
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        ItemInit.itemCoin.func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
        return FTBMoney.getMoney(player);
    }

    @Test
    public void loadsCoinModelAndPotions()
    {
        assertTrue(ExpensiveDeath.proxy instanceof ClientProxy);
        assertSame(ItemInit.itemCoin, ITEMS.get("expensivedeath:item_coin"));
        assertTrue(ModelLoader.MODELS.containsKey(ItemInit.itemCoin));
        assertSame(GracePeriodPotionEffect, POTIONS.get("expensivedeath:grace_period_potion"));
        assertEquals(2, POTION_TYPES.size());
        assertEquals(1200, GracePeriodPotion.func_185170_a().get(0).func_76459_b());
        assertEquals(4800, GracePeriodPotion_LONG.func_185170_a().get(0).func_76459_b());
        assertSame(GracePeriodPotion, PotionHelper.MIXES.get(Arrays.asList(PotionTypes.field_185233_e, Items.field_151043_k)));
        assertSame(GracePeriodPotion_LONG, PotionHelper.MIXES.get(Arrays.asList(GracePeriodPotion, Items.field_151137_ax)));
    }

    @Test
    public void lossRules()
    {
        // With a cap of 30, a death on 1000 loses 30, so the default percentage loss is above 30.
        general.maxMoneyLoss = 30;
        assertEquals(30, die(1000));
        // A minimum above the maximum wins: 40, not 30.
        general.minMoneyLoss = 40;
        assertEquals(40, die(1000));
        // Without the percentage the test expects 10, even with min 40 and max 30, so neither
        // bound applies in this mode.
        general.usePercentage = false;
        assertEquals(10, die(1000));
        player.func_70690_d(new PotionEffect(GracePeriodPotionEffect, 100));
        assertEquals(0, die(1000));
        player.func_184589_d(GracePeriodPotionEffect);
        // A remote world is the client side, where a death costs nothing.
        player.field_70170_p = new World(true);
        assertEquals(0, die(1000));
    }

    @Test
    public void deathCostsPercentageAndDropsOwnedCoin()
    {
        // Half of the 50 lost goes into the dropped coin, so its value is 25.
        general.percentageOnPickup = 50;
        player.field_70165_t = 4;
        assertEquals(50, die(1000));
        assertEquals("You died and lost 50", player.lastMessage);
        EntityItem coin = (EntityItem) world.field_72996_f.get(0);
        assertEquals(4, coin.field_70165_t, 0);
        assertEquals(25, ItemCoin.GetValue(coin.func_92059_d()));
        assertEquals(player.func_110124_au(), ItemCoin.GetOwner(coin.func_92059_d()));
        // Neither this death on 19 nor the one with dropping off may add an entity; the world
        // keeps just the first coin.
        die(19);
        general.dropCoinOnDeath = false;
        die(1000);
        assertEquals(1, world.field_72996_f.size());
    }

    @Test
    public void pickupDepositsStackForOwnerWithAutoDeposit()
    {
        EntityItem coin = new EntityItem(world, 0, 0, 0, coins(25, 2));
        pickUp(coin);
        assertEquals(50, (long) MessageUpdateMoney.CLIENT_MONEY.get(player.func_110124_au()));
        assertEquals("You deposited 50", player.lastMessage);
        assertTrue(coin.field_70128_L);
        // With the owner rule on, a coin owned by another UUID is refused: the pickup is canceled,
        // the entity stays alive, and the player gets a message.
        general.restrictToOwner = true;
        EntityItem owned = new EntityItem(world, 0, 0, 0, coins(25, 1));
        ItemCoin.SetOwner(owned.func_92059_d(), UUID.randomUUID());
        assertTrue(pickUp(owned));
        assertFalse(owned.field_70128_L);
        assertEquals("Not your coin", player.lastMessage);
        // An ownerless coin passes the owner rule, giving 50 + 25 = 75; with auto-deposit off, the
        // last pickup adds nothing.
        pickUp(new EntityItem(world, 0, 0, 0, coins(25, 1)));
        general.autoDepositOnPickup = false;
        pickUp(new EntityItem(world, 0, 0, 0, coins(25, 1)));
        assertEquals(75, FTBMoney.getMoney(player));
    }

    @Test
    public void rightClickDepositsOneCoinOrSneakingTheStack()
    {
        ItemStack stack = coins(100, 5);
        assertEquals(100, rightClick(stack));
        assertEquals(4, stack.func_190916_E());
        // Sneaking deposits the 4 coins left at once: 100 + 400 = 500, and the stack is empty.
        player.func_70095_a(true);
        assertEquals(500, rightClick(stack));
        assertEquals(0, stack.func_190916_E());
        // Deposit disabled, then a remote world with deposit enabled: neither changes the 500.
        general.rightClickToDeposit = false;
        assertEquals(500, rightClick(coins(100, 1)));
        player.field_70170_p = new World(true);
        general.rightClickToDeposit = true;
        assertEquals(500, rightClick(coins(100, 1)));
        assertEquals("You deposited 100", player.lastMessage);
    }

    @Test
    public void coinShowsValueAndTooltipOnlyWithRightClick()
    {
        ItemStack stack = coins(100, 1);
        assertEquals("Coin (100)", ItemInit.itemCoin.func_77653_i(stack));
        List<String> tooltip = new ArrayList<>();
        // The list is reused: one line is added with right-click deposit on and none with it off.
        ItemInit.itemCoin.func_77624_a(stack, null, tooltip, null);
        general.rightClickToDeposit = false;
        ItemInit.itemCoin.func_77624_a(stack, null, tooltip, null);
        assertEquals(1, tooltip.size());
    }

    @Test
    public void respawnReplacesGraceUnlessDisabled()
    {
        // Respawn replaces the short effect; the default gracePeriod of 30, checked in
        // configChangeSyncsOnlyThisMod, gives a duration of 600.
        player.func_70690_d(new PotionEffect(GracePeriodPotionEffect, 10));
        EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        assertEquals(600, player.func_70660_b(GracePeriodPotionEffect).func_76459_b());
        general.gracePeriod = 0;
        EntityPlayerMP other = new EntityPlayerMP(world);
        EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(other));
        assertNull(other.func_70660_b(GracePeriodPotionEffect));
    }

    @Test
    public void dimensionChangeRefreshesStaleClientUnlessFixIsOff()
    {
        FTBMoney.setMoney(player, 70);
        for (long shown : new long[] { 70, 0 })
        {
            // setMoney already wrote 70 here, so clearing shows whether the dimension change
            // itself resends the balance.
            MessageUpdateMoney.CLIENT_MONEY.clear();
            EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
            assertEquals(shown, (long) MessageUpdateMoney.CLIENT_MONEY.getOrDefault(player.func_110124_au(), 0L));
            // Off after the first pass, so the second pass checks that nothing is resent and the
            // lookup falls back to 0.
            ExpensiveDeathConfig.optionalFixes.fixMoneyNotUpdatingOnDimensionSwitch = false;
        }
    }

    @Test
    public void configChangeSyncsOnlyThisMod() throws Exception
    {
        Path file = Files.createDirectories(Paths.get("config")).resolve("expensivedeath.cfg");
        Files.write(file, Arrays.asList("general.gracePeriod=7"));
        EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
        int unchanged = general.gracePeriod;
        EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(ExpensiveDeath.MODID));
        // Deleted before asserting, so a failing check cannot leave the file behind for later
        // syncs; restoreConfig then resets gracePeriod.
        Files.delete(file);
        assertEquals(30, unchanged);
        assertEquals(7, general.gracePeriod);
    }
}
