// Stand-in for Forge's ConfigManager: reads config/<modid>.cfg lines "category.field=value".
package net.minecraftforge.common.config;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class ConfigManager
{
    public static final Map<String, Class<?>> CONFIGS = new HashMap<>();

    /**
     * Reads flat lines, not Forge's own file format.
     */
    public static void sync(String modid, Config.Type type)
    {
        Path file = Paths.get("config", modid + ".cfg");
        if (!Files.exists(file))
            return;
        try
        {
            for (String line : Files.readAllLines(file))
            {
                String[] entry = line.split("[.=]", 3);
                Object category = CONFIGS.get(modid).getField(entry[0]).get(null);
                Field field = category.getClass().getField(entry[1]);
                Class<?> kind = field.getType();
                // Only boolean, int and float here; Forge also takes strings, doubles and arrays.
                field.set(category, kind == boolean.class ? Boolean.valueOf(entry[2])
                        : kind == int.class ? (Object) Integer.valueOf(entry[2]) : Float.valueOf(entry[2]));
            }
        }
        catch (IOException | ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
