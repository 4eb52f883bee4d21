// Stand-in for Forge's IForgeRegistry.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;

/**
 * An interface in Forge, not a map.
 */
public class IForgeRegistry<V extends IForgeRegistryEntry.Impl> extends LinkedHashMap<String, V>
{
    public void register(V value)
    {
        put(value.getRegistryName(), value);
    }
}
