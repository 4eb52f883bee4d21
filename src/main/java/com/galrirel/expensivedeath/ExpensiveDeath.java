/*
 * Charges players a share of their FTB Money balance when they die on the server. It can also drop
 * a coin item that carries the lost value and its owner, and it credits that value back when a
 * coin is picked up. The Forge lifecycle methods set up the proxy, the event-bus registration and
 * the grace-period potion, and the death, pickup, respawn and dimension-change handlers read
 * ExpensiveDeathConfig on each event. The grace-period effect links the handlers: respawn applies
 * it, and death skips all loss while it is active.
 */
package com.galrirel.expensivedeath;

import com.feed_the_beast.mods.money.FTBMoney;
import com.feed_the_beast.mods.money.net.MessageUpdateMoney;
import com.galrirel.expensivedeath.init.ItemInit;
import com.galrirel.expensivedeath.init.PotionInit;
import com.galrirel.expensivedeath.items.ItemCoin;
import com.galrirel.expensivedeath.proxy.CommonProxy;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import org.apache.logging.log4j.Logger;

@Mod(modid = ExpensiveDeath.MODID, name = ExpensiveDeath.NAME, version = ExpensiveDeath.VERSION,
        dependencies = "required-after:ftbquests", acceptedMinecraftVersions = "[1.12.2]")
public class ExpensiveDeath
{

    public static final String MODID = "expensivedeath";
    public static final String NAME = "Expensive Death";
    public static final String VERSION = "1.3";

    /**
     * Forge injects the client or server proxy named here before preInit runs, so both lifecycle
     * methods can call it.
     */
    @SidedProxy( clientSide = "com.galrirel.expensivedeath.proxy.ClientProxy", serverSide = "com.galrirel.expensivedeath.proxy.ServerProxy" )
    public static CommonProxy proxy;

    private static Logger logger;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        logger = event.getModLog();
        proxy.preInit(event);
        // Registering this instance is what makes the non-static @SubscribeEvent handlers below
        // receive events; without it, deaths and pickups would be ignored.
        MinecraftForge.EVENT_BUS.register(this);
        PotionInit.registerPotion();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        proxy.init(event);
    }

    @SubscribeEvent
    public void OnPlayerDeath(LivingDeathEvent event)
    {
        if(event.getEntity() instanceof EntityPlayerMP)
        {
            EntityPlayerMP player = (EntityPlayerMP) event.getEntity();
            if(!player.field_70170_p.field_72995_K)
            {
                // An active grace-period effect skips the whole loss, including the message and
                // the coin drop.
                PotionEffect effect = player.func_70660_b(PotionInit.GracePeriodPotionEffect);
                if(effect == null)
                {
                    long money = FTBMoney.getMoney(player);
                    // The fixed amount is only the default; percentage mode replaces it below.
                    long moneyLoss = ExpensiveDeathConfig.general.fixedLossOnDeath;
                    if(ExpensiveDeathConfig.general.usePercentage)
                    {
                        // With 1000 money and percentageOnDeath 5, tempLoss is 50, because the
                        // float product is truncated. A maxMoneyLoss of 30 caps it at 30, while -1
                        // leaves it unbounded. minMoneyLoss is applied last, so a minimum of 100
                        // wins over both and gives 100.
                        long tempLoss = (long) (money * (ExpensiveDeathConfig.general.percentageOnDeath / 100f));
                        moneyLoss = Math.max(Math.min(tempLoss,
                                ExpensiveDeathConfig.general.maxMoneyLoss == -1 ? tempLoss :ExpensiveDeathConfig.general.maxMoneyLoss),
                                ExpensiveDeathConfig.general.minMoneyLoss);
                    }
                    money -= moneyLoss;
                    FTBMoney.setMoney(player, money);
                    Style red = new Style().func_150238_a(TextFormatting.RED);
                    // The message is sent before any coin is made, so it reports the full deducted
                    // amount, not the coin's value.
                    player.func_146105_b(new TextComponentTranslation("expensivedeath.lost", FTBMoney.moneyString(moneyLoss)).func_150255_a(red), false);
                    if(ExpensiveDeathConfig.general.dropCoinOnDeath && moneyLoss > 0)
                    {
                        ItemStack coin = new ItemStack(ItemInit.itemCoin);
                        // The coin holds only percentageOnPickup of the loss, truncated toward
                        // zero: a loss of 50 at 50 percent gives a coin worth 25, and the rest is
                        // not returned.
                        moneyLoss = (long) (moneyLoss * (ExpensiveDeathConfig.general.percentageOnPickup / 100f));
                        ItemCoin.SetValue(coin, moneyLoss);
                        // This owner is what onItemPickup compares against when restrictToOwner is
                        // on.
                        ItemCoin.SetOwner(coin, player.func_110124_au());
                        player.field_70170_p.func_72838_d(new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, coin));
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onItemPickup(EntityItemPickupEvent event)
    {
        ItemStack stack = event.getItem().func_92059_d();
        EntityPlayerMP player = (EntityPlayerMP) event.getEntityPlayer();
        // Only coin stacks are handled here; every other pickup passes through untouched.
        if(stack.func_77973_b() instanceof ItemCoin)
        {
            System.out.println(ItemCoin.GetOwner(stack));
            // Anyone can take a coin that has no owner. A coin owned by someone else is refused by
            // cancelling the pickup.
            if(ExpensiveDeathConfig.general.restrictToOwner && ItemCoin.HasOwner(stack)
                    && !ItemCoin.GetOwner(stack).equals(player.func_110124_au()))
            {
                player.func_146105_b(new TextComponentTranslation("expensivedeath.wrongowner").func_150255_a(new Style().func_150238_a(TextFormatting.RED)), true);
                event.setCanceled(true);
            }
            else if(ExpensiveDeathConfig.general.autoDepositOnPickup)
            {
                // The deposit is the per-coin value times the stack size, so two coins worth 25
                // credit 50. If autoDepositOnPickup is off, the coin is picked up as a normal item
                // instead.
                long money = ItemCoin.GetValue(stack) * stack.func_190916_E();
                Style green = new Style().func_150238_a(TextFormatting.GREEN);
                FTBMoney.setMoney(player, FTBMoney.getMoney(player) + money);
                player.func_146105_b(new TextComponentTranslation("expensivedeath.pickup", FTBMoney.moneyString(money)).func_150255_a(green), false);
                // MessageUpdateMoney is sent only from the server side, so the client's shown
                // balance matches the new total.
                if (!player.field_70170_p.field_72995_K)
                    (new MessageUpdateMoney(FTBMoney.getMoney(player))).sendTo(player);

                player.field_70170_p.func_184134_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187638_cR, SoundCategory.NEUTRAL, 1F, 1F, false);
                // The coin is used up here, so the deposited value is not also kept as an item.
                stack.func_190920_e(0);
                event.getItem().func_70106_y();
            }
        }
    }

    @SubscribeEvent
    public void OnPlayerRespawn(PlayerEvent.PlayerRespawnEvent event)
    {
        // Writes the current balance back unchanged; respawning never alters the amount.
        FTBMoney.setMoney(event.player, FTBMoney.getMoney(event.player));
        if(ExpensiveDeathConfig.general.gracePeriod > 0)
        {
            PotionEffect effect = event.player.func_70660_b(PotionInit.GracePeriodPotionEffect);
            // Any existing effect is removed first, so the new one starts at the full configured
            // length.
            if(effect != null)
                event.player.func_184589_d(PotionInit.GracePeriodPotionEffect);
            // gracePeriod is in seconds and is converted at 20 ticks each, so 30 gives 600 ticks.
            // A value of 0 or less applies no effect.
            event.player.func_70690_d(new PotionEffect(PotionInit.GracePeriodPotionEffect, ExpensiveDeathConfig.general.gracePeriod * 20));
        }
    }

    @SubscribeEvent
    public void OnPlayerLoadDimension(PlayerEvent.PlayerChangedDimensionEvent event)
    {
        // The same unchanged rewrite as on respawn, done only when this optional fix is enabled.
        if(ExpensiveDeathConfig.optionalFixes.fixMoneyNotUpdatingOnDimensionSwitch)
            FTBMoney.setMoney(event.player, FTBMoney.getMoney(event.player));
    }

}
