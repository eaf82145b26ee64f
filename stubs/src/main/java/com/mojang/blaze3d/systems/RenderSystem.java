// Stand-in for Minecraft 1.20.1's client: no renderer here, so only the shader color is kept.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	private static float[] shaderColor = {1.0f, 1.0f, 1.0f, 1.0f};

	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void setShaderColor(float red, float green, float blue, float alpha) {
		shaderColor = new float[] {red, green, blue, alpha};
	}

	public static float[] getShaderColor() {
		return shaderColor;
	}

	public static void disableBlend() {
	}
}
