// Stand-in for Forge's EventBus.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public class EventBus
{
    private final Map<Method, Object> handlers = new LinkedHashMap<>();

    public void register(Object target)
    {
        boolean statics = target instanceof Class;
        for (Method method : (statics ? (Class<?>) target : target.getClass()).getDeclaredMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics)
                handlers.put(method, target);
    }

    public boolean post(Event event)
    {
        for (Map.Entry<Method, Object> handler : handlers.entrySet())
        {
            try
            {
                // Keeps calling handlers after cancellation, unlike Forge, which skips them unless
                // they receive canceled events.
                if (handler.getKey().getParameterTypes()[0].isInstance(event))
                    handler.getKey().invoke(handler.getValue(), event);
            }
            catch (ReflectiveOperationException e)
            {
                throw new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }
}
