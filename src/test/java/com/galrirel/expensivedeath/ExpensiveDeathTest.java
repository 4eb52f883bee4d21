package com.galrirel.expensivedeath;

import static com.galrirel.expensivedeath.ExpensiveDeathConfig.general;
import static com.galrirel.expensivedeath.init.PotionInit.GracePeriodPotionEffect;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.Assert.*;

import com.feed_the_beast.mods.money.FTBMoney;
import com.feed_the_beast.mods.money.net.MessageUpdateMoney;
import com.galrirel.expensivedeath.init.ItemInit;
import com.galrirel.expensivedeath.init.PotionInit;
import com.galrirel.expensivedeath.items.ItemCoin;
import com.galrirel.expensivedeath.proxy.ClientProxy;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionHelper;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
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
        for (Field category : ExpensiveDeathConfig.class.getFields())
            for (Field field : category.getType().getFields())
                field.set(category.get(null), field.get(category.getType().newInstance()));
    }

    private static long die(EntityPlayerMP who, long balance)
    {
        FTBMoney.setMoney(who, balance);
        EVENT_BUS.post(new LivingDeathEvent(who));
        return balance - FTBMoney.getMoney(who);
    }

    private static ItemStack coins(long value, int count)
    {
        ItemStack stack = new ItemStack(ItemInit.itemCoin);
        ItemCoin.SetValue(stack, value);
        stack.func_190920_e(count);
        return stack;
    }

    private boolean pickUp(EntityItem item)
    {
        return EVENT_BUS.post(new EntityItemPickupEvent(player, item));
    }

    private static long rightClick(EntityPlayerMP who, ItemStack stack)
    {
        who.func_184611_a(EnumHand.MAIN_HAND, stack);
        ItemInit.itemCoin.func_77659_a(who.field_70170_p, who, EnumHand.MAIN_HAND);
        return FTBMoney.getMoney(who);
    }

    @Test
    public void loadsCoinModelAndPotions()
    {
        assertTrue(ExpensiveDeath.proxy instanceof ClientProxy);
        assertSame(ItemInit.itemCoin, ForgeRegistries.ITEMS.get("expensivedeath:item_coin"));
        assertTrue(ModelLoader.MODELS.containsKey(ItemInit.itemCoin));
        assertSame(GracePeriodPotionEffect, ForgeRegistries.POTIONS.get("expensivedeath:grace_period_potion"));
        assertEquals(Arrays.asList(PotionInit.GracePeriodPotion, PotionInit.GracePeriodPotion_LONG), new ArrayList<>(ForgeRegistries.POTION_TYPES.values()));
        assertEquals(1200, PotionInit.GracePeriodPotion.func_185170_a().get(0).func_76459_b());
        assertEquals(4800, PotionInit.GracePeriodPotion_LONG.func_185170_a().get(0).func_76459_b());
        assertSame(PotionInit.GracePeriodPotion, PotionHelper.MIXES.get(Arrays.asList(PotionTypes.field_185233_e, Items.field_151043_k)));
        assertSame(PotionInit.GracePeriodPotion_LONG, PotionHelper.MIXES.get(Arrays.asList(PotionInit.GracePeriodPotion, Items.field_151137_ax)));
    }

    @Test
    public void lossRules()
    {
        general.maxMoneyLoss = 30;
        assertEquals(30, die(player, 1000));
        general.minMoneyLoss = 40;
        assertEquals(40, die(player, 1000));
        general.usePercentage = false;
        assertEquals(10, die(player, 1000));
        assertEquals(0, die(new EntityPlayerMP(new World(true)), 1000));
        player.func_70690_d(new PotionEffect(GracePeriodPotionEffect, 100));
        assertEquals(0, die(player, 1000));
    }

    @Test
    public void deathCostsPercentageAndDropsOwnedCoinWithShare()
    {
        general.percentageOnPickup = 50;
        player.field_70165_t = 4;
        assertEquals(50, die(player, 1000));
        assertEquals("You died and lost 50", player.lastMessage);
        EntityItem coin = (EntityItem) world.field_72996_f.get(0);
        assertEquals(4, coin.field_70165_t, 0);
        assertEquals(25, ItemCoin.GetValue(coin.func_92059_d()));
        assertEquals(player.func_110124_au(), ItemCoin.GetOwner(coin.func_92059_d()));
    }

    @Test
    public void noCoinWithoutLossOrWhenDisabled()
    {
        die(player, 19);
        general.dropCoinOnDeath = false;
        die(player, 1000);
        assertTrue(world.field_72996_f.isEmpty());
    }

    @Test
    public void pickupDepositsWholeStack()
    {
        EntityItem coin = new EntityItem(world, 0, 0, 0, coins(25, 2));
        pickUp(coin);
        assertEquals(50, FTBMoney.getMoney(player));
        assertEquals(50, (long) MessageUpdateMoney.CLIENT_MONEY.get(player.func_110124_au()));
        assertEquals("You deposited 50", player.lastMessage);
        assertTrue(coin.field_70128_L);
    }

    @Test
    public void pickupRules()
    {
        general.restrictToOwner = true;
        EntityItem owned = new EntityItem(world, 0, 0, 0, coins(25, 1));
        ItemCoin.SetOwner(owned.func_92059_d(), UUID.randomUUID());
        assertTrue(pickUp(owned));
        assertFalse(owned.field_70128_L);
        assertEquals("This coin belongs to another player", player.lastMessage);
        pickUp(new EntityItem(world, 0, 0, 0, coins(25, 1)));
        general.autoDepositOnPickup = false;
        pickUp(new EntityItem(world, 0, 0, 0, coins(25, 1)));
        assertEquals(25, FTBMoney.getMoney(player));
    }

    @Test
    public void rightClickDepositsOneCoinOrSneakingTheStack()
    {
        ItemStack stack = coins(100, 5);
        assertEquals(100, rightClick(player, stack));
        assertEquals(4, stack.func_190916_E());
        player.func_70095_a(true);
        assertEquals(500, rightClick(player, stack));
        assertEquals(0, stack.func_190916_E());
    }

    @Test
    public void rightClickOnClientOnlyTellsAndCanBeOff()
    {
        EntityPlayerMP client = new EntityPlayerMP(new World(true));
        assertEquals(0, rightClick(client, coins(100, 1)));
        assertEquals("You deposited 100", client.lastMessage);
        general.rightClickToDeposit = false;
        ItemStack stack = coins(100, 1);
        assertEquals(0, rightClick(player, stack));
        assertEquals(1, stack.func_190916_E());
    }

    @Test
    public void coinShowsValueAndTooltipOnlyWithRightClick()
    {
        ItemStack stack = coins(100, 1);
        assertEquals("Coin (100)", ItemInit.itemCoin.func_77653_i(stack));
        List<String> tooltip = new ArrayList<>();
        ItemInit.itemCoin.func_77624_a(stack, null, tooltip, null);
        general.rightClickToDeposit = false;
        ItemInit.itemCoin.func_77624_a(stack, null, tooltip, null);
        assertEquals(1, tooltip.size());
    }

    @Test
    public void respawnReplacesGraceUnlessDisabled()
    {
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
        UUID id = player.func_110124_au();
        FTBMoney.setMoney(player, 70);
        for (long shown : new long[] { 70, 0 })
        {
            MessageUpdateMoney.CLIENT_MONEY.put(id, 0L);
            EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
            assertEquals(shown, (long) MessageUpdateMoney.CLIENT_MONEY.get(id));
            ExpensiveDeathConfig.optionalFixes.fixMoneyNotUpdatingOnDimensionSwitch = false;
        }
    }

    @Test
    public void configChangeSyncsOnlyThisMod() throws Exception
    {
        Path file = Paths.get("config", "expensivedeath.cfg");
        Files.createDirectories(file.getParent());
        Files.write(file, Arrays.asList("general.gracePeriod=7"));
        try
        {
            EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
            assertEquals(30, general.gracePeriod);
            EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(ExpensiveDeath.MODID));
            assertEquals(7, general.gracePeriod);
        }
        finally
        {
            Files.delete(file);
        }
    }
}
