// Stand-in for Forge's ConfigChangedEvent.
package net.minecraftforge.fml.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ConfigChangedEvent extends Event
{
    public static class OnConfigChangedEvent extends ConfigChangedEvent
    {
        private final String modID;

        /**
         * Takes only the mod id, unlike Forge's four-argument constructor.
         */
        public OnConfigChangedEvent(String modID)
        {
            this.modID = modID;
        }

        public String getModID()
        {
            return modID;
        }
    }
}
