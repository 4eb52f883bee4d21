// Stand-in for Forge's ModelLoader.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader
{
    public static final Map<Item, ModelResourceLocation> MODELS = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model)
    {
        String[] name = model.name.split(":");
        // Throws on a missing JSON; Forge logs missing models instead.
        if (ModelLoader.class.getResource("/assets/" + name[0] + "/models/item/" + name[1] + ".json") == null)
            throw new IllegalStateException("No model for " + model.name);
        MODELS.put(item, model);
    }
}
