// Stand-in for the host (Minecraft 1.20.1): a list of NBT values.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    static final byte ID = 9;

    public byte getId() {
        return ID;
    }

    /**
     * Writes an id per element; the game writes one type for all.
     */
    public void write(DataOutput out) throws IOException {
        out.writeInt(size());
        for (Tag tag : this) {
            out.writeByte(tag.getId());
            tag.write(out);
        }
    }

    static ListTag read(DataInput in) throws IOException {
        ListTag list = new ListTag();
        for (int n = in.readInt(); n > 0; n--) {
            list.add(Tag.read(in.readByte(), in));
        }
        return list;
    }
}
