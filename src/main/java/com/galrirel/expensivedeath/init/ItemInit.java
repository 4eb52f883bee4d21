/*
 * Holds the coin item, which Forge fills by registry name after registration; initModels is
 * client-only and needs that item already set.
 */
package com.galrirel.expensivedeath.init;

import com.galrirel.expensivedeath.items.ItemCoin;

import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemInit
{
    @GameRegistry.ObjectHolder("expensivedeath:item_coin")
    public static ItemCoin itemCoin;

    @SideOnly(Side.CLIENT)
    public static void initModels()
    {
        itemCoin.initModel();
    }

}
