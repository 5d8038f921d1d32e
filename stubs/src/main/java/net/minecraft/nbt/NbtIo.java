// Stand-in for Minecraft's NbtIo: writes a CompoundTag to bytes and reads it back, in the binary NBT layout
// (type byte, UTF name, payload), so a saved block entity really goes through its stored form.
package net.minecraft.nbt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Writes and reads plain bytes with no gzip compression and no size limit, unlike Minecraft's
 * compressed forms and its reads, which cap the bytes taken.
 */
public final class NbtIo {
    private NbtIo() {}

    public static byte[] write(CompoundTag tag) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeByte(tag.getId());
            out.writeUTF("");
            writePayload(tag, out);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static CompoundTag read(byte[] data) {
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            if (in.readByte() != 10) {
                throw new IOException("Root tag must be a compound");
            }
            in.readUTF();
            return (CompoundTag) readPayload((byte) 10, in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void writePayload(Tag tag, DataOutput out) throws IOException {
        if (tag instanceof CompoundTag compound) {
            for (String key : compound.getAllKeys()) {
                Tag value = compound.get(key);
                out.writeByte(value.getId());
                out.writeUTF(key);
                writePayload(value, out);
            }
            out.writeByte(0);
        } else if (tag instanceof ListTag list) {
            out.writeByte(list.isEmpty() ? 0 : list.get(0).getId());
            out.writeInt(list.size());
            for (Tag value : list) {
                writePayload(value, out);
            }
        } else if (tag instanceof Tag.StringTag string) {
            out.writeUTF(string.value());
        } else if (tag instanceof Tag.IntTag integer) {
            out.writeInt(integer.value());
        } else if (tag instanceof Tag.ByteTag b) {
            out.writeByte(b.value());
        }
    }

    private static Tag readPayload(byte type, DataInput in) throws IOException {
        switch (type) {
            case 1:
                return new Tag.ByteTag(in.readByte());
            case 3:
                return new Tag.IntTag(in.readInt());
            case 8:
                return new Tag.StringTag(in.readUTF());
            case 9: {
                byte elementType = in.readByte();
                ListTag list = new ListTag();
                for (int i = in.readInt(); i > 0; i--) {
                    list.add(readPayload(elementType, in));
                }
                return list;
            }
            case 10: {
                CompoundTag compound = new CompoundTag();
                for (byte t = in.readByte(); t != 0; t = in.readByte()) {
                    String key = in.readUTF();
                    compound.put(key, readPayload(t, in));
                }
                return compound;
            }
            default:
                // Only byte, int, string, list and compound tags are read here; other tag types
                // that Minecraft reads, such as long, float and the arrays, throw.
                throw new IOException("Unknown tag type " + type);
        }
    }
}
