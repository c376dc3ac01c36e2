// Stand-in for Fabric Loader plus the Minecraft 1.19.2 game: runs the mod's entry points from fabric.mod.json,
// then generates a flat world of one biome and runs each placed feature the biome gets in every chunk.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_6796;

public final class StandInGame {
    public static void main(String[] args) throws Exception {
        int chunks = -1;
        long seed = 0;
        try {
            if (args.length == 4) {
                chunks = Integer.parseInt(args[2]);
                seed = Long.parseLong(args[3]);
            }
        } catch (NumberFormatException e) {
            chunks = -1;
        }
        if (chunks < 0) {
            System.err.println("usage: BIOME SURFACE_BLOCK CHUNKS SEED (for example: plains grass_block 64 1)");
            System.exit(2);
        }
        loadMod();
        class_3218 world = new class_3218(class_1937.field_25179, new class_2248(new class_2960(args[1])));
        generate(world, class_5321.method_29179(class_2378.field_25114, new class_2960(args[0])), chunks, seed);
    }

    public static void loadMod() throws IOException, ReflectiveOperationException {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(StandInGame.class.getClassLoader().getResourceAsStream("fabric.mod.json"),
                StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Unlike Fabric Loader, which runs client entry points only on the client, this stub runs
        // both kinds, main first, and each entry must name a class with a no-argument constructor.
        for (Object entrypoint : create(entrypoints, "main")) {
            ((ModInitializer) entrypoint).onInitialize();
            System.out.println("entrypoint main: " + entrypoint.getClass().getName());
        }
        for (Object entrypoint : create(entrypoints, "client")) {
            ((ClientModInitializer) entrypoint).onInitializeClient();
            System.out.println("entrypoint client: " + entrypoint.getClass().getName());
        }
    }

    private static List<Object> create(JsonObject entrypoints, String kind) throws ReflectiveOperationException {
        List<Object> created = new ArrayList<>();
        JsonArray names = entrypoints.getAsJsonArray(kind);
        for (JsonElement name : names == null ? new JsonArray() : names) {
            created.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        }
        return created;
    }

    public static List<class_6796> placedFeatures(class_5321<class_1959> biome) {
        List<class_6796> features = new ArrayList<>();
        for (class_5321<class_6796> key : BiomeModifications.placedFeatureKeys(biome)) {
            class_6796 feature = class_2378.PLACED_FEATURE.get(key.value());
            if (feature == null) {
                throw new IllegalStateException("no placed feature is registered under " + key.value());
            }
            System.out.println(biome.value().path() + " gets " + key.value());
            features.add(feature);
        }
        if (features.isEmpty()) {
            System.out.println(biome.value().path() + " gets no placed feature");
        }
        return features;
    }

    public static int generate(class_3218 world, class_5321<class_1959> biome, int chunks, long seed) {
        List<class_6796> features = placedFeatures(biome);
        class_5819 random = new class_5819(seed);
        int placed = 0;
        for (int cx = 0; cx < chunks; cx++) {
            for (int cz = 0; cz < chunks; cz++) {
                for (class_6796 feature : features) {
                    // Unlike Minecraft, placement modifiers and the generation step are ignored,
                    // so each feature is tried once per chunk at the chunk's corner with y 0, and
                    // one random is shared by every chunk.
                    if (feature.feature().value().generate(world, random, new class_2338(16 * cx, 0, 16 * cz))) {
                        placed++;
                    }
                }
            }
        }
        System.out.println(chunks * chunks + " chunks, " + placed + " placed");
        return placed;
    }
}
