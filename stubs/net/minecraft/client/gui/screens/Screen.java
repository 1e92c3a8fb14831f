// Stand-in for Minecraft 1.20.1's Screen: its size, the client that shows it, rendering and keys.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    private final Component title;
    public Minecraft f_96541_;
    public int f_96543_, f_96544_;

    protected Screen(Component title) { this.title = title; }

    public final void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96543_ = width;
        f_96544_ = height;
        m_7856_();
    }

    protected void m_7856_() { }
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { }
    /**
     * Always false here, while the real screen closes on Escape and returns true.
     */
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) { return false; }
    public void m_280273_(GuiGraphics guiGraphics) { }
}
