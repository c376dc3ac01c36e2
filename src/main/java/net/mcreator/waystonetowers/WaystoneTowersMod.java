package net.mcreator.waystonetowers;

import net.fabricmc.api.ModInitializer;
import net.mcreator.waystonetowers.init.WaystoneTowersModFeatures;

/**
 * Main entry point; it registers the tower features.
 */
public class WaystoneTowersMod implements ModInitializer {

    @Override
    public void onInitialize() {
        WaystoneTowersModFeatures.load();
    }

}
