/*
 * Turns values into tagged byte messages and back. Each value starts with one type byte, followed
 * by its payload in native byte order, and strings, lists and maps carry a size prefix.
 * encodeMessage and decodeMessage wrap the recursive writeValue and readValue, which share the
 * size helpers and the LOCAL_TYPES table, so the table's order fixes the tags on both sides. A
 * local value is written as its tag followed by an ordinary value: a long ordinal for an enum, or
 * a field list for a record.
 */
package api;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.pay.actions.LocalAcknowledgementState;
import app.pay.actions.LocalProductPurchase;
import app.pay.actions.LocalProductPurchaseResult;
import app.pay.actions.LocalProductStatus;
import app.pay.actions.LocalProductType;
import app.pay.actions.LocalPurchase;
import app.pay.actions.LocalPurchaseType;
import app.pay.actions.LocalRequestType;
import app.pay.actions.LocalResultCode;
import app.pay.actions.LocalSdkTheme;
import app.pay.actions.LocalSubscriptionPurchase;
import app.pay.actions.LocalSubscriptionStatus;

/**
 * The codec of the host API channels: a tagged encoding of null, booleans, whole numbers,
 * strings, lists and maps, plus the local enums, sent by ordinal, and the local records, sent
 * as lists of their fields.
 */
public final class HostApiCodec {
    /**
     * The single shared codec; it holds no per-instance state, so every channel can use it.
     */
    public static final HostApiCodec INSTANCE = new HostApiCodec();

    /**
     * Tags 5, 6 and 8 to 11 have no case in readValue, so reading one of them falls to the
     * local-type branch and fails as corrupted.
     */
    private static final int NULL = 0;
    private static final int TRUE = 1;
    private static final int FALSE = 2;
    private static final int INT = 3;
    private static final int LONG = 4;
    private static final int STRING = 7;
    private static final int LIST = 12;
    private static final int MAP = 13;
    // Types 129 to 140 are the local types, in this order.
    private static final Class<?>[] LOCAL_TYPES = {LocalProductType.class, LocalResultCode.class,
            LocalRequestType.class, LocalSdkTheme.class, LocalAcknowledgementState.class, LocalPurchaseType.class,
            LocalProductStatus.class, LocalSubscriptionStatus.class, LocalPurchase.class, LocalProductPurchase.class,
            LocalSubscriptionPurchase.class, LocalProductPurchaseResult.class};

    private HostApiCodec() {
    }

    /**
     * A null message gives a null buffer rather than an encoded NULL tag, and decodeMessage maps
     * null back to null.
     */
    public final ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        writeValue(stream, message);
        // The bytes are copied into a direct buffer and flipped, so its position is 0 and its
        // limit is the message length, ready to be read.
        ByteBuffer buffer = ByteBuffer.allocateDirect(stream.size());
        buffer.put(stream.toByteArray());
        buffer.flip();
        return buffer;
    }

    public final Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        // Reads use native order to match the writer; both ends must share that byte order for
        // multi-byte numbers to come out right.
        message.order(ByteOrder.nativeOrder());
        Object value = readValue(message);
        // Bytes left over after one whole value mean the message is malformed; for example, a TRUE
        // tag followed by a stray byte is rejected.
        if (message.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        return value;
    }

    private void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value == null) {
            stream.write(NULL);
        } else if (value instanceof Boolean) {
            stream.write((Boolean) value ? TRUE : FALSE);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            stream.write(INT);
            writeBytes(stream, ByteBuffer.allocate(4).order(ByteOrder.nativeOrder()).putInt(((Number) value).intValue()).array());
        } else if (value instanceof Long) {
            stream.write(LONG);
            writeBytes(stream, ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong((Long) value).array());
        } else if (value instanceof String) {
            stream.write(STRING);
            byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            writeSize(stream, bytes.length);
            writeBytes(stream, bytes);
        } else if (value instanceof List) {
            stream.write(LIST);
            List<?> list = (List<?>) value;
            writeSize(stream, list.size());
            for (Object item : list) {
                writeValue(stream, item);
            }
        } else if (value instanceof Map) {
            stream.write(MAP);
            Map<?, ?> map = (Map<?, ?>) value;
            writeSize(stream, map.size());
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                writeValue(stream, entry.getKey());
                writeValue(stream, entry.getValue());
            }
        } else {
            int index = localTypeIndex(value.getClass());
            if (index < 0) {
                throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
            }
            // The tag is 129 plus the table index; for example, LocalSdkTheme at index 3 gets tag
            // 132.
            stream.write(129 + index);
            if (value instanceof Enum) {
                // The ordinal is boxed as a Long, so it is written with the LONG tag; readValue
                // turns any Number back into an int index.
                writeValue(stream, (long) ((Enum<?>) value).ordinal());
            } else if (value instanceof LocalPurchase) {
                writeValue(stream, ((LocalPurchase) value).toList());
            } else if (value instanceof LocalProductPurchase) {
                writeValue(stream, ((LocalProductPurchase) value).toList());
            } else if (value instanceof LocalProductPurchaseResult) {
                writeValue(stream, ((LocalProductPurchaseResult) value).toList());
            } else {
                // Any local type reaching this point is LocalSubscriptionPurchase, since the enums
                // and the other three records are handled above.
                writeValue(stream, ((LocalSubscriptionPurchase) value).toList());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Object readValue(ByteBuffer buffer) {
        // The tag is masked to 0..255 so that local tags above 127 are not read as negative bytes.
        int type = buffer.get() & 0xff;
        switch (type) {
            case NULL:
                return null;
            case TRUE:
                return Boolean.TRUE;
            case FALSE:
                return Boolean.FALSE;
            case INT:
                return buffer.getInt();
            case LONG:
                return buffer.getLong();
            case STRING: {
                byte[] bytes = new byte[readSize(buffer)];
                buffer.get(bytes);
                return new String(bytes, StandardCharsets.UTF_8);
            }
            case LIST: {
                int size = readSize(buffer);
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(buffer));
                }
                return list;
            }
            case MAP: {
                int size = readSize(buffer);
                // Duplicate keys in a message keep the last value read, because HashMap.put
                // replaces the earlier entry.
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    map.put(readValue(buffer), readValue(buffer));
                }
                return map;
            }
            default: {
                int index = type - 129;
                if (index < 0 || index >= LOCAL_TYPES.length) {
                    throw new IllegalArgumentException("Message corrupted");
                }
                Class<?> localType = LOCAL_TYPES[index];
                Object fields = readValue(buffer);
                if (localType.isEnum()) {
                    // A null payload gives null; an ordinal outside the enum's constants throws
                    // ArrayIndexOutOfBoundsException.
                    return fields == null ? null : localType.getEnumConstants()[((Number) fields).intValue()];
                } else if (localType == LocalPurchase.class) {
                    return LocalPurchase.fromList((List<Object>) fields);
                } else if (localType == LocalProductPurchase.class) {
                    return LocalProductPurchase.fromList((List<Object>) fields);
                } else if (localType == LocalProductPurchaseResult.class) {
                    return LocalProductPurchaseResult.fromList((List<Object>) fields);
                }
                return LocalSubscriptionPurchase.fromList((List<Object>) fields);
            }
        }
    }

    /**
     * Matches the exact class only, so a subclass of a local type is not found and is rejected as
     * unsupported.
     */
    private static int localTypeIndex(Class<?> type) {
        for (int i = 0; i < LOCAL_TYPES.length; i++) {
            if (LOCAL_TYPES[i] == type) {
                return i;
            }
        }
        return -1;
    }

    private static void writeSize(ByteArrayOutputStream stream, int size) {
        // Sizes below 254 take one byte; 254 marks a 2-byte size up to 65535, and 255 marks a
        // 4-byte size. For example, 300 is written as the byte 254 followed by 300 in two bytes.
        if (size < 254) {
            stream.write(size);
        } else if (size <= 0xffff) {
            stream.write(254);
            writeBytes(stream, ByteBuffer.allocate(2).order(ByteOrder.nativeOrder()).putChar((char) size).array());
        } else {
            stream.write(255);
            writeBytes(stream, ByteBuffer.allocate(4).order(ByteOrder.nativeOrder()).putInt(size).array());
        }
    }

    private static int readSize(ByteBuffer buffer) {
        int value = buffer.get() & 0xff;
        if (value < 254) {
            return value;
        } else if (value == 254) {
            // getChar reads an unsigned 16-bit value, so sizes from 254 to 65535 come back without
            // a sign.
            return buffer.getChar();
        }
        return buffer.getInt();
    }

    private static void writeBytes(ByteArrayOutputStream stream, byte[] bytes) {
        stream.write(bytes, 0, bytes.length);
    }
}
