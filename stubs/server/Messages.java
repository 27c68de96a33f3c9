// The app's server stand-in (see Server): requests read and replies made with the app's own message classes.
package server;

import java.lang.reflect.Field;

/**
 * Reading a request: the class that the request's encoder builds (under network/request) parses the
 * body with its PARSER; its fields, which the app never reads back and so keeps private, are read
 * here by the names that its Builder gives them (text(), number(), get()).
 * Making a reply: the reply messages of proto/ mostly have no builder (the app only reads them), so a
 * reply starts as the class's empty message (blank()), its public fields are set, each with its
 * presence bit in bitField0 as the class's parsing constructor sets it, and a list field given a new
 * list; toByteArray() then writes it with the class's own writer, which its parser reads.
 */
public final class Messages {

    private Messages() {
    }

    /** The empty message of the class whose PARSER this is. */
    public static <T> T blank(com.d.a.p<T> parser) {
        try {
            return parser.a(new byte[0]);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A message read from bytes by the class whose PARSER this is. */
    public static <T> T parse(com.d.a.p<T> parser, byte[] bytes) throws com.d.a.j {
        return parser.a(bytes);
    }

    /** The value of a message's field by name, as it holds it (a string field may hold bytes). */
    public static Object get(Object message, String field) {
        for (Class<?> type = message.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field found = type.getDeclaredField(field);
                found.setAccessible(true);
                return found.get(message);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(message.getClass().getName() + " has no field " + field);
    }

    /** A string field's text ("" when unset). */
    public static String text(Object message, String field) {
        Object value = get(message, field);
        return value instanceof com.d.a.d ? ((com.d.a.d) value).e() : value == null ? "" : value.toString();
    }

    /** A number field's value. */
    public static long number(Object message, String field) {
        return ((Number) get(message, field)).longValue();
    }
}
