// Stand-in for the host (Forge's loader and the server start): scans the mod's compiled classes, constructs the
// @Mod class, registers the @Mod.EventBusSubscriber classes, fires the loading events and fills the command
// dispatcher. Loading again does nothing; loading a client after a server adds only the client part.
package net.minecraftforge.fml.loading;

import com.mojang.brigadier.CommandDispatcher;

import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class StandInLoader {
    public static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();
    public static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> TAB_CONTENTS = new LinkedHashMap<>();
    public static EntityRenderersEvent.RegisterLayerDefinitions layers;
    public static EntityRenderersEvent.RegisterRenderers renderers;
    private static IEventBus modBus;
    private static List<Class<?>> subscribers;

    private StandInLoader() {
    }

    public static synchronized void load(Dist dist) {
        if (modBus == null) {
            FMLEnvironment.dist = dist;
            modBus = new EventBus();
            FMLJavaModLoadingContext.setModEventBus(modBus);
            List<Class<?>> classes = scanModClasses();
            subscribers = classes.stream().filter(c -> c.isAnnotationPresent(Mod.EventBusSubscriber.class)).toList();
            for (Class<?> c : classes) {
                if (c.isAnnotationPresent(Mod.class)) {
                    construct(c);
                }
            }
            // Subscribers listing the server side are registered here even on a client load, so a
            // server-only one runs on a client too. Forge registers a subscriber only when its
            // sides include the running one and its modid matches, and this code does not check
            // the modid.
            registerSubscribers(Dist.DEDICATED_SERVER);
            modBus.post(new RegisterEvent());
            modBus.post(new EntityAttributeCreationEvent());
            modBus.post(new RegisterCapabilitiesEvent());
            for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.TABS) {
                BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
                modBus.post(event);
                TAB_CONTENTS.put(tab, event.getEntries());
            }
            MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(DISPATCHER));
        }
        if (dist == Dist.CLIENT && layers == null) {
            FMLEnvironment.dist = Dist.CLIENT;
            registerSubscribers(Dist.CLIENT);
            layers = new EntityRenderersEvent.RegisterLayerDefinitions();
            modBus.post(layers);
            renderers = new EntityRenderersEvent.RegisterRenderers();
            modBus.post(renderers);
        }
    }

    /** Registers the subscribers for the side that are not yet registered: both sides' first, then client-only ones. */
    private static void registerSubscribers(Dist dist) {
        for (Class<?> c : subscribers) {
            Mod.EventBusSubscriber info = c.getAnnotation(Mod.EventBusSubscriber.class);
            List<Dist> sides = Arrays.asList(info.value());
            boolean forServer = sides.contains(Dist.DEDICATED_SERVER);
            if (dist == Dist.DEDICATED_SERVER ? forServer : !forServer) {
                (info.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
        }
    }

    private static void construct(Class<?> modClass) {
        try {
            modClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct mod " + modClass.getName(), e);
        }
    }

    /** Every class in the directory or jar that holds the mod's META-INF/mods.toml. */
    private static List<Class<?>> scanModClasses() {
        ClassLoader loader = StandInLoader.class.getClassLoader();
        URL modsToml = loader.getResource("META-INF/mods.toml");
        if (modsToml == null) {
            throw new IllegalStateException("No META-INF/mods.toml on the classpath");
        }
        List<String> names = new ArrayList<>();
        try {
            if ("jar".equals(modsToml.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) modsToml.openConnection()).getJarFile()) {
                    jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class")).forEach(names::add);
                }
            } else {
                Path root = Paths.get(modsToml.toURI()).getParent().getParent();
                try (Stream<Path> files = Files.walk(root)) {
                    files.filter(p -> p.toString().endsWith(".class"))
                            .forEach(p -> names.add(root.relativize(p).toString().replace('\\', '/')));
                }
            }
            List<Class<?>> classes = new ArrayList<>();
            for (String name : names) {
                classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
            }
            return classes;
        } catch (IOException | URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot scan the mod's classes", e);
        }
    }
}
