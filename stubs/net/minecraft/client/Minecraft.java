// Stand-in for Minecraft 1.20.1's client: its level, player and screen, and a client joining a server's world.
package net.minecraft.client;

import io.netty.buffer.Unpooled;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Level f_91073_;
    public Player f_91074_;
    public Screen f_91080_;

    public static Minecraft m_91087_() { return INSTANCE; }

    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        // Uses a fixed 427 by 240 size, where the real client passes the window's scaled size, and
        // the old screen is not told it was removed.
        if (screen != null) screen.m_6575_(this, 427, 240);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void joinWorld(ServerLevel server, Player player) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeInt(server.m_7465_().getRecipes().size());
        for (Recipe recipe : server.m_7465_().getRecipes()) {
            buf.m_130070_(ForgeRegistries.RECIPE_SERIALIZERS.getKey(recipe.m_7707_()).toString()).m_130070_(recipe.m_6423_().toString());
            ((RecipeSerializer) recipe.m_7707_()).m_6178_(buf, recipe);
        }
        RecipeManager received = new RecipeManager();
        for (int i = buf.readInt(); i > 0; i--) {
            RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(buf.m_130277_()));
            received.add(serializer.m_8005_(new ResourceLocation(buf.m_130277_()), buf));
        }
        f_91073_ = new Level(received, true);
        f_91074_ = player;
    }
}
