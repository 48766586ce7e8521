// Stand-in for Minecraft/Forge: FML's registry of blocks, items, recipes, tile entities and fuel handlers.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IFuelHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
    public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
    public static final List<ShapedRecipes> recipes = new ArrayList<ShapedRecipes>();
    public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<String, Class<? extends TileEntity>>();
    public static final List<IFuelHandler> fuelHandlers = new ArrayList<IFuelHandler>();

    public static Block registerBlock(Block block, String name) {
        blocks.put(name, block);
        Item.register(new ItemBlock(block));
        return block;
    }

    public static void registerItem(Item item, String name) {
        items.put(name, item);
        Item.register(item);
    }

    /** Rows of the pattern first, then pairs of a character and the Item or Block it stands for. */
    public static void addRecipe(ItemStack output, Object... params) {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        // A String[] pattern, which Minecraft's crafting manager also accepts, is not recognised
        // here.
        while (params[i] instanceof String) {
            rows.add((String) params[i++]);
        }
        Map<Character, ItemStack> key = new HashMap<Character, ItemStack>();
        for (; i < params.length; i += 2) {
            Object thing = params[i + 1];
            // Only Item and Block values work here; an ItemStack, which Minecraft's crafting
            // manager also takes, fails the cast.
            key.put((Character) params[i], thing instanceof Block ? new ItemStack((Block) thing) : new ItemStack((Item) thing));
        }
        int width = rows.get(0).length();
        ItemStack[] cells = new ItemStack[width * rows.size()];
        for (int row = 0; row < rows.size(); row++) {
            for (int col = 0; col < width; col++) {
                cells[row * width + col] = key.get(rows.get(row).charAt(col));
            }
        }
        recipes.add(new ShapedRecipes(width, rows.size(), cells, output));
    }

    public static void addSmelting(Item input, ItemStack output, float xp) {
        FurnaceRecipes.func_77602_a().func_151396_a(input, output, xp);
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
        tileEntities.put(id, tileEntityClass);
    }

    public static void registerFuelHandler(IFuelHandler handler) {
        fuelHandlers.add(handler);
    }

    /** The longest burn time any fuel handler gives the stack. */
    public static int getFuelValue(ItemStack stack) {
        int burnTime = 0;
        for (IFuelHandler handler : fuelHandlers) {
            burnTime = Math.max(burnTime, handler.getBurnTime(stack));
        }
        return burnTime;
    }
}
