/*
 * Stand-in of the game's start and of Forge's and Mixin's part in it: the argument is the mod's class,
 * each line on stdin a key pressed (B, N), the working directory the game directory. Once the mod is
 * loaded, and after each key, it prints the gamma and the lines that one frame of the HUD draws.
 */
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.matrix.MatrixStack;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Main {
    /** Each mixin ready, with the name of the class it targets. */
    private static final Map<Class<?>, String> MIXINS = new LinkedHashMap<>();
    /** The overlays of the HUD, after each of which Forge from 1.20 on posts RenderGuiOverlayEvent.Post. */
    private static final int OVERLAYS = 3;

    public static void main(String[] args) throws Exception {
        File gameDirectory = new File("").getAbsoluteFile();
        new File(gameDirectory, "config").mkdirs();
        Class<?> modClass = Class.forName(args[0]);
        Mod mod = modClass.getAnnotation(Mod.class);
        loadMixins(mod.value().isEmpty() ? mod.modid() : mod.value());
        Minecraft mc = new Minecraft(gameDirectory);
        IEventBus.refusesClassWithInstanceHandlers = loaderVersion() >= 47;
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modClass.getConstructor().newInstance();
        Mod.EventBusSubscriber subscriber = modClass.getAnnotation(Mod.EventBusSubscriber.class);
        if (subscriber != null) {
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(modClass);
        }
        modBus.post(new RegisterKeyMappingsEvent());
        frame(mc.options, "loaded " + modClass.getName());

        BufferedReader keys = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String key; (key = keys.readLine()) != null; ) {
            int code = keyCode(key.trim());
            for (KeyMapping mapping : mc.options.keyMappings) {
                if (mapping.key == code) {
                    mapping.click();
                }
            }
            MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.InputEvent.KeyInputEvent());
            MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.InputEvent.KeyInputEvent());
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            frame(mc.options, "key " + key);
        }
    }

    /** Prints the gamma, then renders one frame of the HUD, whose draw calls print themselves. */
    private static void frame(Options options, String title) {
        System.out.println(title);
        // 1.16 and 1.12, whose key mappings are KeyBindings, keep the gamma as a plain number.
        if (options.keyMappings.stream().anyMatch(mapping -> mapping instanceof KeyBinding)) {
            System.out.println("gamma " + options.field_74333_Y);
        } else {
            System.out.println("gamma " + options.gamma().get() + " (" + options.gamma() + ")");
        }
        GuiGraphics guiGraphics = new GuiGraphics();
        new Gui().render(guiGraphics, new DeltaTracker() {
        });
        for (int overlay = 0; overlay < OVERLAYS; overlay++) {
            // Each post here is alike; Forge's event also names its overlay, so handlers there can
            // pick one out.
            MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(guiGraphics));
        }
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(guiGraphics));
        MatrixStack matrixStack = new MatrixStack();
        // Only the TEXT Post is posted; Forge also posts Post for the other element types, ALL
        // among them.
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(matrixStack, RenderGameOverlayEvent.ElementType.TEXT));
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text(matrixStack));
    }

    /** The Forge release that the mod's mods.toml asks for (47 is 1.20's), or 0 without one (1.12). */
    private static int loaderVersion() throws IOException {
        try (InputStream toml = Main.class.getClassLoader().getResourceAsStream("META-INF/mods.toml")) {
            Matcher version = Pattern.compile("loaderVersion=\"\\[(\\d+)").matcher(toml == null ? "" : new String(toml.readAllBytes(), StandardCharsets.UTF_8));
            return version.find() ? Integer.parseInt(version.group(1)) : 0;
        }
    }

    /** LWJGL 2's code of the key where the game runs on it (1.12), else GLFW's: a letter's is its capital's character code. */
    private static int keyCode(String key) throws ReflectiveOperationException {
        try {
            return (Integer) Class.forName("org.lwjgl.input.Keyboard").getMethod("getKeyIndex", String.class).invoke(null, key);
        } catch (ClassNotFoundException e) {
            return key.charAt(0);
        }
    }

    /** Makes ready the mixins that the mod's {@code <modid>.mixins.json} lists, before the game's classes are built. */
    public static void loadMixins(String modId) throws IOException, ClassNotFoundException {
        InputStream config = Main.class.getClassLoader().getResourceAsStream(modId + ".mixins.json");
        if (config == null) {
            return;
        }
        try (Reader reader = new InputStreamReader(config, StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            // Only the "client" list is read, and only each mixin's first target, unlike Mixin,
            // which also applies "mixins" entries and every target.
            for (JsonElement name : json.getAsJsonArray("client")) {
                String mixin = json.get("package").getAsString() + "." + name.getAsString();
                // @Mixin stays in the class file only, where Mixin reads it.
                ClassNode node = new ClassNode();
                new ClassReader(mixin).accept(node, ClassReader.SKIP_CODE);
                for (AnnotationNode annotation : node.invisibleAnnotations) {
                    if (annotation.desc.equals(Type.getDescriptor(Mixin.class))) {
                        List<?> targets = (List<?>) annotation.values.get(annotation.values.indexOf("value") + 1);
                        MIXINS.put(Class.forName(mixin), ((Type) targets.get(0)).getClassName());
                    }
                }
            }
        }
    }

    /**
     * Where Mixin would weave them: runs the {@code @Inject} methods that the mixins of the target's class
     * aim at this method, with its arguments and a CallbackInfo; their {@code @Shadow} fields are read
     * from the target before and written back into it after.
     */
    public static void inject(Object target, String method, Object... args) {
        for (Map.Entry<Class<?>, String> entry : MIXINS.entrySet()) {
            if (!entry.getValue().equals(target.getClass().getName())) {
                continue;
            }
            Class<?> mixin = entry.getKey();
            try {
                Object self = mixin.getDeclaredConstructor().newInstance();
                shadow(target, self, true);
                for (Method handler : mixin.getDeclaredMethods()) {
                    Inject inject = handler.getAnnotation(Inject.class);
                    // Handlers match by name alone and all run at one point; Mixin also checks the
                    // descriptor and the @At injection point.
                    if (inject != null && inject.method()[0].split("\\(")[0].equals(method)) {
                        Object[] withInfo = Arrays.copyOf(args, args.length + 1);
                        withInfo[args.length] = new CallbackInfo(method, false);
                        handler.setAccessible(true);
                        handler.invoke(self, withInfo);
                    }
                }
                shadow(target, self, false);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void shadow(Object target, Object mixin, boolean toMixin) throws ReflectiveOperationException {
        for (Field field : mixin.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(Shadow.class)) {
                Field own = target.getClass().getField(field.getName());
                field.setAccessible(true);
                if (toMixin) {
                    field.set(mixin, own.get(target));
                } else {
                    own.set(target, field.get(mixin));
                }
            }
        }
    }

    /** For the parts' tests: starts the game with the mod in a new JVM in gameDirectory, presses the keys, returns what it printed. */
    public static String start(File gameDirectory, String... keys) throws IOException, InterruptedException {
        Process game = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), Main.class.getName(),
                "com.zenvovan.modernfullbright.ModernFullBright").directory(gameDirectory).redirectErrorStream(true).start();
        try (Writer input = new OutputStreamWriter(game.getOutputStream(), StandardCharsets.UTF_8)) {
            for (String key : keys) {
                input.write(key + "\n");
            }
        }
        String output = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        game.waitFor();
        return output;
    }
}
