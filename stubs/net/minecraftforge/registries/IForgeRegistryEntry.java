// Stand-in for Forge's IForgeRegistryEntry.
package net.minecraftforge.registries;

import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry
{
    class Impl<V>
    {
        private String registryName;

        public V setRegistryName(String name)
        {
            // Prefixes even names with a domain, unlike Forge.
            registryName = Loader.activeModId + ":" + name;
            return (V) this;
        }

        public String getRegistryName()
        {
            return registryName;
        }
    }
}
