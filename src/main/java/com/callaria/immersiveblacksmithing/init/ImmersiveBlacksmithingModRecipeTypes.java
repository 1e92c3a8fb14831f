/*
 * Registers the mod's four recipe serializers through a deferred registry, set up in response to
 * the mod-bus construct event.
 */
package com.callaria.immersiveblacksmithing.init;

import com.callaria.immersiveblacksmithing.jei_recipes.ForgeRecTypeRecipe;
import com.callaria.immersiveblacksmithing.jei_recipes.GraniteAnvillingRecipe;
import com.callaria.immersiveblacksmithing.jei_recipes.IronAnvillingRecipe;
import com.callaria.immersiveblacksmithing.jei_recipes.PrimitiveSmeltingRecipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "immersive_blacksmithing", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ImmersiveBlacksmithingModRecipeTypes {

    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "immersive_blacksmithing");

    @SubscribeEvent
    public static void register(FMLConstructModEvent event) {
        // Get event bus
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        // Inside the queued work the registry is attached to the mod event bus first and the four
        // serializers are added after; each supplier returns the existing Serializer.INSTANCE
        // singleton, so the object registered is the same one the recipe class holds, and the
        // names given here become the serializer ids under the immersive_blacksmithing namespace.
        event.enqueueWork(() -> {
            SERIALIZERS.register(bus);

            SERIALIZERS.register("granite_anvilling", () -> GraniteAnvillingRecipe.Serializer.INSTANCE);

            SERIALIZERS.register("primitive_smelting", () -> PrimitiveSmeltingRecipe.Serializer.INSTANCE);

            SERIALIZERS.register("iron_anvilling", () -> IronAnvillingRecipe.Serializer.INSTANCE);

            SERIALIZERS.register("forge_rec_type", () -> ForgeRecTypeRecipe.Serializer.INSTANCE);

        });
    }
}
