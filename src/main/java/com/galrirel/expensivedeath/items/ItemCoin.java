/*
 * Coin item whose stack stores a money value and an optional owner UUID in its "Data" tag. When
 * the config's rightClickToDeposit flag is set, using a coin removes one coin, or the whole stack
 * while sneaking. On the non-remote side it then adds the coins' value to the player's FTBMoney
 * balance and sends the new total to that player. On the remote side it shows a green pickup
 * message and plays a sound. The display name appends the formatted value of one coin.
 */
package com.galrirel.expensivedeath.items;

import com.feed_the_beast.mods.money.FTBMoney;
import com.feed_the_beast.mods.money.net.MessageUpdateMoney;
import com.mojang.realmsclient.gui.ChatFormatting;
import com.galrirel.expensivedeath.ExpensiveDeathConfig;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemCoin extends Item
{
	public ItemCoin()
	{
		this.func_77637_a(CreativeTabs.field_78026_f);
		this.func_77627_a(false);
		this.setRegistryName("item_coin");
		this.func_77655_b("expensivedeath.item_coin");
	}
	
	@SideOnly(Side.CLIENT)
	public void initModel()
	{
		ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(getRegistryName(), "inventory"));
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
		if(!ExpensiveDeathConfig.general.rightClickToDeposit) 
			return super.func_77659_a(worldIn, playerIn, handIn);
		
		ItemStack coinStack = playerIn.func_184586_b(handIn);
		
		// This is the value of a single coin, read from the stack's tag.
		long value = GetValue(coinStack);
		// Sneaking deposits the whole stack at once
		if(playerIn.func_70093_af())
		{
			// Multiply before zeroing the count, or the product would be 0. For example, 5 coins
			// worth 20 each deposit 100.
			value = value * coinStack.func_190916_E();
			coinStack.func_190920_e(0);
		}
		else coinStack.func_190918_g(1);
		
		// Only this branch changes the balance. The balance is read again after setting, so the
		// message carries the updated total.
		if(!playerIn.field_70170_p.field_72995_K)
		{
			FTBMoney.setMoney(playerIn, FTBMoney.getMoney(playerIn) + value);
		    new MessageUpdateMoney(FTBMoney.getMoney(playerIn)).sendTo((EntityPlayerMP) playerIn);
		}
		else
		{
			// This branch only gives feedback and never touches the balance.
			Style style = (new Style()).func_150238_a(TextFormatting.GREEN);

            playerIn.func_146105_b(new TextComponentTranslation("expensivedeath.pickup", FTBMoney.moneyString(value)).func_150255_a(style), false);
			
	        // nextFloat() is in [0, 1), so the pitch falls between 1.0 and 2.0.
	        worldIn.func_184134_a(playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187638_cR, SoundCategory.NEUTRAL, 1.0F, ((field_77697_d.nextFloat() + 1.0F)), false);
		}
		
		return super.func_77659_a(worldIn, playerIn, handIn);
	}
	
	@Override
	public String func_77653_i(ItemStack stack)
	{	
		// The value shown is for one coin, not the whole stack.
		return super.func_77653_i(stack) + " (" + FTBMoney.moneyString(GetValue(stack)) + ")";
	}

	@Override
	public void func_77624_a(ItemStack coinStack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) 
	{
		// The hint appears only when depositing is enabled, matching the check in the use handler.
		if(ExpensiveDeathConfig.general.rightClickToDeposit)
			tooltip.add(ChatFormatting.GREEN + I18n.func_135052_a("expensivedeath.item_coin_info"));
	}
	
	/**
	 * All five accessors share the "Data" compound, so value and owner are stored together.
	 */
	public static void SetValue(ItemStack stack, long value)
	{
		stack.func_190925_c("Data").func_74772_a("value", value);
	}
	
	public static long GetValue(ItemStack stack)
	{
		return stack.func_190925_c("Data").func_74763_f("value");
	}
	
	public static void SetOwner(ItemStack stack, UUID owner)
	{
		stack.func_190925_c("Data").func_186854_a("owner", owner);
	}
	
	public static UUID GetOwner(ItemStack stack)
	{
		return stack.func_190925_c("Data").func_186857_a("owner");
	}
	
	/**
	 * This tests the same "owner" key that SetOwner writes and GetOwner reads.
	 */
	public static boolean HasOwner(ItemStack stack)
	{
		return stack.func_190925_c("Data").func_186855_b("owner");
	}
	
}
