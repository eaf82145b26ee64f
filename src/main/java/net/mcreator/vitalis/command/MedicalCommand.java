/*
 * Adds an operator command that assigns one of two whitelisted vitalis conditions to a player,
 * then applies that condition's mob effect at random moments later in the same in-game day.
 * scheduleCondition stores the condition in playerConditions and three tick values in
 * scheduledEffects. Both maps are keyed by player UUID and live only in static memory. onWorldTick
 * compares each level's time with those ticks and applies a one-minute effect on a match, while
 * onPlayerLogin reapplies the stored condition and the underweight shake item drops both entries.
 * The nested ADHDGame is a separate console loop that shares none of this state.
 */
package net.mcreator.vitalis.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Scanner;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MedicalCommand {

    // Track scheduled times for future deferred effects
    private static final Map<UUID, List<Long>> scheduledEffects = new HashMap<>();
    // Remember which condition was assigned (for login)
    private static final Map<UUID, ResourceLocation> playerConditions = new HashMap<>();
    private static final Random random = new Random();

    // Only allowed diseases (whitelist)
    private static final Set<ResourceLocation> ALLOWED_DISEASES = Set.of(
            new ResourceLocation("vitalis", "underweight"),
            new ResourceLocation("vitalis", "adhd")

    );

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        // All three branches hang under one /medical node gated by the level 2 requirement. When a
        // typed word matches a literal child, Brigadier takes that child, so "/medical adhd p" and
        // "/medical list" use their literal branches, while "/medical vitalis:adhd p" goes through
        // the condition argument.
        event.getDispatcher().register(
                Commands.m_82127_("medical")
                        .requires(source -> source.m_6761_(2)) // permission level

                        // /medical <condition> <target>
                        .then(Commands.m_82129_("condition", ResourceLocationArgument.m_106984_())
                                .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                                        .executes(ctx -> {
                                            ResourceLocation conditionId = ResourceLocationArgument.m_107011_(ctx, "condition");
                                            // A bare word such as underweight parses with the
                                            // default minecraft namespace and is rejected here, so
                                            // the id must carry the vitalis namespace.
                                            if (!ALLOWED_DISEASES.contains(conditionId)) {
                                                ctx.getSource().m_81352_(Component.m_237113_("Unknown disease: " + conditionId + ". Allowed: " + ALLOWED_DISEASES));
                                                // Returning 0 reports failure to Brigadier, and the
                                                // success paths return 1.
                                                return 0;
                                            }
                                            ServerPlayer target = EntityArgument.m_91474_(ctx, "target");
                                            return scheduleCondition(ctx.getSource(), target, conditionId);
                                        })))

                        // /medical adhd <target>
                        .then(Commands.m_82127_("adhd")
                                .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                                        .executes(ctx -> {
                                            ResourceLocation conditionId = new ResourceLocation("vitalis", "adhd");
                                            ServerPlayer target = EntityArgument.m_91474_(ctx, "target");
                                            return scheduleCondition(ctx.getSource(), target, conditionId);
                                        })))

                        // /medical list
                        .then(Commands.m_82127_("list")
                                .executes(ctx -> listDiseases(ctx.getSource())))
        );
    }

    private static int scheduleCondition(CommandSourceStack source, ServerPlayer player, ResourceLocation conditionId) throws CommandSyntaxException {
        UUID uuid = player.m_20148_();

        // Repeated here because the literal adhd branch reaches this method without the caller's
        // whitelist check.
        if (!ALLOWED_DISEASES.contains(conditionId)) {
            source.m_81352_(Component.m_237113_("Cannot assign unknown condition: " + conditionId));
            return 0;
        }

        // Only a repeat of the same condition is refused. A different condition overwrites the
        // stored id below and keeps the existing schedule if that schedule is from the current
        // day.
        if (playerConditions.containsKey(uuid) && playerConditions.get(uuid).equals(conditionId)) {
            source.m_81352_(Component.m_237113_(player.m_7755_().getString() + " already has this condition!"));
            return 0;
        }

        long currentTime = player.m_9236_().m_46468_();
        // Days are treated as 24000 units long, so a time of 30000 falls on day 1.
        long currentDay = currentTime / 24000;

        // computeIfAbsent guarantees the list exists, so the get that follows never returns null.
        scheduledEffects.computeIfAbsent(uuid, k -> new ArrayList<>());
        List<Long> times = scheduledEffects.get(uuid);
        // The first entry is the smallest tick because the list is kept sorted. If it lies on
        // another day the list is stale and is cleared, while a list from the current day is kept,
        // so reassigning on the same day draws no new ticks.
        if (!times.isEmpty() && (times.get(0) / 24000) != currentDay) {
            times.clear();
        }

        if (times.isEmpty()) {
            // The bound is 24000 minus the offset into the current day, between 1 and 24000 for a
            // non-negative time, so nextInt never receives zero and each tick stays before the
            // next day starts. For example, 30000 gives a bound of 18000 and ticks in
            // 30000..47999.
            for (int i = 0; i < 3; i++) {
                // Given at 50000 on day 2, the ticks fall in 50000..71999, so none has passed yet.
                // The three draws are independent, so two can be equal.
                long randomTick = currentTime + random.nextInt((int) (24000 - currentTime % 24000));
                times.add(randomTick);
            }
            // Sorting puts the earliest tick first, which the day check above reads on the next
            // assignment.
            Collections.sort(times);
        }

        playerConditions.put(uuid, conditionId);
        source.m_288197_(() ->
                Component.m_237113_("Gave condition " + conditionId + " to " + player.m_7755_().getString()), true);
        return 1;
    }

    private static int listDiseases(CommandSourceStack source) {
        // Set.of has no fixed iteration order, so the names can appear in any order.
        String allEffects = ALLOWED_DISEASES.stream()
                .map(ResourceLocation::toString)
                .collect(Collectors.joining(", "));

        if (allEffects.isEmpty()) {
            source.m_288197_(() -> Component.m_237113_("No diseases registered."), false);
        } else {
            source.m_288197_(() -> Component.m_237113_("Available diseases: " + allEffects), false);
        }
        return 1;
    }

    // When a player uses medical shakes, remove underweight (and scheduling)
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void onPlayerDrink(PlayerInteractEvent.RightClickItem event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // The item and the effect are looked up by id on each right-click, so this handler
            // depends only on the ids registered in VitalisModItems and VitalisModMobEffects.
            if (event.getItemStack().m_150930_(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("vitalis", "medical_shakes_underweight")))) {
                MobEffect underweight = BuiltInRegistries.f_256974_.m_7745_(new ResourceLocation("vitalis", "underweight"));
                if (underweight != null && player.m_21023_(underweight)) {
                    player.m_21195_(underweight);
                    // Both maps are cleared whatever condition was stored, so a stored adhd entry
                    // is dropped too once the underweight check passes.
                    playerConditions.remove(player.m_20148_());
                    scheduledEffects.remove(player.m_20148_());
                }
            }
        }
    }

    // On tick: apply correct effect
    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        if (event.level instanceof ServerLevel level) {
            long time = level.m_46468_();

            for (ServerPlayer player : level.m_6907_()) {
                UUID uuid = player.m_20148_();
                // Players with no schedule are skipped, including those cleared by the shake.
                if (!scheduledEffects.containsKey(uuid)) continue;

                List<Long> times = scheduledEffects.get(uuid);
                if (times.isEmpty()) continue;

                // The time must equal a stored tick exactly to fire. Fired ticks stay in the list,
                // and two equal draws fire only once.
                if (times.contains(time)) {
                    // If no condition is stored for the player, this falls back to underweight.
                    ResourceLocation conditionId = playerConditions.getOrDefault(uuid, new ResourceLocation("vitalis", "underweight"));

                    // Ensure only allowed ones are applied
                    if (!ALLOWED_DISEASES.contains(conditionId)) continue;

                    MobEffect effect = BuiltInRegistries.f_256974_.m_7745_(conditionId);
                    if (effect != null) {
                        // 20 * 60 is 1200 ticks, one minute at 20 ticks a second, at amplifier 0.
                        player.m_7292_(new MobEffectInstance(effect, 20 * 60, 0, false, true));
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        // The body is empty, so the schedule in scheduledEffects also survives logout along with
        // the condition.
        if (event.getEntity() instanceof ServerPlayer player) {
            // Do NOT clear playerConditions here. We want it to persist only until they eat meds.
        }
    }

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            UUID uuid = player.m_20148_();

            if (playerConditions.containsKey(uuid)) {
                ResourceLocation conditionId = playerConditions.get(uuid);
                if (!ALLOWED_DISEASES.contains(conditionId)) return;

                MobEffect effect = BuiltInRegistries.f_256974_.m_7745_(conditionId);
                if (effect != null) {
                    // Each login gives a fresh one-minute instance of the stored condition,
                    // separate from that day's scheduled ticks.
                    player.m_7292_(new MobEffectInstance(effect, 20 * 60, 0, false, true));
                }
            }
        }
    }
    /**
     * A standalone console loop with its own main and Random, which reads commands from standard
     * input and tracks a focus score in static fields.
     */
    static class ADHDGame {
        private static final Random random = new Random();
        /**
         * Static and never reset, so once quit sets it false, a later call to main skips the loop.
         */
        private static boolean running = true;
        private static int focusLevel = 100;

        public static void main(String[] args) {
            Scanner scanner = new Scanner(System.in);

            System.out.println("=== ADHD Simulation ===");
            System.out.println("Type commands (mine, build, explore, quit).");
            System.out.println("Warning: you might get distracted or act impulsively!");

            while (running) {
                System.out.print("> ");
                String input = scanner.nextLine().trim().toLowerCase();

                // Random distraction
                if (random.nextInt(10) == 0) {
                    System.out.println("You got distracted and forgot what you were doing...");
                    // The distraction (1 in 10) and, after it, the impulse (1 in 15) each skip the
                    // command, the hyperfocus and memory checks, and the focus report for that
                    // round.
                    continue;
                }

                // Random impulsive action
                if (random.nextInt(15) == 0) {
                    impulsiveAction();
                    continue;
                }

                // Normal commands
                switch (input) {
                    case "mine" -> mine();
                    case "build" -> build();
                    case "explore" -> explore();
                    case "quit" -> {
                        System.out.println("Exiting the simulation.");
                        running = false;
                    }
                    default -> System.out.println("I don't recognize that command.");
                }

                // Random hyperfocus event
                if (random.nextInt(20) == 0) {
                    System.out.println("Hyperfocus! Your effectiveness temporarily increases.");
                    // Adds 50 but caps the result at 200, so 180 becomes 200.
                    focusLevel = Math.min(200, focusLevel + 50);
                }

                // Random short-term memory loss
                if (random.nextInt(30) == 0) {
                    System.out.println("You forgot part of your recent progress.");
                    // Floored at 0, so 20 becomes 0.
                    focusLevel = Math.max(0, focusLevel - 30);
                }

                System.out.println("Current focus level: " + focusLevel);
            }

            scanner.close();
        }

        private static void mine() {
            // nextInt(20) + 10 gives 10..29. build gives 5..19 and explore 5..14, and none of the
            // three is capped.
            int gained = random.nextInt(20) + 10;
            focusLevel += gained;
            System.out.println("You mined and gained " + gained + " focus points!");
        }

        private static void build() {
            int gained = random.nextInt(15) + 5;
            focusLevel += gained;
            System.out.println("You built something and gained " + gained + " focus points!");
        }

        private static void explore() {
            int gained = random.nextInt(10) + 5;
            focusLevel += gained;
            System.out.println("You explored and gained " + gained + " focus points!");
        }

        private static void impulsiveAction() {
            String[] actions = {
                    "You jumped for no reason!",
                    "You suddenly switched tasks.",
                    "You dropped everything and started running.",
                    "You shouted a random idea!"
            };
            // Picks one of the four messages with equal chance.
            System.out.println("IMPULSE: " + actions[random.nextInt(actions.length)]);
        }
    }
}
