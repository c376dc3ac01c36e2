/*
 * Drops a stored tower template at rare spots across twelve biomes, in one dimension and only
 * where the tested ground block is the single accepted one. feature() must be called first: it
 * creates the instance that gets registered and derives the configured and placed handles from it
 * with the id "waystone_towers:waystone_tower". method_13151 rejects other dimensions, fetches the
 * template once into an instance field, rolls a one-in-a-thousand chance, tests one column and
 * pastes the template six blocks below with drawn class_2415 and class_2470 settings.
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

public class WaystoneTowerFeature extends class_3031<class_3111> {
    public static WaystoneTowerFeature FEATURE = null;
    public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
    public static class_6880<class_6796> PLACED_FEATURE = null;

    public static class_3031<?> feature() {
        FEATURE = new WaystoneTowerFeature();
        CONFIGURED_FEATURE = class_6803.method_39708("waystone_towers:waystone_tower", FEATURE, class_3037.field_13603);
        PLACED_FEATURE = class_6817.method_39737("waystone_towers:waystone_tower", CONFIGURED_FEATURE, List.of());
        return FEATURE;
    }

    /**
     * Twelve distinct ids without a namespace become keys of class_2378.field_25114, and
     * includeByKey selects a biome whose key equals any of them.
     */
    public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors
            .includeByKey(new class_5321[]{class_5321.method_29179(class_2378.field_25114, new class_2960("dark_forest")),
                    class_5321.method_29179(class_2378.field_25114, new class_2960("meadow")),
                    class_5321.method_29179(class_2378.field_25114, new class_2960("plains")),
                    class_5321.method_29179(class_2378.field_25114, new class_2960("sunflower_plains")),
                    class_5321.method_29179(class_2378.field_25114, new class_2960("birch_forest")),
                    class_5321.method_29179(class_2378.field_25114, new class_2960("birch_forest")),
                    class_5321.method_29179(class_2378.field_25114, new class_2960("dark_forest")),
                    class_5321.method_29179(class_2378.field_25114, new class_2960("flower_forest")),
                    class_5321.method_29179(class_2378.field_25114, new class_2960("forest")),
                    class_5321.method_29179(class_2378.field_25114, new class_2960("forest")),
                    class_5321.method_29179(class_2378.field_25114, new class_2960("old_growth_birch_forest")),
                    class_5321.method_29179(class_2378.field_25114, new class_2960("windswept_hills")),
                    class_5321.method_29179(class_2378.field_25114, new class_2960("savanna")),
                    class_5321.method_29179(class_2378.field_25114, new class_2960("savanna_plateau")),
                    class_5321.method_29179(class_2378.field_25114, new class_2960("windswept_savanna")),
                    class_5321.method_29179(class_2378.field_25114, new class_2960("windswept_savanna"))});
    /**
     * A one-entry set: method_13151 gives up at once for worlds whose key is not
     * class_1937.field_25179.
     */
    private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
    private final List<class_2248> base_blocks;
    /**
     * Filled on the first successful lookup and reused after that; a missing template leaves it
     * null, so each call retries.
     */
    private class_3499 template = null;

    public WaystoneTowerFeature() {
        super(class_3111.field_24893);
        base_blocks = List.of(class_2246.field_10219);
    }

    public boolean method_13151(class_5821<class_3111> context) {
        if (!this.generate_dimensions.contains(context.method_33652().method_8410().method_27983())) {
            return false;
        }
        if (this.template == null) {
            // The template id "waystone_towers:fwaystone_tower" is separate from the feature id
            // and must match the stored template's name.
            this.template = context.method_33652().method_8410().method_14183()
                    .method_15091(new class_2960("waystone_towers", "fwaystone_tower"));
        }
        if (this.template == null) {
            return false;
        }
        var anyPlaced = false;
        // 1000 in 1000000 chance per call
        if (context.method_33654().method_43048(1000000) + 1 <= 1000) {
            // If draws span zero to bound minus one, as the chance comment assumes, a draw of 999
            // gives 1000 and passes while 1000 gives 1001 and fails. A bound of 1 always yields 0,
            // so count is 1.
            var count = context.method_33654().method_43048(1) + 1;
            for (var a = 0; a < count; a++) {
                // Offsets of 0 to 15 on x and z keep the column inside the 16 by 16 square from
                // the context origin.
                var x = context.method_33655().method_10263() + context.method_33654().method_43048(16);
                var z = context.method_33655().method_10260() + context.method_33654().method_43048(16);
                // The height from method_8624 minus one is the block tested: a height of 72 tests
                // y 71, and the paste position then sits at y 65.
                var y = context.method_33652().method_8624(class_2902.class_2903.field_13195, x, z) - 1;
                if (this.base_blocks.contains(context.method_33652().method_8320(new class_2338(x, y, z)).method_26204())) {
                    class_2338 spawnTo = new class_2338(x, y - 6, z);
                    // Index draws with bounds 2 and 3 pick one of the first two class_2415
                    // constants and one of the first three class_2470 constants, six pairings.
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
        // Also false when the roll fails or the ground block is not class_2246.field_10219.
        return anyPlaced;
    }
}
