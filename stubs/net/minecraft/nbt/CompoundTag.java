// Stand-in for the host (Minecraft 1.20.1): named NBT values; a missing number reads as 0.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    static final byte ID = 10;
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public void m_128405_(String key, int value) {
        tags.put(key, new IntTag(value));
    }

    public int m_128451_(String key) {
        // Only an IntTag reads back; the game's getInt accepts any numeric tag.
        return tags.get(key) instanceof IntTag t ? t.value() : 0;
    }

    public void putDouble(String key, double value) {
        tags.put(key, new DoubleTag(value));
    }

    public double getDouble(String key) {
        return tags.get(key) instanceof DoubleTag t ? t.value() : 0;
    }

    /** Kept as a double tag here; the value reads back the same. */
    public void m_128350_(String key, float value) {
        putDouble(key, value);
    }

    public float m_128457_(String key) {
        return (float) getDouble(key);
    }

    public void m_128359_(String key, String value) {
        tags.put(key, new StringTag(value));
    }

    public String m_128461_(String key) {
        return tags.get(key) instanceof StringTag t ? t.value() : "";
    }

    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    public Tag m_128365_(String key, Tag value) {
        return tags.put(key, value);
    }

    public Tag get(String key) {
        return tags.get(key);
    }

    public CompoundTag getCompound(String key) {
        return tags.get(key) instanceof CompoundTag t ? t : new CompoundTag();
    }

    public byte getId() {
        return ID;
    }

    /**
     * Writes a count, then name, id and payload; the game writes id, name and payload per entry
     * and ends with an end tag.
     */
    public void write(DataOutput out) throws IOException {
        out.writeInt(tags.size());
        for (Map.Entry<String, Tag> e : tags.entrySet()) {
            out.writeUTF(e.getKey());
            out.writeByte(e.getValue().getId());
            e.getValue().write(out);
        }
    }

    static CompoundTag read(DataInput in) throws IOException {
        CompoundTag tag = new CompoundTag();
        for (int n = in.readInt(); n > 0; n--) {
            String key = in.readUTF();
            tag.tags.put(key, Tag.read(in.readByte(), in));
        }
        return tag;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag t && t.tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }
}
