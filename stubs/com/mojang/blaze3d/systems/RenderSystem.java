// Stand-in for Minecraft 1.20.1's RenderSystem: records the render state only.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    public static final float[] shaderColor = {1, 1, 1, 1};
    public static boolean blend;

    public static void setShaderColor(float red, float green, float blue, float alpha) { System.arraycopy(new float[] {red, green, blue, alpha}, 0, shaderColor, 0, 4); }
    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
    /**
     * Does nothing here, unlike the real call, which sets the standard alpha blend function.
     */
    public static void defaultBlendFunc() { }
}
