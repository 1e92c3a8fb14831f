// The stand-in host's loading part (Forge's): finds mods by META-INF/mods.toml, constructs them, posts events, registers, loads configs.
package standin;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.IOException;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public final class ModLoader {
    public static final List<Class<?>> CLASSES = new ArrayList<>();
    private static final List<String> MOD_IDS = new ArrayList<>();
    private static Path configDir;

    public static void load(Path gameDir) throws Exception {
        Items.f_41852_.m_5456_(); // the vanilla entries are registered before any mod loads
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        for (URL url : Collections.list(Classpath.loader().getResources("META-INF/mods.toml"))) {
            Path root = Path.of(url.toURI()).getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> walk = Files.walk(root)) {
                for (Path file : walk.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace('/', '.').replace('\\', '.');
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, Classpath.loader()));
                }
            }
            CLASSES.addAll(classes);
            for (Class<?> type : classes)
                if (type.isAnnotationPresent(Mod.class)) {
                    MOD_IDS.add(type.getAnnotation(Mod.class).value());
                    type.getConstructor().newInstance();
                }
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // Registers only MOD-bus subscribers for the client, where Forge also puts
                // FORGE-bus subscribers on its game event bus.
                if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD && List.of(subscriber.value()).contains(Dist.CLIENT)) bus.register(type);
            }
        }
        post(bus, new FMLConstructModEvent());
        bus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        bus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        for (ForgeRegistry<?> registry : List.copyOf(ForgeRegistry.ALL))
            if (registry != ForgeRegistries.BLOCKS && registry != ForgeRegistries.ITEMS) bus.post(new RegisterEvent(registry));
        configDir = gameDir.resolve("config");
        loadConfigs();
        // Posts no common setup event before client setup, unlike Forge.
        post(bus, new FMLClientSetupEvent());
    }

    public static void loadConfigs() throws IOException {
        Files.createDirectories(configDir);
        for (Map.Entry<ModConfig.Type, ForgeConfigSpec> entry : ModLoadingContext.get().configs.entrySet()) {
            // Names every file after the first mod's id and keeps server configs here too, where
            // Forge uses each config's own mod id and a per-world serverconfig folder.
            Path file = configDir.resolve(MOD_IDS.get(0) + "-" + entry.getKey().name().toLowerCase() + ".toml");
            CommentedFileConfig config = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build();
            config.load();
            entry.getValue().setConfig(config);
            config.save();
        }
    }

    private static void post(IEventBus bus, ParallelDispatchEvent event) {
        bus.post(event);
        event.runWork();
    }
}
