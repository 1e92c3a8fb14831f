/*
 * Draws an anvil menu as a single 176x166 texture. The render override draws around the superclass
 * call, with one step before it and one after. The texture is a field, so IronAnvilGuiScreen
 * reuses all of the drawing with its own image. m_280003_ is left empty, so nothing is drawn in
 * that step.
 */
package com.callaria.immersiveblacksmithing.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.callaria.immersiveblacksmithing.world.inventory.GraniteAnvilGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Container screen for an anvil menu, the granite anvil's for this one, drawn in the form of
 * ForgeGuiScreen.
 */
public class GraniteAnvilGUIScreen<T extends GraniteAnvilGUIMenu> extends AbstractContainerScreen<T> {
	private final ResourceLocation texture;

	public GraniteAnvilGUIScreen(T container, Inventory inventory, Component text) {
		this(container, inventory, text, new ResourceLocation("immersive_blacksmithing:textures/screens/granite_anvil_gui.png"));
	}

	protected GraniteAnvilGUIScreen(T container, Inventory inventory, Component text, ResourceLocation texture) {
		super(container, inventory, text);
		this.texture = texture;
		// The menu's player slots run from y 84 down to the hotbar at y 142, and 142 + 16 = 158
		// still fits inside the 166 height.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// f_97726_ and f_97727_ are passed both as the drawn size and as the texture size, so the
		// image has to be exactly 176x166 to map one pixel per unit.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key 256 is Escape, which closes the container.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Any other key goes to the superclass handling.
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}
}
