// Stand-in for Minecraft 1.19.2's StructureTemplateManager (class_3485): reads structure files from the classpath.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.BinaryTagIO;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;

public class class_3485 {
    public class_3499 method_15091(class_2960 id) {
        String file = "data/" + id.namespace() + "/structures/" + id.path() + ".nbt";
        try (InputStream in = class_3485.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) {
                return null;
            }
            CompoundBinaryTag nbt = BinaryTagIO.reader().read(in, BinaryTagIO.Compression.GZIP);
            ListBinaryTag palette = nbt.getList("palette");
            Map<class_2338, class_2680> blocks = new LinkedHashMap<>();
            for (BinaryTag tag : nbt.getList("blocks")) {
                CompoundBinaryTag block = (CompoundBinaryTag) tag;
                ListBinaryTag pos = block.getList("pos");
                // Only each palette entry's Name is read; block properties, block entity data,
                // entities and size are dropped, and nothing is cached, unlike the game.
                String name = palette.getCompound(block.getInt("state")).getString("Name");
                blocks.put(new class_2338(pos.getInt(0), pos.getInt(1), pos.getInt(2)),
                        new class_2680(new class_2248(new class_2960(name))));
            }
            return new class_3499(id, blocks);
        } catch (IOException e) {
            throw new UncheckedIOException(file, e);
        }
    }
}
