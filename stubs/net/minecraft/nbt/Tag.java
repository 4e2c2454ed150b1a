// Stand-in for the host (Minecraft 1.20.1): an NBT value and its binary form.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
    byte getId();

    void write(DataOutput out) throws IOException;

    static Tag read(byte id, DataInput in) throws IOException {
        return switch (id) {
            case IntTag.ID -> new IntTag(in.readInt());
            case DoubleTag.ID -> new DoubleTag(in.readDouble());
            case StringTag.ID -> new StringTag(in.readUTF());
            case ListTag.ID -> ListTag.read(in);
            case CompoundTag.ID -> CompoundTag.read(in);
            // Byte, float and long tags fail here.
            default -> throw new IOException("Unknown tag type " + id);
        };
    }
}
