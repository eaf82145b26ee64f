/*
 * Defines a harmful effect that, while mc.f_91074_ has it, scrambles the four movement keys and
 * darkens the screen on the client. Two static handlers in ClientEvents drive it. Each movement
 * input update calls updateControlRemap, which picks a random ControlMap every three seconds and
 * rewrites the movement flags from the pressed keys. Each GUI post-render calls applyBlurEffect,
 * which draws two translucent dark rectangles. The chosen map and the last shuffle time are
 * static, so every caller shares them; without the effect the map returns to NORMAL and nothing is
 * drawn.
 */
package net.mcreator.vitalis.potion;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;

import net.mcreator.vitalis.init.VitalisModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.client.player.Input;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.extensions.common.IClientMobEffectExtensions;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class UnderweightMobEffect extends MobEffect {

    private static final Random random = new Random();
    /**
     * Replaced only in updateControlRemap and read by applyControlRemap, so it persists between
     * updates.
     */
    private static ControlMap currentControlMap = ControlMap.NORMAL;
    /**
     * Starts at 0, so the first check against the current time always exceeds the interval and a
     * map is drawn on the first update with the effect.
     */
    private static long lastShuffleTime = 0;
    private static final long SHUFFLE_INTERVAL = 3000; // Shuffle controls every 3 seconds

    public UnderweightMobEffect() {
        super(MobEffectCategory.HARMFUL, -13159);
    }

    @Override
    public List<ItemStack> getCurativeItems() {
        // A fresh empty list means no item counts as a cure for this effect.
        return new ArrayList<>();
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
    @Override
    public void initializeClient(Consumer<IClientMobEffectExtensions> consumer) {
        // Hides this effect from the inventory screen and the HUD
        consumer.accept(new IClientMobEffectExtensions() {
            @Override
            public boolean isVisibleInInventory(MobEffectInstance effect) {
                return false; // Never show in inventory
            }
            @Override
            public boolean renderInventoryText(MobEffectInstance effect,
                                               EffectRenderingInventoryScreen<?> inventoryScreen,
                                               GuiGraphics guiGraphics, int x, int y, int blitOffset) {
                return false;
            }
            @Override
            public boolean isVisibleInGui(MobEffectInstance effect) {
                return false; // Never show in GUI
            }
        });
    }

    public static void applyBlurEffect() {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ != null && mc.f_91074_.m_21023_(VitalisModMobEffects.UNDERWEIGHT.get())) {
            MobEffectInstance effect = mc.f_91074_.m_21124_(VitalisModMobEffects.UNDERWEIGHT.get());
            if (effect != null) {
                // Strength lies in [0.3, 0.7) and is redrawn every frame, so the darkness
                // flickers; for example 0.5 gives alpha (int)127.5 = 127 for the first fill and
                // (int)60.0 = 60 for the second.
                float strength = 0.3f + random.nextFloat() * 0.4f;
                RenderSystem.enableBlend();
                RenderSystem.defaultBlendFunc();
                // Shader colour is global render state, so it is restored to opaque white at the
                // end; otherwise later drawing would keep this alpha.
                RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, strength);
                int width = mc.m_91268_().m_85445_();
                int height = mc.m_91268_().m_85446_();
                GuiGraphics g = new GuiGraphics(mc, mc.m_91269_().m_110104_());
                // The colour has the alpha in its top byte and zero in the low 24 bits, so the
                // whole window is covered in translucent black.
                g.m_280509_(0, 0, width, height, (int)(strength * 255) << 24);
                // Second, wobbling overlay offset over time
                int offsetX = (int)(Math.sin(System.currentTimeMillis() * 0.002) * 5);
                // The offsets swing within -5..5 and -3..3 pixels at different rates, so the
                // second rectangle drifts around the first.
                int offsetY = (int)(Math.cos(System.currentTimeMillis() * 0.0015) * 3);
                g.m_280509_(offsetX, offsetY, width + offsetX, height + offsetY, (int)(strength * 120) << 24);
                RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
                RenderSystem.disableBlend();
            }
        }
    }

    public static void updateControlRemap() {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ != null && mc.f_91074_.m_21023_(VitalisModMobEffects.UNDERWEIGHT.get())) {
            long now = System.currentTimeMillis();
            // Strictly greater than 3000 ms, so each map holds for just over three seconds; the
            // draw may repeat the same map or pick NORMAL, leaving the controls seemingly
            // unchanged.
            if (now - lastShuffleTime > SHUFFLE_INTERVAL) {
                lastShuffleTime = now;
                currentControlMap = ControlMap.randomMap();
            }
            applyControlRemap(mc);
        } else {
            // lastShuffleTime is not reset here, so if the effect returns within three seconds of
            // the last shuffle, NORMAL stays in use until the interval passes.
            currentControlMap = ControlMap.NORMAL;
        }
    }

    private static void applyControlRemap(Minecraft mc) {
        // Key states come from the key mappings rather than the input flags, because the flags are
        // cleared next.
        boolean forward = mc.f_91066_.f_92085_.m_90857_();
        boolean back = mc.f_91066_.f_92087_.m_90857_();
        boolean left = mc.f_91066_.f_92086_.m_90857_();
        boolean right = mc.f_91066_.f_92088_.m_90857_();

        // Clearing all four flags first means a flag ends up true only if the key mapped to it is
        // held; each map sends the four keys to four distinct flags, so no flag is set twice.
        mc.f_91074_.f_108618_.f_108568_ = false;
        mc.f_91074_.f_108618_.f_108569_ = false;
        mc.f_91074_.f_108618_.f_108570_ = false;
        mc.f_91074_.f_108618_.f_108571_ = false;

        if (forward) currentControlMap.apply("W", mc.f_91074_.f_108618_);
        if (back) currentControlMap.apply("S", mc.f_91074_.f_108618_);
        if (left) currentControlMap.apply("A", mc.f_91074_.f_108618_);
        if (right) currentControlMap.apply("D", mc.f_91074_.f_108618_);
    }

    @Mod.EventBusSubscriber(value = Dist.CLIENT)
    public static class ClientEvents {
        @SubscribeEvent
        public static void onMovementInput(MovementInputUpdateEvent event) {
            // The event object is not read; the input is reached through Minecraft instead.
            updateControlRemap();
        }

        @SubscribeEvent
        public static void onRenderGui(RenderGuiEvent.Post event) {
            // Post phase, so the overlay is drawn over the regular HUD.
            applyBlurEffect();
        }
    }

    /**
     * Each constant maps a key letter to the flag it sets; any letter other than W, S, A or D
     * matches no case and sets nothing.
     */
    private enum ControlMap {
        NORMAL {
            @Override
            void apply(String key, Input input) {
                switch (key) {
                    case "W" -> input.f_108568_ = true;
                    case "S" -> input.f_108569_ = true;
                    case "A" -> input.f_108570_ = true;
                    case "D" -> input.f_108571_ = true;
                }
            }
        },
        SWAP_WA {
            @Override
            void apply(String key, Input input) {
                switch (key) {
                    // W and A trade flags, while S and D keep the flags they set in NORMAL.
                    case "W" -> input.f_108570_ = true;
                    case "A" -> input.f_108568_ = true;
                    case "S" -> input.f_108569_ = true;
                    case "D" -> input.f_108571_ = true;
                }
            }
        },
        SWAP_DS {
            @Override
            void apply(String key, Input input) {
                switch (key) {
                    case "W" -> input.f_108568_ = true;
                    // S and D trade flags, while W and A keep the flags they set in NORMAL.
                    case "S" -> input.f_108571_ = true;
                    case "D" -> input.f_108569_ = true;
                    case "A" -> input.f_108570_ = true;
                }
            }
        },
        ROTATED {
            @Override
            void apply(String key, Input input) {
                switch (key) {
                    // Keys rotate one step: W sets D's flag, D sets S's, S sets A's and A sets
                    // W's.
                    case "W" -> input.f_108571_ = true;
                    case "D" -> input.f_108569_ = true;
                    case "S" -> input.f_108570_ = true;
                    case "A" -> input.f_108568_ = true;
                }
            }
        };

        abstract void apply(String key, Input input);

        static ControlMap randomMap() {
            ControlMap[] maps = values();
            // Uniform over all four constants, NORMAL included, so about one shuffle in four
            // restores normal controls.
            return maps[random.nextInt(maps.length)];
        }
    }
}
