/*
 * Registers a Forge mod that adds meat, grain and bread items, straw blocks and an optional Meat
 * Machine block, and reacts to game events to change mob drops and pet behaviour. FML calls
 * preInit, init and postInit in that order. preInit reads the config and builds and registers the
 * blocks and items. init registers the event handlers, network messages, recipes, smelting, the
 * wild boar entity and creative tabs. postInit links optional mods by reflection. The static
 * fields hold the single instances that the later handlers share, and the enableMeatMachine flag
 * decides whether the machine objects are built at all.
 */
package uk.co.jallafen.moremeat;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.IFuelHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;

import uk.co.jallafen.minecraft.JallafenItem;
import uk.co.jallafen.minecraft.JallafenMod;
import uk.co.jallafen.moremeat.block.BlockMeatMachine;
import uk.co.jallafen.moremeat.block.BlockStrawBale;
import uk.co.jallafen.moremeat.block.BlockThatch;
import uk.co.jallafen.moremeat.entity.EntityWildBoar;
import uk.co.jallafen.moremeat.entity.OcelotHandler;
import uk.co.jallafen.moremeat.entity.TileEntityMeatMachine;
import uk.co.jallafen.moremeat.entity.WolfHandler;
import uk.co.jallafen.moremeat.item.ItemCreeperGoo;
import uk.co.jallafen.moremeat.item.ItemEnderMeat;
import uk.co.jallafen.moremeat.item.ItemFood;
import uk.co.jallafen.moremeat.item.ItemSeeds;
import uk.co.jallafen.moremeat.item.ItemStackableStew;
import uk.co.jallafen.moremeat.item.ItemXPBall;

/**
 * The mod class is also the fuel handler and the event subscriber. init registers this same
 * instance with both event buses and with GameRegistry, so its rand field and the statics are
 * shared by all of those callbacks.
 */
@Mod(modid="MoreMeat2", name="MoreMeat 2", version="2.3", useMetadata=true)
public class MoreMeat2 extends JallafenMod implements IFuelHandler {
    /**
     * Default used only when the config has no WildBoar entry; preInit overwrites it before init
     * registers the entity with it.
     */
    public static int wildBoarEntityId = 84;
    /**
     * When false, preInit never creates blockMeatMachine or itemXPball, so they stay null. The
     * machine code in init, the tick handlers and dropItems checks this flag first.
     */
    public static boolean enableMeatMachine = true;
    /**
     * Read by dropItems: when true, a capturing machine receives the cooked item instead of the
     * raw one.
     */
    public static boolean enableMeatMachineCooking = true;
    /**
     * Loaded from config here; the redstone behaviour it describes is not used in this class.
     */
    public static boolean enableMeatMachinePower = true;

    /**
     * FML injects ClientProxy on the client and CommonProxy on a dedicated server, so the tick
     * handlers' proxy calls do side-specific work.
     */
    @SidedProxy(clientSide="uk.co.jallafen.moremeat.ClientProxy", serverSide="uk.co.jallafen.moremeat.CommonProxy")
    public static CommonProxy proxy;
    /**
     * Created in init; other classes can reach it through this static to send the three registered
     * messages.
     */
    public static SimpleNetworkWrapper network;

    /**
     * Typed as BlockMeatMachine, not Block, because dropItems and postInit call its own methods
     * (getCapturingMachine, addToInventory, itemGelatine).
     */
    public static BlockMeatMachine blockMeatMachine;
    public static Block blockStrawBale;
    public static Block blockThatch;

    public static Item itemXPball;
    public static Item itemRawLamb;
    public static Item itemRawMutton,
    itemMintyLambBurger,
    itemMuttonStew,
    itemRawSquid,
    itemCookedSquid,
    itemRawSpiderLeg,
    itemCookedSpiderLeg,
    itemRawWolf,
    itemCookedWolf,
    itemMysteryMeat,
    itemRawBoar,
    itemCookedBoar,
    itemRawEnder,
    itemCookedEnder,
    itemZombiePie,
    itemRawOcelot,
    itemCookedOcelot,
    itemRawHorseRib,
    itemCookedHorseRib,
    itemStraw,
    itemGrain,
    itemFlour,
    itemWhiteBread,
    itemWholegrainBread,
    itemTinCan,
    itemDogFood,
    itemCatFood;

    /**
     * Kept as its concrete type; it is the only drop whose cooked and raw variants are the same
     * item.
     */
    public static ItemCreeperGoo itemCreeperGoo;
    public static Item itemCannedMeat;

    public static int modelIdThatch;

    /**
     * Per-instance generator for the looting roll, the sheep lamb-or-mutton choice and the drop
     * count; the crafting straw motion uses the world's generator instead.
     */
    private Random rand = new Random();

    public MoreMeat2() throws Exception {
    }

    @Mod.EventHandler
    @Override
    public void preInit(FMLPreInitializationEvent ev) {
        // The superclass preInit runs first because the config_ helpers and config below are used
        // straight after it.
        super.preInit(ev);

        // The config values are read before any block or item is built, so each flag is fixed for
        // the rest of loading.
        wildBoarEntityId = config_getEntityId("WildBoar", wildBoarEntityId);
        enableMeatMachine = config_getEnabled("MeatMachine", "true to allow use of the Meat Machine block", enableMeatMachine);
        enableMeatMachineCooking = config_getEnabled("MeatMachineCooking", "true to make the Meat Machine cook the items it collects", enableMeatMachineCooking);
        enableMeatMachinePower = config_getEnabled("MeatMachinePower", "true to allow the Meat Machine to be disabled by powering it with redstone", enableMeatMachinePower);
        // Saved once, after all four values are read.
        config.save();

        // The machine and its XP ball are built only together; init and the tick handlers assume
        // that when the flag is true both exist.
        if (enableMeatMachine) {
            //----- Meat Machine ------
            blockMeatMachine = new BlockMeatMachine(this);

            //----- XP Ball ------
            itemXPball = new ItemXPBall(this);
        }

        blockStrawBale = new BlockStrawBale(this);
        blockThatch = new BlockThatch(this);

        // The numeric arguments follow a pattern: most raw meats use (3, 0.3F), their cooked forms
        // (8, 0.8F), and the ender meats take an extra float.
        itemRawLamb = new ItemFood(3, 0.3F, true, this);
        itemMintyLambBurger = new ItemFood(10, 0.8F, true, this);
        itemRawMutton = new ItemFood(3, 0.3F, true, this);
        itemMuttonStew = new ItemStackableStew(6, this);
        itemRawSquid = new ItemFood(3, 0.3F, true, this);
        itemCookedSquid = new ItemFood(8, 0.8F, true, this);
        itemRawSpiderLeg = new ItemFood(3, 0.3F, true, this);
        itemCookedSpiderLeg = new ItemFood(8, 0.8F, true, this);
        itemRawWolf = new ItemFood(3, 0.3F, true, this);
        itemCookedWolf = new ItemFood(8, 0.8F, true, this);
        itemMysteryMeat = new ItemFood(4, 0.4F, true, this);
        itemRawBoar = new ItemFood(3, 0.3F, true, this);
        itemCookedBoar = new ItemFood(8, 0.8F, true, this);
        itemRawEnder = new ItemEnderMeat(2, 0.2F, false, 0.9F, this);
        itemCookedEnder = new ItemEnderMeat(5, 0.5F, false, 0.6F, this);
        itemCreeperGoo = new ItemCreeperGoo(2, 0.3F, false, this);
        itemZombiePie = new ItemFood(8, 0.8F, false, this);
        itemRawOcelot = new ItemFood(3, 0.3F, true, this);
        itemCookedOcelot = new ItemFood(8, 0.8F, true, this);
        itemRawHorseRib = new ItemFood(3, 0.3F, true, this);
        itemCookedHorseRib = new ItemFood(8, 0.8F, true, this);

        itemStraw = new JallafenItem(this);
        // Grain is built from two vanilla blocks passed to this package's ItemSeeds.
        itemGrain = new ItemSeeds(Blocks.field_150464_aj, Blocks.field_150458_ak, this);
        itemFlour = new JallafenItem(this);
        itemWhiteBread = new ItemFood(3, 0.6F, false, this);
        itemWholegrainBread = new ItemFood(4, 0.6F, false, this);
        itemTinCan = new JallafenItem(this);
        itemCannedMeat = new ItemFood(16, 0.8F, true, this);
        itemDogFood = new ItemFood(1, 0.5F, false, this);
        itemCatFood = new ItemFood(1, 0.5F, false, this);

        // Registration needs the objects from the step above, so it comes after construction. It
        // is skipped when the machine is disabled, because the objects are null then.
        if (enableMeatMachine) {
            registerBlock(blockMeatMachine, "meatMachine");
            registerItem(itemXPball, "xpBall");
            GameRegistry.addRecipe(new ItemStack(blockMeatMachine, 1),
                    "ISI",
                    "SRS",
                    "SSS",
                    'I',
                    Items.field_151042_j,
                    'S',
                    Blocks.field_150348_b,
                    'R',
                    Items.field_151137_ax
                    );
        }

        // The names passed here identify each block and item across saves, so changing one breaks
        // existing worlds.
        registerBlock(blockStrawBale, "strawBale");
        registerBlock(blockThatch, "thatch");

        registerItem(itemRawLamb, "lambRaw");
        registerItem(itemMintyLambBurger, "lambBurger");
        registerItem(itemRawMutton, "muttonRaw");
        registerItem(itemMuttonStew, "muttonStew");
        registerItem(itemRawSquid, "squidRaw");
        registerItem(itemCookedSquid, "squidCooked");
        registerItem(itemRawSpiderLeg, "spiderLegRaw");
        registerItem(itemCookedSpiderLeg, "spiderLegCooked");
        registerItem(itemRawWolf, "wolfRaw");
        registerItem(itemCookedWolf, "wolfCooked");
        registerItem(itemMysteryMeat, "mysteryMeat");
        registerItem(itemRawBoar, "boarRaw");
        registerItem(itemCookedBoar, "boarCooked");
        registerItem(itemRawEnder, "enderRaw");
        registerItem(itemCookedEnder, "enderCooked");
        registerItem(itemCreeperGoo, "creeperRaw");
        registerItem(itemZombiePie, "zombiePie");
        registerItem(itemRawOcelot, "ocelotRaw");
        registerItem(itemCookedOcelot, "ocelotCooked");
        registerItem(itemRawHorseRib, "horseRibRaw");
        registerItem(itemCookedHorseRib, "horseRibCooked");
        registerItem(itemStraw, "straw");
        registerItem(itemGrain, "grain");
        registerItem(itemFlour, "flour");
        registerItem(itemWhiteBread, "whiteBread");
        registerItem(itemWholegrainBread, "wholegrainBread");
        registerItem(itemTinCan, "tinCan");
        registerItem(itemCannedMeat, "cannedMeat");
        registerItem(itemDogFood, "dogFood");
        registerItem(itemCatFood, "catFood");
    }

    @Mod.EventHandler
    @Override
    public void init(FMLInitializationEvent evt) {
        super.init(evt);

        // Registering with the Forge bus delivers the entity and death events to the
        // @SubscribeEvent methods below.
        MinecraftForge.EVENT_BUS.register(this);
        // The FML bus is a separate bus. Without this line, onCrafting, onClientTick and
        // onServerTick would never fire.
        FMLCommonHandler.instance().bus().register(this); // Tick and crafting handlers

        // All three messages use Side.CLIENT, so their handlers run on the receiving client. The
        // discriminators 1, 2 and 3 must be unique within this channel and must be registered the
        // same way on both sides.
        network = new SimpleNetworkWrapper("MoreMeat_C1");
        network.registerMessage(PacketHandler.CaptureEntityHandler.class, Packet.CaptureEntity.class, 1, Side.CLIENT);
        network.registerMessage(PacketHandler.KillEntityHandler.class, Packet.KillEntity.class, 2, Side.CLIENT);
        network.registerMessage(PacketHandler.TeleportEffectsHandler.class, Packet.TeleportEffects.class, 3, Side.CLIENT);

        // Two raw mutton stacked above one X item give one stew.
        GameRegistry.addRecipe(new ItemStack(itemMuttonStew),
                "Y",
                "Y",
                "X",
                'Y',
                itemRawMutton,
                'X',
                Items.field_151054_z
                );
        // One A, three B and three flour yield two pies.
        GameRegistry.addRecipe(new ItemStack(itemZombiePie, 2),
                " A ",
                "BBB",
                "CCC",
                'A',
                Items.field_151102_aT,
                'B',
                Items.field_151078_bh,
                'C',
                itemFlour
                );
        // Four straw in a 2x2 square give one bale. getBurnTime credits the bale with 800, which
        // equals four straw at 200 each.
        GameRegistry.addRecipe(new ItemStack(blockStrawBale, 1),
                "## ",
                "## ",
                '#',
                itemStraw
                );
        // Crafting grain also makes onCrafting drop one straw at the player, so grain and straw
        // both come out of this recipe.
        GameRegistry.addRecipe(new ItemStack(itemGrain, 1),
                "#",
                '#',
                Items.field_151015_O
                );
        // Forms the chain vanilla item to grain to flour, and flour then feeds the bread, pie and
        // cake-shaped recipes below.
        GameRegistry.addRecipe(new ItemStack(itemFlour, 1),
                "#",
                '#',
                itemGrain
                );
        // Three flour in one row make one of this vanilla item.
        GameRegistry.addRecipe(new ItemStack(Items.field_151025_P, 1),
                "###",
                '#',
                itemFlour
                );
        GameRegistry.addRecipe(new ItemStack(Items.field_151105_aU, 1),
                "AAA",
                "BEB",
                "CCC",
                'A',
                Items.field_151117_aB,
                'B',
                Items.field_151102_aT,
                'C',
                itemFlour,
                'E',
                Items.field_151110_aK
                );
        // Two flour stacked make white bread. Adding grain under the flour, as in the next recipe,
        // gives wholegrain bread instead.
        GameRegistry.addRecipe(new ItemStack(itemWhiteBread, 1),
                "#",
                "#",
                '#',
                itemFlour
                );
        GameRegistry.addRecipe(new ItemStack(itemWholegrainBread, 1),
                "#",
                "X",
                '#',
                itemFlour,
                'X',
                itemGrain
                );
        // Five of the ingredient in a U shape give 32 cans, so each can costs a fraction of one
        // ingredient.
        GameRegistry.addRecipe(new ItemStack(itemTinCan, 32),
                "# #",
                "# #",
                " # ",
                '#',
                Items.field_151042_j
                );
        // Adds seven recipes, one per listed meat: vanilla cooked meats and this mod's cooked
        // wolf, boar and ocelot.
        addCannedMeatRecipes(new Item[] {Items.field_151083_be, Items.field_151157_am, Items.field_151101_aQ, Items.field_151077_bg, itemCookedWolf, itemCookedBoar, itemCookedOcelot});

        // Dog food and cat food differ only in the top item. Each recipe uses one can and one
        // grain.
        GameRegistry.addRecipe(new ItemStack(itemDogFood, 1),
                "B",
                "G",
                "#",
                'B',
                Items.field_151083_be,
                'G',
                itemGrain,
                '#',
                itemTinCan
                );
        GameRegistry.addRecipe(new ItemStack(itemCatFood, 1),
                "C",
                "G",
                "#",
                'C',
                Items.field_151077_bg,
                'G',
                itemGrain,
                '#',
                itemTinCan
                );
        //----- Smelting Recipes ------
        GameRegistry.addSmelting(itemRawLamb, new ItemStack(itemMintyLambBurger, 1), 0.3f);
        // Each raw meat smelts into its cooked form for 0.3 experience. Raw lamb above is the
        // exception: it smelts straight into the lamb burger.
        GameRegistry.addSmelting(itemRawSpiderLeg, new ItemStack(itemCookedSpiderLeg, 1), 0.3f);
        GameRegistry.addSmelting(itemRawSquid, new ItemStack(itemCookedSquid, 1), 0.3f);
        GameRegistry.addSmelting(itemRawWolf, new ItemStack(itemCookedWolf, 1), 0.3f);
        GameRegistry.addSmelting(itemRawBoar, new ItemStack(itemCookedBoar, 1), 0.3f);
        GameRegistry.addSmelting(itemRawEnder, new ItemStack(itemCookedEnder, 1), 0.3f);
        GameRegistry.addSmelting(itemRawOcelot, new ItemStack(itemCookedOcelot, 1), 0.3f);
        GameRegistry.addSmelting(itemRawHorseRib, new ItemStack(itemCookedHorseRib, 1), 0.3f);

        // Register the Wild Boar
        EntityRegistry.registerGlobalEntityID(EntityWildBoar.class, "WildBoar", wildBoarEntityId);

        if (enableMeatMachine) {
            // The string is the id stored with the machine's saved tile data, so it must stay
            // stable across versions.
            GameRegistry.registerTileEntity(TileEntityMeatMachine.class, "MeatMachine");
        }

        BiomeGenBase[] wildBoarBiomes = {BiomeGenBase.field_76767_f, BiomeGenBase.field_76780_h};
        // Weight 1 with a group size of exactly 4 (minimum and maximum both 4), as a creature
        // type, in the two listed biomes only.
        EntityRegistry.addSpawn(EntityWildBoar.class, 1, 4, 4, EnumCreatureType.creature, wildBoarBiomes);

        if (enableMeatMachine) {
            // Each block and item is attached to a CreativeTabs entry. Creeper goo, straw and the
            // tin can use different tabs from the food.
            blockMeatMachine.func_149647_a(CreativeTabs.field_78028_d);
        }

        blockStrawBale.func_149647_a(CreativeTabs.field_78030_b);
        blockThatch.func_149647_a(CreativeTabs.field_78030_b);

        itemRawLamb.func_77637_a(CreativeTabs.field_78039_h);
        itemMintyLambBurger.func_77637_a(CreativeTabs.field_78039_h);
        itemRawMutton.func_77637_a(CreativeTabs.field_78039_h);
        itemMuttonStew.func_77637_a(CreativeTabs.field_78039_h);
        itemRawSquid.func_77637_a(CreativeTabs.field_78039_h);
        itemCookedSquid.func_77637_a(CreativeTabs.field_78039_h);
        itemRawSpiderLeg.func_77637_a(CreativeTabs.field_78039_h);
        itemCookedSpiderLeg.func_77637_a(CreativeTabs.field_78039_h);
        itemRawWolf.func_77637_a(CreativeTabs.field_78039_h);
        itemCookedWolf.func_77637_a(CreativeTabs.field_78039_h);
        itemRawEnder.func_77637_a(CreativeTabs.field_78039_h);
        itemCookedEnder.func_77637_a(CreativeTabs.field_78039_h);
        itemCreeperGoo.func_77637_a(CreativeTabs.field_78026_f);
        itemRawOcelot.func_77637_a(CreativeTabs.field_78039_h);
        itemCookedOcelot.func_77637_a(CreativeTabs.field_78039_h);
        itemRawHorseRib.func_77637_a(CreativeTabs.field_78039_h);
        itemCookedHorseRib.func_77637_a(CreativeTabs.field_78039_h);
        itemZombiePie.func_77637_a(CreativeTabs.field_78039_h);
        itemStraw.func_77637_a(CreativeTabs.field_78035_l);
        itemGrain.func_77637_a(CreativeTabs.field_78039_h);
        itemFlour.func_77637_a(CreativeTabs.field_78039_h);
        itemWhiteBread.func_77637_a(CreativeTabs.field_78039_h);
        itemWholegrainBread.func_77637_a(CreativeTabs.field_78039_h);
        itemTinCan.func_77637_a(CreativeTabs.field_78035_l);
        itemCannedMeat.func_77637_a(CreativeTabs.field_78039_h);
        itemDogFood.func_77637_a(CreativeTabs.field_78039_h);
        itemCatFood.func_77637_a(CreativeTabs.field_78039_h);

        // Lets getBurnTime below give burn times for straw items and blocks.
        GameRegistry.registerFuelHandler(this);

        // Runs last in init, after all blocks and items exist.
        proxy.registerRenderers();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent evt) {
        //----- NEI ------
        Object neiAPI = evt.buildSoftDependProxy("NotEnoughItems", "codechicken.nei.api.API");

        // buildSoftDependProxy gives null when the optional mod is absent, so the reflective calls
        // run only when it is loaded.
        if (neiAPI != null) {
            try {
                // The method is looked up by name with an int parameter and passed the numeric id
                // of itemXPball. Any exception is discarded, so a changed API in the other mod
                // does not stop loading.
                Method hideItem = neiAPI.getClass().getMethod("hideItem", int.class);
                hideItem.invoke(neiAPI, Item.func_150891_b(itemXPball));
            }
            catch (Exception ignored) {
            }
        }

        //----- Explodables ------
        Object explodables = evt.buildSoftDependProxy("Explodables", "uk.co.jallafen.explodables.Explodables");

        if (explodables != null) {
            try {
                // Reads a public itemGelatine field from the other mod and copies the item into
                // the machine. Failures are discarded the same way as above.
                Field itemField = explodables.getClass().getField("itemGelatine");
                Item gelatine = (Item) itemField.get(explodables);
                blockMeatMachine.itemGelatine = gelatine;
            }
            catch (Exception ignored) {
            }
        }
    }

    /**
     * Each meat gets its own shaped recipe (two of that meat over a tin can, giving one canned
     * meat). An empty array adds none.
     */
    private void addCannedMeatRecipes(Item[] meats) {
        for (int i = 0; i < meats.length; i++) {
            GameRegistry.addRecipe(new ItemStack(itemCannedMeat, 1),
                    "#",
                    "#",
                    "X",
                    '#',
                    meats[i],
                    'X',
                    itemTinCan
                    );
        }
    }

    @SubscribeEvent
    public void onCrafting(PlayerEvent.ItemCraftedEvent e) {
        // The EntityPlayerMP test limits this to the server player, so only one straw entity is
        // spawned per craft. The comparison is by item, so it fires for every grain recipe result.
        if (e.player instanceof EntityPlayerMP && e.crafting.func_77973_b() == itemGrain) {
            World world = e.player.field_70170_p;

            EntityItem entityitem = new EntityItem(world, e.player.field_70165_t, e.player.field_70163_u, e.player.field_70161_v, new ItemStack(itemStraw));
            // Small Gaussian jitter of scale 0.05 on each axis, plus a fixed 0.2 on the middle
            // component.
            entityitem.field_70159_w = (float) world.field_73012_v.nextGaussian() * 0.05F;
            entityitem.field_70181_x = ((float) world.field_73012_v.nextGaussian() * 0.05F + 0.2F);
            entityitem.field_70179_y = ((float) world.field_73012_v.nextGaussian() * 0.05F);
            entityitem.field_145804_b = 20; // The delay before you can pick this up
            world.func_72838_d(entityitem);
        }
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent e) {
        // Both tick events fire twice per tick, once per phase; checking END makes the proxy
        // update run once per tick.
        if (e.phase == TickEvent.Phase.END) {
            if (enableMeatMachine) {
                proxy.updateMeatMachine(blockMeatMachine);
            }

            proxy.updateCreeperGoo();
        }
    }

    /**
     * Same work as the client tick. Which proxy is injected decides what each update actually does
     * on this side.
     */
    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent e) {
        if (e.phase == TickEvent.Phase.END) {
            if (enableMeatMachine) {
                proxy.updateMeatMachine(blockMeatMachine);
            }

            proxy.updateCreeperGoo();
        }
    }

    @Override
    public int getBurnTime(ItemStack fuel) {
        // Straw blocks arrive as ItemBlock stacks and are matched by the block they place. A
        // non-matching ItemBlock skips the else-if and returns 0.
        if (fuel.func_77973_b() instanceof ItemBlock) {
            Block block = ((ItemBlock) fuel.func_77973_b()).field_150939_a;
            if (block == blockStrawBale || block == Blocks.field_150407_cf) {
                return 800;
            }
        } else if (fuel.func_77973_b() == itemStraw || fuel.func_77973_b() == Items.field_151015_O) {
            // Loose straw and the listed vanilla item burn for 200; anything else returns 0, which
            // leaves other fuel handlers free to decide.
            return 200;
        }
        return 0;
    }

    @SubscribeEvent
    public void onEntityLivingDeath(LivingDeathEvent event) {
        World world = event.entityLiving.field_70170_p;
        // Returns early when field_72995_K is set or the doMobLoot game rule is false, so no extra
        // meat is produced in either case.
        if (world.field_72995_K || !world.func_82736_K().func_82766_b("doMobLoot")) {
            return;
        }

        int lootingModifier = 0;
        // Indirect damage (e.g. a dispensed arrow) may have no living source
        if (event.source instanceof EntityDamageSource && event.source.func_76346_g() instanceof EntityLivingBase) {
            // Looting comes only from a living killer. The bonus is uniform in 0..looting; for
            // example, looting 3 gives 0 to 3 extra.
            int looting = EnchantmentHelper.func_77519_f((EntityLivingBase) event.source.func_76346_g());
            if (looting > 0) {
                lootingModifier = rand.nextInt(looting + 1);
            }
        }

        // The first matching type wins. Only these eight mob types get extra drops, and all other
        // deaths pass through unchanged.
        if (event.entityLiving instanceof EntityOcelot) {
            dropItems(event.entityLiving, itemCookedOcelot, itemRawOcelot, 2 + lootingModifier);
        } else if (event.entityLiving instanceof EntityHorse) {
            dropItems(event.entityLiving, itemCookedHorseRib, itemRawHorseRib, 2 + lootingModifier);
        } else if (event.entityLiving instanceof EntityEnderman) {
            dropItems(event.entityLiving, itemCookedEnder, itemRawEnder, 2 + lootingModifier);
        } else if (event.entityLiving instanceof EntityCreeper) {
            // The same item is passed as cooked and raw, so creepers drop goo whether or not the
            // cooked path is taken.
            dropItems(event.entityLiving, itemCreeperGoo, itemCreeperGoo, 2 + lootingModifier);
        } else if (event.entityLiving instanceof EntitySheep) {
            // A float at most 0.3 sends about 30% of sheep down the lamb path (burger if cooked,
            // raw lamb otherwise). The rest drop mutton for both cases.
            if (rand.nextFloat() <= 0.3f) {
                dropItems(event.entityLiving, itemMintyLambBurger, itemRawLamb, 2 + lootingModifier);
            } else {
                dropItems(event.entityLiving, itemRawMutton, itemRawMutton, 2 + lootingModifier);
            }
        } else if (event.entityLiving instanceof EntitySpider) {
            dropItems(event.entityLiving, itemCookedSpiderLeg, itemRawSpiderLeg, 2 + lootingModifier);
        } else if (event.entityLiving instanceof EntitySquid) {
            dropItems(event.entityLiving, itemCookedSquid, itemRawSquid, 2 + lootingModifier);
        } else if (event.entityLiving instanceof EntityWolf) {
            dropItems(event.entityLiving, itemCookedWolf, itemRawWolf, 2 + lootingModifier);
        }
    }

    @SubscribeEvent
    public void onEntityJoinedWorld(EntityJoinWorldEvent event) {
        World world = event.entity.field_70170_p;

        // Only server worlds are handled, so wolf state changes are made once and on the
        // authoritative side.
        if (!(world instanceof WorldServer)) {
            return;
        }

        if (event.entity instanceof EntityWolf) {
            WolfHandler.onJoinedWorld((EntityWolf) event.entity);
        }
    }

    @SubscribeEvent
    public void onEntityInteract(EntityInteractEvent event) {
        World world = event.entityLiving.field_70170_p;

        if (!(world instanceof WorldServer)) {
            return;
        }

        // Wolves and ocelots go to their own handlers. Interactions with other targets are
        // ignored.
        if (event.target instanceof EntityWolf) {
            WolfHandler.onInteract((EntityWolf) event.target, event.entityPlayer);
        } else if (event.target instanceof EntityOcelot) {
            OcelotHandler.onInteract((EntityOcelot) event.target, event.entityPlayer);
        }
    }

    @SubscribeEvent
    public void onEntityLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        World world = event.entityLiving.field_70170_p;

        // LivingUpdateEvent fires every tick for each living entity, so the type check after this
        // is cheap. WolfHandler runs on the server only.
        if (!(world instanceof WorldServer)) {
            return;
        }

        if (event.entityLiving instanceof EntityWolf) {
            WolfHandler.onUpdate((EntityWolf) event.entityLiving, world);
        }
    }

    private void dropItems(EntityLivingBase entity, Item cooked, Item raw, int max) {
        // A Meat Machine that has captured the entity takes the drop in place of the world.
        if (enableMeatMachine) {
            TileEntityMeatMachine machine = blockMeatMachine.getCapturingMachine(entity);
            if (machine != null) {
                Item item = raw;
                if (enableMeatMachineCooking) {
                    item = cooked;
                }

                // The machine gets exactly max items in one stack with damage 0, with no random
                // roll. For example, max 4 always adds 4.
                blockMeatMachine.addToInventory(machine, new ItemStack(item, max, 0));
                return;
            }
        }

        // The world drop is uniform in 0..max. With no looting, max is 2, so 0, 1 or 2 items drop.
        int quantity = rand.nextInt(max + 1);
        for (int i = 0; i < quantity; i++) {
            // Chosen per item: cooked when func_70027_ad() is true, raw otherwise. Each call drops
            // a single item.
            if (entity.func_70027_ad()) {
                entity.func_145779_a(cooked, 1);
            } else {
                entity.func_145779_a(raw, 1);
            }
        }
    }
}
