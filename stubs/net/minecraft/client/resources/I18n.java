// Stand-in for Minecraft's client I18n, reading the loading mod's en_us.lang.
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.Properties;

import net.minecraftforge.fml.common.Loader;

public class I18n
{
    public static String func_135052_a(String key, Object... args)
    {
        Properties lang = new Properties();
        // Reads one mod's en_us file on each call, not Minecraft's loaded language tables.
        try (InputStream in = I18n.class.getResourceAsStream("/assets/" + Loader.activeModId + "/lang/en_us.lang"))
        {
            lang.load(new InputStreamReader(in, "UTF-8"));
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        return String.format(lang.getProperty(key, key), args);
    }
}
