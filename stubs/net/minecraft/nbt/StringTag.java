// Stand-in for the host (Minecraft 1.20.1): a string NBT value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record StringTag(String value) implements Tag {
    static final byte ID = 8;

    public static StringTag m_129297_(String value) {
        return new StringTag(value);
    }

    public byte getId() {
        return ID;
    }

    public void write(DataOutput out) throws IOException {
        out.writeUTF(value);
    }
}
