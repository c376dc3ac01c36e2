/*
 * Places a rare tower from a saved template during world generation. The static feature() creates
 * the single feature instance, registers configured and placed forms under one id and stores all
 * three in static fields. Each generation call checks the dimension, loads the template once by
 * id, makes the rarity roll, picks a column in the chunk and checks the block there. It then
 * places the template with a random mirror and rotation, returning whether any placement
 * succeeded.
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

public class SnowyWaystoneTowerFeature extends class_3031<class_3111> {
	/**
	 * Null until feature() runs; the two fields below are filled in that same call.
	 */
	public static SnowyWaystoneTowerFeature FEATURE = null;
	public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
	public static class_6880<class_6796> PLACED_FEATURE = null;

	/**
	 * Each call builds a new instance and overwrites all three static fields, so they stay null
	 * until this has run at least once.
	 */
	public static class_3031<?> feature() {
		FEATURE = new SnowyWaystoneTowerFeature();
		CONFIGURED_FEATURE = class_6803.method_39708(
				"waystone_towers:snowy_waystone_tower", FEATURE,
				class_3037.field_13603);
		PLACED_FEATURE = class_6817.method_39737("waystone_towers:snowy_waystone_tower", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.includeByKey(
			class_5321.method_29179(class_2378.field_25114,
					new class_2960("snowy_slopes")),
			class_5321.method_29179(class_2378.field_25114,
					new class_2960("windswept_hills")),
			class_5321.method_29179(class_2378.field_25114,
					new class_2960("snowy_plains")),
			class_5321.method_29179(class_2378.field_25114,
					new class_2960("snowy_taiga")),
			class_5321.method_29179(class_2378.field_25114,
					new class_2960("snowy_taiga")),
			class_5321.method_29179(class_2378.field_25114,
					new class_2960("snowy_taiga")),
			class_5321.method_29179(class_2378.field_25114,
					new class_2960("ice_spikes")));
	/**
	 * Generation returns false in every dimension except this one key.
	 */
	private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
	/**
	 * A chosen column is used only if the block checked there is one of these three.
	 */
	private final List<class_2248> base_blocks = List.of(class_2246.field_10477, class_2246.field_10219,
			class_2246.field_10491);
	// Loaded lazily on first generation attempt and reused afterwards
	private class_3499 template = null;

	public SnowyWaystoneTowerFeature() {
		super(class_3111.field_24893);
	}

	@Override
	public boolean method_13151(class_5821<class_3111> context) {
		if (!generate_dimensions.contains(context.method_33652().method_8410().method_27983()))
			return false;
		// A failed lookup leaves the field null, so the load is tried again on the next call
		// rather than cached as missing.
		if (template == null)
			template = context.method_33652().method_8410().method_14183()
					.method_15091(new class_2960("waystone_towers:snowy_fwaystone_tower"));
		if (template == null)
			return false;
		boolean anyPlaced = false;
		// Roughly a 1 in 1000 chance per chunk
		if (context.method_33654().method_43048(1000000) + 1 <= 1000) {
			int count = context.method_33654().method_43048(1) + 1;
			for (int a = 0; a < count; a++) {
				// x and z each add a random offset below 16 to the context's base coordinates,
				// keeping the column inside one 16-wide span.
				int x = context.method_33655().method_10263() + context.method_33654().method_43048(16);
				int z = context.method_33655().method_10260() + context.method_33654().method_43048(16);
				// y is one below the height value returned for the column, so the block checked is
				// the one directly under that height.
				int y = context.method_33652().method_8624(class_2902.class_2903.field_13195, x, z) - 1;
				if (!base_blocks.contains(context.method_33652().method_8320(new class_2338(x, y, z)).method_26204()))
					continue;
				// The template anchor is set six blocks below the checked block; a checked block
				// at y=70 gives an anchor at y=64.
				class_2338 spawnTo = new class_2338(x, y - 6, z);
				// Mirror is drawn from the first two enum constants and rotation from the first
				// three, both using the context's random source, which is also passed to the
				// placement settings.
				if (template.method_15172(context.method_33652(), spawnTo, spawnTo,
						new class_3492()
								.method_15125(
										class_2415.values()[context.method_33654().method_43048(2)])
								.method_15123(
										class_2470.values()[context.method_33654().method_43048(3)])
								.method_15112(context.method_33654()).method_16184(class_3793.field_16718)
								.method_15133(false),
						context.method_33654(), 2))
					anyPlaced = true;
			}
		}
		// False when the dimension is wrong, the template is missing, the roll fails or every
		// column is rejected; true if any placement call succeeded.
		return anyPlaced;
	}
}
