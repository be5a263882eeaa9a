// Stand-in for Minecraft 1.12.2's NBTTagCompound: a map from key to typed value, with a binary form of its own.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound
{
    private final Map<String, Object> map = new LinkedHashMap<>();

    /**
     * A value of any other class gives the default here, while Minecraft converts between numeric
     * tags, so a Float read with func_74762_e gives 0 here but the truncated int there.
     */
    private <T> T get(String key, Class<T> type, T missing)
    {
        Object value = map.get(key);
        return type.isInstance(value) ? type.cast(value) : missing;
    }

    public int func_74762_e(String key) { return get(key, Integer.class, 0); }
    public void func_74768_a(String key, int value) { map.put(key, value); }
    public String func_74779_i(String key) { return get(key, String.class, ""); }
    public void func_74778_a(String key, String value) { map.put(key, value); }
    public boolean func_74767_n(String key) { return get(key, Boolean.class, false); }
    /**
     * Kept as a Boolean, so func_74762_e on this key gives 0 here, whereas Minecraft stores a byte
     * and reads a true value back as 1.
     */
    public void func_74757_a(String key, boolean value) { map.put(key, value); }
    public float func_74760_g(String key) { return get(key, Float.class, 0f); }
    public void func_74776_a(String key, float value) { map.put(key, value); }
    public byte[] func_74770_j(String key) { return get(key, byte[].class, new byte[0]); }
    public void func_74773_a(String key, byte[] value) { map.put(key, value); }
    public NBTTagCompound func_74775_l(String key) { return get(key, NBTTagCompound.class, new NBTTagCompound()); }
    public void func_74782_a(String key, NBTTagCompound value) { map.put(key, value); }

    /** The stand-in's view of a value, for its output: null where the key is missing. */
    public String describe(String key)
    {
        Object value = map.get(key);
        return value instanceof byte[] ? "bytes[" + ((byte[]) value).length + "]" : value == null ? null : value.toString();
    }

    public void write(DataOutput out) throws IOException
    {
        out.writeInt(map.size());
        for (Map.Entry<String, Object> e : map.entrySet())
        {
            Object v = e.getValue();
            byte[] raw = v instanceof String ? ((String) v).getBytes("UTF-8") : v instanceof byte[] ? (byte[]) v : null;
            int type = v instanceof Integer ? 1 : v instanceof String ? 2 : v instanceof Boolean ? 3 : v instanceof Float ? 4 : raw != null ? 5 : 6;
            out.writeByte(type);
            out.writeUTF(e.getKey());
            if (type == 1) out.writeInt((Integer) v);
            else if (type == 3) out.writeBoolean((Boolean) v);
            else if (type == 4) out.writeFloat((Float) v);
            else if (type == 6) ((NBTTagCompound) v).write(out);
            else { out.writeInt(raw.length); out.write(raw); }
        }
    }

    public static NBTTagCompound read(DataInput in) throws IOException
    {
        NBTTagCompound tag = new NBTTagCompound();
        for (int n = in.readInt(); n > 0; n--)
        {
            int type = in.readByte();
            String key = in.readUTF();
            Object v;
            if (type == 1) v = in.readInt();
            else if (type == 3) v = in.readBoolean();
            else if (type == 4) v = in.readFloat();
            else if (type == 6) v = read(in);
            else
            {
                byte[] raw = new byte[in.readInt()];
                in.readFully(raw);
                v = type == 2 ? new String(raw, "UTF-8") : raw;
            }
            tag.map.put(key, v);
        }
        return tag;
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof NBTTagCompound)) return false;
        Map<String, Object> other = ((NBTTagCompound) o).map;
        if (!other.keySet().equals(map.keySet())) return false;
        for (String k : map.keySet())
        {
            Object a = map.get(k), b = other.get(k);
            if (a instanceof byte[] ? !(b instanceof byte[] && Arrays.equals((byte[]) a, (byte[]) b)) : !a.equals(b)) return false;
        }
        return true;
    }

    @Override
    public int hashCode() { return map.keySet().hashCode(); }
}
