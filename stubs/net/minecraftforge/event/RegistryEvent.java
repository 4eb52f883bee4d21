// Stand-in for Forge's RegistryEvent.
package net.minecraftforge.event;

import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent extends Event
{
    public static class Register<T extends IForgeRegistryEntry.Impl> extends RegistryEvent
    {
        private final IForgeRegistry<T> registry;

        public Register(IForgeRegistry<T> registry)
        {
            this.registry = registry;
        }

        public IForgeRegistry<T> getRegistry()
        {
            return registry;
        }
    }
}
