/*
 * Places a template structure by chance in the desert biome of one dimension, over a single
 * accepted ground block. feature() builds the instance and its configured and placed handles under
 * one id and must run before generation. method_13151 then filters by dimension, caches the
 * template, rolls, samples one column and pastes the template six blocks down when the tested
 * block is the single entry of base_blocks.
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

public class SandyWaystoneTowerFeature extends class_3031<class_3111> {
    public static SandyWaystoneTowerFeature FEATURE = null;
    public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
    public static class_6880<class_6796> PLACED_FEATURE = null;

    /**
     * FEATURE is the object returned and registered, and both handles are built from it under
     * "waystone_towers:sandy_waystone_tower", the id the biome key in WaystoneTowersModFeatures
     * must match.
     */
    public static class_3031<?> feature() {
        FEATURE = new SandyWaystoneTowerFeature();
        CONFIGURED_FEATURE = class_6803.method_39708("waystone_towers:sandy_waystone_tower", FEATURE, class_3037.field_13603);
        PLACED_FEATURE = class_6817.method_39737("waystone_towers:sandy_waystone_tower", CONFIGURED_FEATURE, List.of());
        return FEATURE;
    }

    public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors
            .includeByKey(new class_5321[]{class_5321.method_29179(class_2378.field_25114, new class_2960("desert")),
                    class_5321.method_29179(class_2378.field_25114, new class_2960("desert"))});
    private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
    private final List<class_2248> base_blocks;
    /**
     * Null until the first lookup finds the template; a null result is not stored as a miss, so
     * every later call looks again.
     */
    private class_3499 template = null;

    public SandyWaystoneTowerFeature() {
        super(class_3111.field_24893);
        base_blocks = List.of(class_2246.field_10102);
    }

    public boolean method_13151(class_5821<class_3111> context) {
        if (!this.generate_dimensions.contains(context.method_33652().method_8410().method_27983())) {
            return false;
        }
        if (this.template == null) {
            this.template = context.method_33652().method_8410().method_14183()
                    .method_15091(new class_2960("waystone_towers", "sandy_fwaystone_tower"));
        }
        if (this.template == null) {
            return false;
        }
        var anyPlaced = false;
        // 1000 in 1000000 chance per call
        if (context.method_33654().method_43048(1000000) + 1 <= 1000) {
            // The draw plus one passes only at 1 to 1000 out of 1 to 1000000, one chance in a
            // thousand. With draws from zero to bound minus one, a bound of 1 gives 0, so count is
            // 1.
            var count = context.method_33654().method_43048(1) + 1;
            for (var a = 0; a < count; a++) {
                var x = context.method_33655().method_10263() + context.method_33654().method_43048(16);
                var z = context.method_33655().method_10260() + context.method_33654().method_43048(16);
                var y = context.method_33652().method_8624(class_2902.class_2903.field_13195, x, z) - 1;
                // Only a block equal to class_2246.field_10102 passes; any other ground ends this
                // attempt.
                if (this.base_blocks.contains(context.method_33652().method_8320(new class_2338(x, y, z)).method_26204())) {
                    // For a reported height of 65, the tested block is at 64 and the template is
                    // pasted from y 58.
                    class_2338 spawnTo = new class_2338(x, y - 6, z);
                    if (this.template.method_15172(context.method_33652(), spawnTo, spawnTo,
                            new class_3492().method_15125(class_2415.values()[context.method_33654().method_43048(2)])
                                    .method_15123(class_2470.values()[context.method_33654().method_43048(3)])
                                    .method_15112(context.method_33654()).method_16184(class_3793.field_16718).method_15133(false),
                            context.method_33654(), 2)) {
                        // A successful paste call is the only way this method returns true.
                        anyPlaced = true;
                    }
                }
            }
        }
        return anyPlaced;
    }
}
