// Stand-in host: loads the mod as Forge does, runs its data generation, and prints what it added.
package standin;

import it.unimi.dsi.fastutil.ints.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import com.google.gson.*;

import net.minecraft.advancements.*;
import net.minecraft.advancements.critereon.*;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.locale.Language;
import net.minecraft.resources.*;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.village.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class Launcher {
    public static final String MOD_ID = "jadeite_mod";
    public static final Map<VillagerProfession, Int2ObjectMap<List<VillagerTrades.ItemListing>>> TRADES = new LinkedHashMap<>();
    public static final List<VillagerTrades.ItemListing> WANDERER_GENERIC = new ArrayList<>(), WANDERER_RARE = new ArrayList<>();
    public static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> VANILLA_TAB_ADDITIONS = new LinkedHashMap<>();
    public static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> RENDERERS = new LinkedHashMap<>();
    private static final ClassLoader LOADER = Launcher.class.getClassLoader();
    private static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();
    private static boolean loaded;

    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        ForgeRegistries.BLOCKS.getRegistryKey(); // the registries exist, in firing order, before the mod names one
        // Subscribers on their buses, then the @Mod class
        Path root = Path.of(LOADER.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        Class<?> modClass = null;
        try (var files = Files.walk(root)) {
            for (Path f : files.filter(p -> p.toString().endsWith(".class")).toList()) {
                String name = root.relativize(f).toString().replace(File.separatorChar, '.').replace(".class", "");
                Class<?> c = Class.forName(name, false, LOADER);
                Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
                // Only the bus is read here, while Forge also skips subscribers whose listed sides
                // or mod id don't match.
                if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(c);
                if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(MOD_ID)) modClass = c;
            }
        }
        modClass.getDeclaredConstructor().newInstance();
        // Registration, setup, renderers, names, advancements, loot modifiers
        for (ResourceKey<?> key : List.copyOf(IForgeRegistry.ALL.keySet())) MOD_BUS.post(new RegisterEvent(key));
        // Posted once on this thread, while Forge dispatches it to mods in parallel.
        MOD_BUS.post(new FMLCommonSetupEvent());
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        MOD_BUS.post(renderers);
        RENDERERS.putAll(renderers.renderers);
        // Only this mod's English file is read from the class path, while the game reads language
        // files from all loaded resource packs.
        try (Reader lang = new InputStreamReader(LOADER.getResourceAsStream("assets/" + MOD_ID + "/lang/en_us.json"))) {
            JsonParser.parseReader(lang).getAsJsonObject().entrySet().forEach(e -> Language.getInstance().entries.put(e.getKey(), e.getValue().getAsString()));
        }
        loadAdvancements();
        LootModifierManager.load();
        // Vanilla tabs and trades
        for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.vanillaTabs()) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
            MOD_BUS.post(event);
            VANILLA_TAB_ADDITIONS.put(tab, event.added);
        }
        for (VillagerProfession profession : VillagerProfession.ALL) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
            // Each level starts empty, so only the mod's trades show, while Forge's event hands
            // over lists already holding the vanilla trades.
            for (int level = 1; level <= 5; level++) trades.put(level, new ArrayList<>());
            MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
            TRADES.put(profession, trades);
        }
        // These lists also start empty, while Forge's event begins with the vanilla wandering
        // trader offers.
        MinecraftForge.EVENT_BUS.post(new WandererTradesEvent(WANDERER_GENERIC, WANDERER_RARE));
    }

    private static void loadAdvancements() throws Exception {
        try (var files = Files.list(Path.of(LOADER.getResource("data/" + MOD_ID + "/advancements").toURI()))) {
            for (Path file : files.sorted().toList()) {
                ResourceLocation id = new ResourceLocation(MOD_ID, file.getFileName().toString().replace(".json", ""));
                Map<String, Advancement.Criterion> criteria = new LinkedHashMap<>();
                // Only criteria are read, while the game's loader also takes the parent, display,
                // rewards and requirements of each file.
                for (var c : JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonObject("criteria").entrySet()) {
                    JsonObject criterion = c.getValue().getAsJsonObject();
                    SimpleCriterionTrigger<?> trigger = CriteriaTriggers.getCriterion(new ResourceLocation(criterion.get("trigger").getAsString()));
                    if (trigger == null) throw new IllegalStateException("Invalid criterion trigger " + criterion.get("trigger") + " in " + id);
                    JsonObject conditions = criterion.has("conditions") ? criterion.getAsJsonObject("conditions") : new JsonObject();
                    criteria.put(c.getKey(), new Advancement.Criterion(trigger, trigger.createInstance(conditions, new DeserializationContext(id))));
                }
                PlayerAdvancements.LOADED.add(new Advancement(id, criteria));
            }
        }
    }

    public static void runData(Path output) throws IOException {
        DataGenerator generator = new DataGenerator(output);
        MOD_BUS.post(new GatherDataEvent(generator));
        generator.run();
    }

    private static long count(IForgeRegistry<?> registry) {
        return registry.getEntries().keySet().stream().filter(id -> id.getNamespace().equals(MOD_ID)).count();
    }

    private static String describe(ItemStack stack) {
        StringBuilder s = new StringBuilder(stack.toString());
        stack.enchantments.forEach((e, level) -> s.append(" [").append(ForgeRegistries.ENCHANTMENTS.getKey(e)).append(' ').append(level).append(']'));
        return s.toString();
    }

    private static void printTrades(String who, List<VillagerTrades.ItemListing> listings) {
        for (VillagerTrades.ItemListing listing : listings) {
            MerchantOffer o = listing.getOffer(null, null);
            System.out.println("  " + who + ": " + describe(o.getCostA()) + " -> " + describe(o.getResult())
                    + " (" + o.getMaxUses() + " uses, " + o.getXp() + " xp, x" + o.getPriceMultiplier() + ")");
        }
    }

    public static void main(String[] args) throws Exception {
        load();
        IForgeRegistry<CreativeModeTab> tabs = IForgeRegistry.of(Registries.f_279569_);
        System.out.println(MOD_ID + ": " + count(ForgeRegistries.BLOCKS) + " blocks, " + count(ForgeRegistries.ITEMS) + " items, "
                + count(ForgeRegistries.BLOCK_ENTITY_TYPES) + " block entity type(s), " + count(ForgeRegistries.ENCHANTMENTS) + " enchantments, "
                + count(tabs) + " creative tab(s), " + count(ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS) + " loot modifier codecs");
        tabs.getEntries().forEach((id, tab) -> {
            List<ItemStack> items = tab.getDisplayItems();
            System.out.println("Tab " + id + " \"" + tab.getDisplayName().getString() + "\", icon " + tab.getIconItem() + ", " + items.size() + " entries:");
            items.forEach(stack -> System.out.println("  " + describe(stack)));
        });
        VANILLA_TAB_ADDITIONS.forEach((tab, added) -> System.out.println("Vanilla tab " + tab.location() + " gets " + added));
        System.out.println("Trades added:");
        TRADES.forEach((profession, levels) -> levels.keySet().intStream().sorted()
                .forEach(level -> printTrades(profession.name() + " level " + level, levels.get(level))));
        printTrades("wandering trader", WANDERER_GENERIC);
        printTrades("wandering trader (rare)", WANDERER_RARE);
        RENDERERS.forEach((type, provider) -> System.out.println("Renderer for " + ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type) + ": "
                + provider.create(new BlockEntityRendererProvider.Context()).getClass().getSimpleName()));
        System.out.println("Advancements: " + PlayerAdvancements.LOADED.stream().map(Advancement::id).toList()
                + "; global loot modifiers loaded: " + LootModifierManager.MODIFIERS.size());
        if (args.length == 2 && args[0].equals("--data")) {
            runData(Path.of(args[1]));
            try (var files = Files.walk(Path.of(args[1]))) {
                files.filter(Files::isRegularFile).sorted().forEach(f -> System.out.println("Wrote " + f));
            }
        }
    }
}
