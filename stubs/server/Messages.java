// The app's server stand-in (see Server): requests read and replies made with the app's own message classes.
package server;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

/**
 * The message classes of proto/ are the app's: a request is read, and a reply written, by the class
 * whose parser the app's request encoder or response parser names, so both sides speak one format.
 * Their fields are mostly private and their builders mostly missing (the app only writes requests and
 * only reads replies), so fields are read and set here by name:
 * - reading a request: parse(Y.class, call.body), then text(), number(), get() by the field names of
 *   the class's parsing constructor;
 * - making a reply: blank(Y.class) (the class's empty message), set(reply, "field", value, bit) for
 *   each field with the presence bit that the parsing constructor sets for it, then toByteArray(),
 *   which writes it with the class's own writer.
 */
public final class Messages {

    private Messages() {
    }

    /** The empty message of a message class. */
    public static <T> T blank(Class<T> type) {
        try {
            return parser(type).a(new byte[0]);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A message read from bytes by its class's parser. */
    public static <T> T parse(Class<T> type, byte[] bytes) throws com.d.a.j {
        return parser(type).a(bytes);
    }

    @SuppressWarnings("unchecked")
    private static <T> com.d.a.p<T> parser(Class<T> type) {
        for (Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && com.d.a.p.class.isAssignableFrom(field.getType())) {
                try {
                    field.setAccessible(true);
                    return (com.d.a.p<T>) field.get(null);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException(type.getName() + " has no parser");
    }

    private static Field field(Object message, String name) {
        for (Class<?> type = message.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field found = type.getDeclaredField(name);
                found.setAccessible(true);
                return found;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException(message.getClass().getName() + " has no field " + name);
    }

    /** The value of a message's field by name, as it holds it (a string field may hold bytes). */
    public static Object get(Object message, String name) {
        try {
            return field(message, name).get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A string field's text ("" when unset). */
    public static String text(Object message, String name) {
        Object value = get(message, name);
        return value instanceof com.d.a.d ? ((com.d.a.d) value).e() : value == null ? "" : value.toString();
    }

    /** A number field's value. */
    public static long number(Object message, String name) {
        Object value = get(message, name);
        return value instanceof Boolean ? ((Boolean) value ? 1 : 0) : ((Number) value).longValue();
    }

    /** Whether the message has all the presence bits of mask set. */
    public static boolean has(Object message, int mask) {
        return (bits(message) & mask) == mask;
    }

    private static Field bitField(Object message) {
        for (String name : new String[] {"bitField0", "bitField0_", "bitField"}) {
            try {
                return field(message, name);
            } catch (IllegalArgumentException e) {
                // another name
            }
        }
        throw new IllegalArgumentException(message.getClass().getName() + " has no presence bits");
    }

    private static int bits(Object message) {
        try {
            return bitField(message).getInt(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sets a field and its presence bit (0 for a list, which has none), converting the value to the
     * field's type: a string or byte[] to bytes (com.d.a.d) where the field holds bytes, a number to the
     * field's width, a list of strings to the class's string list. Returns the message.
     */
    public static <T> T set(T message, String name, Object value, int bit) {
        try {
            Field field = field(message, name);
            Class<?> type = field.getType();
            Object converted = value;
            if (type == com.d.a.d.class && value instanceof String) {
                converted = com.d.a.d.a((String) value);
            } else if ((type == com.d.a.d.class || type == Object.class) && value instanceof byte[]) {
                converted = com.d.a.d.a((byte[]) value);
            } else if (type == int.class) {
                converted = ((Number) value).intValue();
            } else if (type == long.class) {
                converted = ((Number) value).longValue();
            } else if (type == com.d.a.l.class && value instanceof List) {
                com.d.a.k list = new com.d.a.k();
                for (Object item : (List<?>) value) {
                    list.add(String.valueOf(item));
                }
                converted = list;
            }
            field.set(message, converted);
            if (bit != 0) {
                Field bits = bitField(message);
                bits.setInt(message, bits.getInt(message) | bit);
            }
            return message;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
