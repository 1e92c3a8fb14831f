/*
 * Collects the mod's five blocks in one deferred block registry under the immersive_blacksmithing
 * namespace, each with the registry name it is stored under.
 */
package com.callaria.immersiveblacksmithing.init;

import com.callaria.immersiveblacksmithing.block.ClayforgeBlock;
import com.callaria.immersiveblacksmithing.block.ForgeBlock;
import com.callaria.immersiveblacksmithing.block.GraniteAnvilBlock;
import com.callaria.immersiveblacksmithing.block.GraphiteOreBlock;
import com.callaria.immersiveblacksmithing.block.IronAnvilBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ImmersiveBlacksmithingModBlocks {
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "immersive_blacksmithing");
    /**
     * Each supplier builds its block only when the registry asks for it, so the constructors do
     * not run at class load, and these RegistryObject fields resolve to a block only after that
     * registration.
     */
    public static final RegistryObject<Block> CLAYFORGE = REGISTRY.register("clayforge", () -> new ClayforgeBlock());
    public static final RegistryObject<Block> GRANITE_ANVIL = REGISTRY.register("granite_anvil", () -> new GraniteAnvilBlock());
    public static final RegistryObject<Block> IRON_ANVIL = REGISTRY.register("iron_anvil", () -> new IronAnvilBlock());
    public static final RegistryObject<Block> FORGE = REGISTRY.register("forge", () -> new ForgeBlock());
    public static final RegistryObject<Block> GRAPHITE_ORE = REGISTRY.register("graphite_ore", () -> new GraphiteOreBlock());
}
