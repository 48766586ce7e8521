// Stand-in for Minecraft/Forge: an entity's watched values by index.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {
    private final Map<Integer, Object> values = new HashMap<Integer, Object>();

    /**
     * Unlike the game's, there is no check here for a used index, the index range or the value
     * type.
     */
    public void func_75682_a(int index, Object value) {
        values.put(index, value);
    }

    public void func_75692_b(int index, Object value) {
        values.put(index, value);
    }

    public byte func_75683_a(int index) {
        return (Byte) values.get(index);
    }

    public float func_111145_d(int index) {
        return (Float) values.get(index);
    }
}
