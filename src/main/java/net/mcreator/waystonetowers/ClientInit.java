/*
 * Client-side entry point, marked client-only; its startup hook is empty and does nothing.
 */
package net.mcreator.waystonetowers;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ClientInit implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

    }

}
