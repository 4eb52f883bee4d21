// Stand-in for Minecraft's PotionHelper.
package net.minecraft.potion;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;

public class PotionHelper
{
    public static final Map<List<Object>, PotionType> MIXES = new HashMap<>();

    public static void func_193357_a(PotionType input, Item reagent, PotionType output)
    {
        // Repeats overwrite; Minecraft's list keeps both.
        MIXES.put(Arrays.asList(input, reagent), output);
    }
}
