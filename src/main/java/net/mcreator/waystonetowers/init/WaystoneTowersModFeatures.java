/*
 * Registers four tower features and attaches each one to its own biome selector at one shared
 * generation step, class_2893.class_2895.field_13173. load evaluates each class's feature() as an
 * argument, so that class's static instance and its configured and placed handles exist before
 * register runs. register files the instance under the waystone_towers namespace and hands
 * Fabric's BiomeModifications a key for the placed entry.
 */
package net.mcreator.waystonetowers.init;

import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.mcreator.waystonetowers.world.features.MossyWaystoneTowerFeature;
import net.mcreator.waystonetowers.world.features.SandyWaystoneTowerFeature;
import net.mcreator.waystonetowers.world.features.SnowyWaystoneTowerFeature;
import net.mcreator.waystonetowers.world.features.WaystoneTowerFeature;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_5321;

public class WaystoneTowersModFeatures {
	public static void load() {
		register("waystone_tower", WaystoneTowerFeature.feature(), WaystoneTowerFeature.GENERATE_BIOMES, class_2893.class_2895.field_13173);
		register("sandy_waystone_tower", SandyWaystoneTowerFeature.feature(), SandyWaystoneTowerFeature.GENERATE_BIOMES,
				class_2893.class_2895.field_13173);
		register("mossy_waystone_tower", MossyWaystoneTowerFeature.feature(), MossyWaystoneTowerFeature.GENERATE_BIOMES,
				class_2893.class_2895.field_13173);
		register("snowy_waystone_tower", SnowyWaystoneTowerFeature.feature(), SnowyWaystoneTowerFeature.GENERATE_BIOMES,
				class_2893.class_2895.field_13173);
	}

	private static void register(String registryName, class_3031<?> feature, Predicate<BiomeSelectionContext> biomes,
			class_2893.class_2895 genStep) {
		// One registryName string ties together the registry entry, the biome key below and the id
		// each feature() gives its placed handle, such as waystone_towers:sandy_waystone_tower, so
		// all three must stay equal.
		class_2378.method_10230(class_2378.field_11138, new class_2960("waystone_towers", registryName), feature);
		BiomeModifications.addFeature(biomes, genStep,
				class_5321.method_29179(class_2378.field_35758, new class_2960("waystone_towers", registryName)));
	}
}
