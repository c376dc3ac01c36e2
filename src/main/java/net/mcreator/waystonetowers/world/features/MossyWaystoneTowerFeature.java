/*
 * Pastes a stored template as a rare structure in one dimension, in the biomes of GENERATE_BIOMES
 * and only over two accepted ground blocks. feature() must run first: it makes the instance that
 * gets registered and builds the static configured and placed handles from it under one id. Each
 * call of method_13151 checks the dimension, fetches and caches the template, rolls the chance,
 * samples one column near the context origin and pastes the template six blocks below the block it
 * tests there.
 */
package net.mcreator.waystonetowers.world.features;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3037;
import net.minecraft.class_3111;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_3793;
import net.minecraft.class_5321;
import net.minecraft.class_5821;
import net.minecraft.class_6796;
import net.minecraft.class_6803;
import net.minecraft.class_6817;
import net.minecraft.class_6880;

public class MossyWaystoneTowerFeature extends class_3031<class_3111> {
    public static MossyWaystoneTowerFeature FEATURE = null;
    public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
    public static class_6880<class_6796> PLACED_FEATURE = null;

    public static class_3031<?> feature() {
        FEATURE = new MossyWaystoneTowerFeature();
        CONFIGURED_FEATURE = class_6803.method_39708("waystone_towers:mossy_waystone_tower", FEATURE, class_3037.field_13603);
        PLACED_FEATURE = class_6817.method_39737("waystone_towers:mossy_waystone_tower", CONFIGURED_FEATURE, List.of());
        return FEATURE;
    }

    /**
     * Six distinct ids, given without a namespace, are turned into keys of the
     * class_2378.field_25114 registry, and a biome is selected when its key matches any entry.
     */
    public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors
            .includeByKey(new class_5321[]{class_5321.method_29179(class_2378.field_25114, new class_2960("bamboo_jungle")),
                    class_5321.method_29179(class_2378.field_25114, new class_2960("bamboo_jungle")),
                    class_5321.method_29179(class_2378.field_25114, new class_2960("jungle")),
                    class_5321.method_29179(class_2378.field_25114, new class_2960("jungle")),
                    class_5321.method_29179(class_2378.field_25114, new class_2960("sparse_jungle")),
                    class_5321.method_29179(class_2378.field_25114, new class_2960("sparse_jungle")),
                    class_5321.method_29179(class_2378.field_25114, new class_2960("old_growth_pine_taiga")),
                    class_5321.method_29179(class_2378.field_25114, new class_2960("old_growth_pine_taiga")),
                    class_5321.method_29179(class_2378.field_25114, new class_2960("old_growth_spruce_taiga")),
                    class_5321.method_29179(class_2378.field_25114, new class_2960("old_growth_spruce_taiga")),
                    class_5321.method_29179(class_2378.field_25114, new class_2960("taiga")),
                    class_5321.method_29179(class_2378.field_25114, new class_2960("taiga")),
                    class_5321.method_29179(class_2378.field_25114, new class_2960("taiga"))});
    /**
     * Holds only class_1937.field_25179, so a world with any other key gets false before anything
     * else is done.
     */
    private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
    private final List<class_2248> base_blocks;
    /**
     * A lazily filled cache: if the lookup returns null it stays null, so the next call tries
     * again.
     */
    private class_3499 template = null;

    public MossyWaystoneTowerFeature() {
        super(class_3111.field_24893);
        base_blocks = List.of(class_2246.field_10219, class_2246.field_10520);
    }

    public boolean method_13151(class_5821<class_3111> context) {
        if (!this.generate_dimensions.contains(context.method_33652().method_8410().method_27983())) {
            return false;
        }
        if (this.template == null) {
            // The template id carries its own name, separate from the feature id, and must match
            // the stored template's name.
            this.template = context.method_33652().method_8410().method_14183()
                    .method_15091(new class_2960("waystone_towers", "mossy_fwaystone_tower"));
        }
        if (this.template == null) {
            return false;
        }
        var anyPlaced = false;
        // 1000 in 1000000 chance per call
        if (context.method_33654().method_43048(1000000) + 1 <= 1000) {
            // If draws span zero to bound minus one, as the chance comment assumes, then draws 0
            // to 999 of 0 to 999999 pass, about one call in a thousand. A bound of 1 here always
            // yields 0, so count is 1 and the loop makes one attempt.
            var count = context.method_33654().method_43048(1) + 1;
            for (var a = 0; a < count; a++) {
                // x and z each add an offset of 0 to 15 to the origin, keeping the sample in the
                // 16 by 16 square that starts there.
                var x = context.method_33655().method_10263() + context.method_33654().method_43048(16);
                var z = context.method_33655().method_10260() + context.method_33654().method_43048(16);
                // Subtracting one makes the test read the block under the height method_8624
                // reports: for example, a height of 70 tests y 69.
                var y = context.method_33652().method_8624(class_2902.class_2903.field_13195, x, z) - 1;
                if (this.base_blocks.contains(context.method_33652().method_8320(new class_2338(x, y, z)).method_26204())) {
                    // The same position is passed twice to the paste call; with a tested y of 69
                    // it sits at y 63.
                    class_2338 spawnTo = new class_2338(x, y - 6, z);
                    // The settings take one of the first two class_2415 constants and one of the
                    // first three class_2470 constants from the random source, six pairings in
                    // all.
                    if (this.template.method_15172(context.method_33652(), spawnTo, spawnTo,
                            new class_3492().method_15125(class_2415.values()[context.method_33654().method_43048(2)])
                                    .method_15123(class_2470.values()[context.method_33654().method_43048(3)])
                                    .method_15112(context.method_33654()).method_16184(class_3793.field_16718).method_15133(false),
                            context.method_33654(), 2)) {
                        anyPlaced = true;
                    }
                }
            }
        }
        // Stays false when the roll fails, the ground block is not in base_blocks or the paste
        // call reports failure.
        return anyPlaced;
    }
}
