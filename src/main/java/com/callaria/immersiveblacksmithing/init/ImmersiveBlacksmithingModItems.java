/*
 * Declares the mod's items in a deferred item registry under the immersive_blacksmithing
 * namespace. Standalone items register their own constructors, while each block from
 * ImmersiveBlacksmithingModBlocks gets a plain BlockItem through the block helper, so loading this
 * class also initialises the block class. All entries are lazy suppliers, so nothing is
 * constructed until the item registry runs.
 */
package com.callaria.immersiveblacksmithing.init;

import com.callaria.immersiveblacksmithing.item.BlacksmithTongsItem;
import com.callaria.immersiveblacksmithing.item.CopperScrapItem;
import com.callaria.immersiveblacksmithing.item.CopperpotItem;
import com.callaria.immersiveblacksmithing.item.GlowingIronIngotItem;
import com.callaria.immersiveblacksmithing.item.GlowingSteelIngotItem;
import com.callaria.immersiveblacksmithing.item.GraniteblacksmithhammerItem;
import com.callaria.immersiveblacksmithing.item.GraphiteItem;
import com.callaria.immersiveblacksmithing.item.HeatResistantCopperPotItem;
import com.callaria.immersiveblacksmithing.item.IronBlacksmithHammerItem;
import com.callaria.immersiveblacksmithing.item.NullItemItem;
import com.callaria.immersiveblacksmithing.item.TongsWithItemItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ImmersiveBlacksmithingModItems {
    /**
     * Declared first because static initialisers run top to bottom and the block helper reads
     * REGISTRY; declared later, the first block call would find it null.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "immersive_blacksmithing");
    public static final RegistryObject<Item> CLAYFORGE = block(ImmersiveBlacksmithingModBlocks.CLAYFORGE);
    /**
     * Plain items wrap a constructor call in a lambda, so a single instance is built when the
     * registry invokes the supplier.
     */
    public static final RegistryObject<Item> GRANITEBLACKSMITHHAMMER = REGISTRY.register("graniteblacksmithhammer", () -> new GraniteblacksmithhammerItem());
    public static final RegistryObject<Item> GRANITE_ANVIL = block(ImmersiveBlacksmithingModBlocks.GRANITE_ANVIL);
    public static final RegistryObject<Item> NULL_ITEM = REGISTRY.register("null_item", () -> new NullItemItem());
    public static final RegistryObject<Item> COPPER_SCRAP = REGISTRY.register("copper_scrap", () -> new CopperScrapItem());
    public static final RegistryObject<Item> COPPERPOT = REGISTRY.register("copperpot", () -> new CopperpotItem());
    public static final RegistryObject<Item> HEAT_RESISTANT_COPPER_POT = REGISTRY.register("heat_resistant_copper_pot", () -> new HeatResistantCopperPotItem());
    public static final RegistryObject<Item> IRON_ANVIL = block(ImmersiveBlacksmithingModBlocks.IRON_ANVIL);
    public static final RegistryObject<Item> IRON_BLACKSMITH_HAMMER = REGISTRY.register("iron_blacksmith_hammer", () -> new IronBlacksmithHammerItem());
    public static final RegistryObject<Item> GLOWING_IRON_INGOT = REGISTRY.register("glowing_iron_ingot", () -> new GlowingIronIngotItem());
    public static final RegistryObject<Item> BLACKSMITH_TONGS = REGISTRY.register("blacksmith_tongs", () -> new BlacksmithTongsItem());
    public static final RegistryObject<Item> TONGS_WITH_ITEM = REGISTRY.register("tongs_with_item", () -> new TongsWithItemItem());
    public static final RegistryObject<Item> GLOWING_STEEL_INGOT = REGISTRY.register("glowing_steel_ingot", () -> new GlowingSteelIngotItem());
    public static final RegistryObject<Item> FORGE = block(ImmersiveBlacksmithingModBlocks.FORGE);
    public static final RegistryObject<Item> GRAPHITE = REGISTRY.register("graphite", () -> new GraphiteItem());
    public static final RegistryObject<Item> GRAPHITE_ORE = block(ImmersiveBlacksmithingModBlocks.GRAPHITE_ORE);

    /**
     * Registers a BlockItem with default Item.Properties under the string m_135815_ returns for
     * the block's id. The id is available before registration, but block.get() stays inside the
     * supplier because the block exists only after the block registry has run, which has to happen
     * before this supplier is called.
     */
    private static RegistryObject<Item> block(RegistryObject<Block> block) {
        return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
    }
}
