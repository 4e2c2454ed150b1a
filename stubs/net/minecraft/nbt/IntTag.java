// Stand-in for the host (Minecraft 1.20.1): an int NBT value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record IntTag(int value) implements Tag {
    static final byte ID = 3;

    public byte getId() {
        return ID;
    }

    public void write(DataOutput out) throws IOException {
        out.writeInt(value);
    }
}
