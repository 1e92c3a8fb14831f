/*
 * Client screen for ForgeGuiMenu. The constructor copies the menu's world, block coordinates and
 * player, and sets f_97726_ and f_97727_ to 176 and 166. m_7286_ uses those sizes and the
 * f_97735_/f_97736_ origin to place the forge_gui texture and four fixed icons, with blending on
 * only while it does so. m_7933_ handles one key code itself before deferring to the superclass.
 */
package com.callaria.immersiveblacksmithing.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.callaria.immersiveblacksmithing.world.inventory.ForgeGuiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ForgeGuiScreen extends AbstractContainerScreen<ForgeGuiMenu> {
    /**
     * Static, so every screen instance refers to the same map object as ForgeGuiMenu.guistate.
     */
    private final static HashMap<String, Object> guistate = ForgeGuiMenu.guistate;
    private final Level world;
    private final int x, y, z;
    private final Player entity;

    public ForgeGuiScreen(ForgeGuiMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // m_7286_ passes these two values both as the placed area and as the texture's full size,
        // so changing one changes both arguments.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    private static final ResourceLocation texture = new ResourceLocation("immersive_blacksmithing:textures/screens/forge_gui.png");

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        // Sets the shader colour to opaque white and turns on default blending before any texture
        // is passed in; the disableBlend call at the end turns it off again so later rendering
        // does not inherit it.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

        // Icons sit at fixed offsets from the origin: the arrow at 95,32 is 23 by 17, and the two
        // 16 by 16 icons at x 42 are 36 pixels apart vertically (y 15 and y 51).
        guiGraphics.m_280163_(new ResourceLocation("immersive_blacksmithing:textures/screens/arrow.png"), this.f_97735_ + 95, this.f_97736_ + 32, 0, 0, 23, 17, 23, 17);
        guiGraphics.m_280163_(new ResourceLocation("immersive_blacksmithing:textures/screens/fuel.png"), this.f_97735_ + 9, this.f_97736_ + 33, 0, 0, 16, 16, 16, 16);
        guiGraphics.m_280163_(new ResourceLocation("immersive_blacksmithing:textures/screens/graphite.png"), this.f_97735_ + 42, this.f_97736_ + 51, 0, 0, 16, 16, 16, 16);
        guiGraphics.m_280163_(new ResourceLocation("immersive_blacksmithing:textures/screens/iron_ingot.png"), this.f_97735_ + 42, this.f_97736_ + 15, 0, 0, 16, 16, 16, 16);

        RenderSystem.disableBlend();
    }

    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        // For key code 256 this calls m_6915_ on the client's f_91074_ and returns true, so the
        // superclass never sees the key; other keys fall through.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        return super.m_7933_(key, scanCode, modifiers);
    }

    /**
     * The empty body means the superclass's version of this method never runs for this screen.
     */
    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
    }
}
