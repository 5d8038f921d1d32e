// Stand-in for Minecraft's NBT Tag: the values a CompoundTag holds (strings, bytes, ints, lists and compounds).
package net.minecraft.nbt;

public interface Tag {
    byte getId();

    /** The value in the game's text form (SNBT), as /data get shows it. */
    @Override
    String toString();

    record StringTag(String value) implements Tag {
        public byte getId() {
            return 8;
        }

        @Override
        public String toString() {
            return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
        }
    }

    record ByteTag(byte value) implements Tag {
        public byte getId() {
            return 1;
        }

        @Override
        public String toString() {
            return value + "b";
        }
    }

    record IntTag(int value) implements Tag {
        public byte getId() {
            return 3;
        }

        @Override
        public String toString() {
            return Integer.toString(value);
        }
    }
}
