// Stand-in host for Minecraft 1.20.1 and Forge 47: loads the mod that META-INF/mods.toml names as
// an integrated single-player game, then runs console lines (see the README).
package standin;

import com.google.gson.Gson;
import com.mojang.brigadier.CommandDispatcher;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class StandInHost {
	public static final EventBus FORGE_BUS = new EventBus();
	public static final ServerLevel LEVEL = new ServerLevel();
	public static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();
	/** Every player that has joined, kept while offline as a server keeps player data. */
	private static final Map<String, ServerPlayer> PLAYERS = new HashMap<>();

	public static void main(String[] args) throws Exception {
		load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			run(line.trim());
		}
	}

	@SuppressWarnings("unchecked")
	public static void load() throws Exception {
		ClassLoader loader = StandInHost.class.getClassLoader();
		Path toml = Path.of(loader.getResource("META-INF/mods.toml").toURI());
		Path root = toml.getParent().getParent();
		String modId = Files.readString(toml).replaceAll("(?s).*modId\\s*=\\s*\"([^\"]+)\".*", "$1");
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
			}
		}
		for (Class<?> type : classes) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId)) type.getConstructor().newInstance();
		}
		// Posted once for all registries, where Forge posts one RegisterEvent per registry; each
		// DeferredRegister here runs all its entries on this one event.
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
		for (Class<?> type : classes) {
			// Unlike Forge, which checks the annotation's Dist list and bus, every annotated class
			// goes on the Forge bus.
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) FORGE_BUS.register(type);
		}
		String lang = Files.readString(root.resolve("assets/" + modId + "/lang/en_us.json"));
		Component.LANGUAGE.putAll(new Gson().fromJson(lang, Map.class));
		// Commands are registered once here, while Forge posts RegisterCommandsEvent whenever a
		// server starts or reloads its data.
		FORGE_BUS.post(new RegisterCommandsEvent(DISPATCHER));
		System.out.println("Loaded mod " + modId);
	}

	public static void run(String line) {
		String[] words = line.split(" +");
		Minecraft minecraft = Minecraft.m_91087_();
		var keys = minecraft.f_91066_;
		try {
			switch (words[0]) {
				case "join" -> {
					ServerPlayer player = PLAYERS.computeIfAbsent(words[1], name -> new ServerPlayer(name, LEVEL));
					if (LEVEL.m_6907_().contains(player)) throw new IllegalArgumentException(words[1] + " is online already");
					LEVEL.m_6907_().add(player);
					if (minecraft.f_91074_ == null) minecraft.f_91074_ = new LocalPlayer(player);
					FORGE_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
				}
				case "leave" -> {
					ServerPlayer player = online(words[1]);
					LEVEL.m_6907_().remove(player);
					FORGE_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
				}
				case "tick" -> {
					for (int i = Integer.parseInt(words[1]); i > 0; i--) {
						LEVEL.dayTime++;
						// One post per tick, where Forge posts the event at both the START and the
						// END phase of each level tick.
						FORGE_BUS.post(new TickEvent.LevelTickEvent(LEVEL));
						LEVEL.m_6907_().forEach(Player::tickEffects);
					}
				}
				case "use" -> {
					var item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(words[2]));
					if (item == null) throw new IllegalArgumentException("Unknown item " + words[2]);
					FORGE_BUS.post(new PlayerInteractEvent.RightClickItem(online(words[1]), new ItemStack(item)));
				}
				case "effects" -> online(words[1]).effects.values().forEach(effect ->
						System.out.println(BuiltInRegistries.f_256974_.m_7981_(effect.effect) + ": " + effect.duration + " ticks left"));
				case "tab" -> Registries.f_279569_.entries.forEach((id, tab) -> {
					List<ResourceLocation> contents = new ArrayList<>();
					tab.displayItems.accept(new CreativeModeTab.ItemDisplayParameters(), item -> contents.add(BuiltInRegistries.f_257033_.m_7981_(item.m_5456_())));
					System.out.println(id + ": title " + tab.title.getString() + ", icon " + BuiltInRegistries.f_257033_.m_7981_(tab.icon.get().item) + ", contents " + contents);
				});
				case "press" -> {
					String held = line.substring("press".length()).toUpperCase();
					keys.f_92085_.down = held.contains("W");
					keys.f_92086_.down = held.contains("A");
					keys.f_92087_.down = held.contains("S");
					keys.f_92088_.down = held.contains("D");
				}
				case "frame" -> {
					LocalPlayer player = minecraft.f_91074_;
					if (player == null) throw new IllegalStateException("No client player: join first");
					var input = player.f_108618_;
					// Only the four movement flags are copied from the keys; jumping and sneaking
					// are not set here as Minecraft's keyboard input sets them.
					input.f_108568_ = keys.f_92085_.m_90857_();
					input.f_108569_ = keys.f_92087_.m_90857_();
					input.f_108570_ = keys.f_92086_.m_90857_();
					input.f_108571_ = keys.f_92088_.m_90857_();
					FORGE_BUS.post(new MovementInputUpdateEvent());
					System.out.println("input up=" + input.f_108568_ + " down=" + input.f_108569_ + " left=" + input.f_108570_ + " right=" + input.f_108571_);
					FORGE_BUS.post(new RenderGuiEvent.Post());
					System.out.println("hud " + shown(player, true) + ", inventory " + shown(player, false));
				}
				default -> {
					if (!line.startsWith("/")) throw new IllegalArgumentException("Unknown line: " + line);
					DISPATCHER.execute(line.substring(1), new CommandSourceStack(4, LEVEL));
				}
			}
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}

	private static ServerPlayer online(String name) {
		ServerPlayer player = PLAYERS.get(name);
		if (!LEVEL.m_6907_().contains(player)) throw new IllegalArgumentException("No player online named " + name);
		return player;
	}

	/** The effects that the HUD (or else the inventory) shows, going by each one's client extensions. */
	private static List<ResourceLocation> shown(Player player, boolean hud) {
		return player.effects.values().stream()
				.filter(effect -> hud ? effect.effect.clientExtensions.isVisibleInGui(effect) : effect.effect.clientExtensions.isVisibleInInventory(effect))
				.map(effect -> BuiltInRegistries.f_256974_.m_7981_(effect.effect)).toList();
	}
}
