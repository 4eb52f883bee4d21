// Stand-in for Forge's IForgeRegistryEntry.
package net.minecraftforge.registries;

import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry
{
    class Impl
    {
        private String registryName;

        public Impl setRegistryName(String name)
        {
            registryName = Loader.activeModId + ":" + name;
            return this;
        }

        public String getRegistryName()
        {
            return registryName;
        }
    }
}
