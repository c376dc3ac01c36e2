/*
 * Checks the mod end to end: StandInGame.loadMod runs the mod's entry points once before every
 * test, and the tests then read the feature registry, the placed features each biome gets, and the
 * blocks of a world 64 chunks a side after generation. Each placement must be a stone brick column
 * running from six below the surface layer to one above it, with air just under it. The number of
 * such columns at surface height must equal the count that generate reports. Generation in the
 * nether, or over a surface block that does not match the biome, must place nothing.
 */
package net.mcreator.waystonetowers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.fabricmc.loader.StandInGame;
import net.mcreator.waystonetowers.world.features.MossyWaystoneTowerFeature;
import net.mcreator.waystonetowers.world.features.SandyWaystoneTowerFeature;
import net.mcreator.waystonetowers.world.features.SnowyWaystoneTowerFeature;
import net.mcreator.waystonetowers.world.features.WaystoneTowerFeature;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;

class WaystoneTowersModTest {
    /**
     * 64 chunks a side gives a 1024 by 1024 block area, so x and z are scanned from 0 to 1023.
     */
    private static final int CHUNKS = 64;
    private static final int SURFACE = class_3218.SURFACE_Y;
    /**
     * Blocks compare by id, so a new block made with this id equals whatever the generator placed.
     */
    private static final class_2248 STONE_BRICKS = block("stone_bricks");

    @BeforeAll
    static void startMod() throws Exception {
        StandInGame.loadMod();
    }

    @Test
    void registersEachTowerAndAddsItToItsOwnBiomes() {
        assertSame(WaystoneTowerFeature.FEATURE, feature("waystone_tower"));
        assertSame(SandyWaystoneTowerFeature.FEATURE, feature("sandy_waystone_tower"));
        assertSame(MossyWaystoneTowerFeature.FEATURE, feature("mossy_waystone_tower"));
        assertSame(SnowyWaystoneTowerFeature.FEATURE, feature("snowy_waystone_tower"));

        assertEquals(List.of(WaystoneTowerFeature.PLACED_FEATURE.value()), StandInGame.placedFeatures(biome("plains")));
        assertEquals(List.of(SandyWaystoneTowerFeature.PLACED_FEATURE.value()), StandInGame.placedFeatures(biome("desert")));
        assertEquals(List.of(MossyWaystoneTowerFeature.PLACED_FEATURE.value()), StandInGame.placedFeatures(biome("jungle")));
        assertEquals(List.of(SnowyWaystoneTowerFeature.PLACED_FEATURE.value()),
                StandInGame.placedFeatures(biome("snowy_plains")));
        assertEquals(List.of(), StandInGame.placedFeatures(biome("ocean")));
    }

    @ParameterizedTest
    @CsvSource({ "plains, grass_block", "desert, sand", "jungle, podzol", "snowy_plains, snow" })
    void placesTheTowerColumnFromSixBelowTheSurfaceBlock(String biome, String surface) {
        class_3218 world = new class_3218(class_1937.field_25179, block(surface));
        // Seed 1 fixes the random, so the same columns come out on every run; the result counts
        // feature calls that placed something.
        int placed = StandInGame.generate(world, biome(biome), CHUNKS, 1);

        assertTrue(placed > 0);
        int columns = 0;
        for (int x = 0; x < 16 * CHUNKS; x++) {
            for (int z = 0; z < 16 * CHUNKS; z++) {
                // Without a tower, the only non-air block at surface height is the world's surface
                // layer, so a stone brick there marks a column.
                if (!world.method_8320(new class_2338(x, SURFACE, z)).method_26204().equals(STONE_BRICKS)) {
                    continue;
                }
                columns++;
                // With surface 64, y runs from 58 to 65, which is eight bricks; with air at 57,
                // the heightmap scan from the top finds 65 and gives 66.
                for (int y = SURFACE - 6; y < SURFACE + 2; y++) {
                    assertEquals(STONE_BRICKS, world.method_8320(new class_2338(x, y, z)).method_26204());
                }
                assertEquals(block("air"), world.method_8320(new class_2338(x, SURFACE - 7, z)).method_26204());
                assertEquals(SURFACE + 2, world.method_8624(class_2902.class_2903.field_13195, x, z));
            }
        }
        // Each successful placement must leave exactly one stone brick column at surface height,
        // so overlapping towers would make this fail.
        assertEquals(placed, columns);
    }

    @Test
    void placesNothingInAnotherDimensionOrOnAnotherSurfaceBlock() {
        // The key shares the overworld's registry name and differs only in its value.
        class_5321<class_1937> nether = class_5321.method_29179(class_2378.WORLD_KEY, new class_2960("the_nether"));
        assertEquals(0, StandInGame.generate(new class_3218(nether, block("grass_block")), biome("plains"), CHUNKS, 1));
        // Plains over sand must give nothing, so placement depends on the surface block as well as
        // the biome.
        assertEquals(0,
                StandInGame.generate(new class_3218(class_1937.field_25179, block("sand")), biome("plains"), CHUNKS, 1));
    }

    private static Object feature(String name) {
        // The lookup uses the mod's namespace; an unknown name gives null, which fails assertSame.
        return class_2378.field_11138.get(new class_2960("waystone_towers", name));
    }

    private static class_5321<class_1959> biome(String name) {
        // A name without a colon gets the minecraft namespace.
        return class_5321.method_29179(class_2378.field_25114, new class_2960(name));
    }

    private static class_2248 block(String name) {
        return new class_2248(new class_2960(name));
    }
}
