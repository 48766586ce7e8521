// Stand-in for Minecraft/Forge: the game rules; doMobLoot is true unless set.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public final Map<String, Boolean> rules = new HashMap<String, Boolean>();

    public boolean func_82766_b(String name) {
        return !Boolean.FALSE.equals(rules.get(name));
    }
}
