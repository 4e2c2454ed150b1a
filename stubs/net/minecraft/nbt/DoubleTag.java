// Stand-in for the host (Minecraft 1.20.1): a double NBT value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record DoubleTag(double value) implements Tag {
    static final byte ID = 6;

    public byte getId() {
        return ID;
    }

    public void write(DataOutput out) throws IOException {
        out.writeDouble(value);
    }
}
