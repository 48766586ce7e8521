// Stand-in for Minecraft/Forge: a compound NBT tag, its values by name.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> values = new HashMap<String, Object>();

    public void func_74774_a(String key, byte value) {
        values.put(key, value);
    }

    public byte func_74771_c(String key) {
        return values.containsKey(key) ? (Byte) values.get(key) : 0;
    }

    public void func_74777_a(String key, short value) {
        values.put(key, value);
    }

    public short func_74765_d(String key) {
        return values.containsKey(key) ? (Short) values.get(key) : 0;
    }

    public void func_74782_a(String key, NBTBase tag) {
        values.put(key, tag);
    }

    public NBTTagCompound func_74775_l(String key) {
        // Null when absent; Minecraft returns a new empty compound.
        return (NBTTagCompound) values.get(key);
    }

    /** A copy holding the same values; nested tags are shared. */
    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        copy.values.putAll(values);
        return copy;
    }

    public NBTTagList func_150295_c(String key, int type) {
        // The type is ignored; Minecraft gives an empty list on a mismatch.
        return values.containsKey(key) ? (NBTTagList) values.get(key) : new NBTTagList();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTTagCompound && values.equals(((NBTTagCompound) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
