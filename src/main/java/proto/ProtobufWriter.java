/*
 * Serializes objects into protobuf wire format on the stream held in out. encodeValue picks an
 * encoding from each value's runtime type: strings and byte arrays are length-delimited, doubles
 * and floats are fixed-width, and other numbers and booleans go through the integer encoders.
 * Other objects go to a registered ObjectEncoder or ValueEncoder, to the enum paths, or else to
 * the fallback encoder. Nested messages are encoded twice, first into a counting stream to learn
 * the length prefix. Every ObjectEncoderContext add overload passes ignoreDefault as true, so
 * zero, empty and false values are omitted.
 */
package proto;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.ProtoEnum;
import com.google.firebase.encoders.proto.Protobuf;

import encoding.MapEntryEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufWriter implements ObjectEncoderContext {
    /**
     * Strings are written as UTF-8 bytes and their length prefix counts bytes, so "é" gets a
     * prefix of 2.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final MapEntryEncoder DEFAULT_CONFIG;
    /**
     * One context is reused for every ValueEncoder call; encodeValue resets its fields before each
     * call.
     */
    public final ProtobufValueContext valueEncoderContext;
    /**
     * Both encoder maps are looked up by the exact runtime class, so a subclass without its own
     * entry does not match.
     */
    public final Map valueEncoders;
    public final Map objectEncoders;
    public final ObjectEncoder fallbackEncoder;
    /**
     * Not final, because encodeNested points it at a counting stream for the measuring pass and
     * restores it afterwards; every write helper writes to whatever out currently holds.
     */
    public OutputStream out;

    static {
        // Builds a descriptor named key carrying Protobuf tag 1 and one named value carrying tag
        // 2.
        AtProtobuf keyBuilder = AtProtobuf.builder();
        keyBuilder.tag(1);
        Protobuf keyProtobuf = keyBuilder.build();
        HashMap keyProperties = new HashMap();
        keyProperties.put(Protobuf.class, keyProtobuf);
        KEY_DESCRIPTOR = FieldDescriptor.builder("key").withProperty(keyProtobuf).build();
        AtProtobuf valueBuilder = AtProtobuf.builder();
        valueBuilder.tag(2);
        Protobuf valueProtobuf = valueBuilder.build();
        HashMap valueProperties = new HashMap();
        valueProperties.put(Protobuf.class, valueProtobuf);
        VALUE_DESCRIPTOR = FieldDescriptor.builder("value").withProperty(valueProtobuf).build();
        DEFAULT_CONFIG = new MapEntryEncoder(1);
    }

    public ProtobufWriter(ByteArrayOutputStream byteArrayOutputStream, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.valueEncoderContext = new ProtobufValueContext(this);
        this.out = byteArrayOutputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Throws EncodingException when the descriptor has no Protobuf property, so every field that
     * reaches the wire needs a tag.
     */
    public static int getFieldTag(FieldDescriptor fieldDescriptor) {
        Protobuf protobuf = fieldDescriptor.getProperty(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return protobuf.tag();
    }

    public final ProtobufWriter encodeValue(FieldDescriptor fieldDescriptor, Object value, boolean ignoreDefault) throws IOException {
        // A null value writes nothing, whatever ignoreDefault is.
        if (value == null) {
            return this;
        }
        if (value instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) value;
            if (ignoreDefault && charSequence.length() == 0) {
                return this;
            }
            // The key is tag << 3 | wire type; with tag 3 and the length-delimited type 2 it is
            // 26, followed by the byte length and then the bytes.
            writeVarint32(getFieldTag(fieldDescriptor) << 3 | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            out.write(bytes);
            return this;
        } else if (value instanceof Collection) {
            // Each element is written under the same tag as a repeated field, with ignoreDefault
            // off so that empty strings and zeros inside the collection keep their place.
            for (Object element : (Collection) value) {
                encodeValue(fieldDescriptor, element, false);
            }
            return this;
        } else if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                // Each entry becomes its own length-delimited nested message under this field's
                // tag, written by the shared entry encoder.
                MapEntryEncoder entryEncoder = DEFAULT_CONFIG;
                encodeNested(entryEncoder, fieldDescriptor, entry, false);
            }
            return this;
        } else if (value instanceof Double) {
            double doubleValue = ((Double) value).doubleValue();
            if (ignoreDefault && doubleValue == 0.0d) {
                return this;
            }
            // Wire type 1 marks 8 little-endian bytes, while the float branch uses wire type 5 and
            // 4 bytes.
            writeVarint32(getFieldTag(fieldDescriptor) << 3 | 1);
            out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            return this;
        } else if (value instanceof Float) {
            float floatValue = ((Float) value).floatValue();
            if (ignoreDefault && floatValue == 0.0f) {
                return this;
            }
            writeVarint32(getFieldTag(fieldDescriptor) << 3 | 5);
            out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return this;
        } else if (value instanceof Number) {
            // Integer, Long, Short, Byte and other Number types are widened to long, so their
            // encoding follows the field's intEncoding.
            encodeLongField(fieldDescriptor, ((Number) value).longValue(), ignoreDefault);
            return this;
        } else if (value instanceof Boolean) {
            // A boolean takes the int path as 1 or 0, so a fixed-width intEncoding writes 4 value
            // bytes for it.
            encodeInt(fieldDescriptor, ((Boolean) value).booleanValue() ? 1 : 0, ignoreDefault);
            return this;
        } else if (value instanceof byte[]) {
            byte[] byteArray = (byte[]) value;
            if (ignoreDefault && byteArray.length == 0) {
                return this;
            }
            writeVarint32(getFieldTag(fieldDescriptor) << 3 | 2);
            writeVarint32(byteArray.length);
            out.write(byteArray);
            return this;
        } else {
            Class<?> cls = value.getClass();
            // A registered ObjectEncoder wins over a ValueEncoder for the same class and turns the
            // value into a nested message.
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(cls);
            if (objectEncoder != null) {
                encodeNested(objectEncoder, fieldDescriptor, value, ignoreDefault);
                return this;
            }
            Class<?> valueClass = value.getClass();
            ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(valueClass);
            if (valueEncoder != null) {
                ProtobufValueContext context = valueEncoderContext;
                // Clearing encoded lets the encoder write exactly one value for this field; the
                // descriptor and the flag tell the context where and how to write it.
                context.encoded = false;
                context.fieldDescriptor = fieldDescriptor;
                context.ignoreDefault = ignoreDefault;
                valueEncoder.encode(value, context);
                return this;
            } else if (value instanceof ProtoEnum) {
                // Enums always pass ignoreDefault as true, so number 0 or the first constant is
                // omitted, even inside a collection.
                encodeInt(fieldDescriptor, ((ProtoEnum) value).getNumber(), true);
                return this;
            } else if (value instanceof Enum) {
                encodeInt(fieldDescriptor, ((Enum) value).ordinal(), true);
                return this;
            } else {
                // Anything left over is handed to the fallback encoder and written as a nested
                // message.
                encodeNested(fallbackEncoder, fieldDescriptor, value, ignoreDefault);
                return this;
            }
        }
    }

    public final void encodeInt(FieldDescriptor fieldDescriptor, int value, boolean ignoreDefault) throws IOException {
        if (ignoreDefault && value == 0) {
            return;
        }
        Protobuf protobuf = fieldDescriptor.getProperty(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        int ordinal = protobuf.intEncoding().ordinal();
        int tag = protobuf.tag();
        // Encoding ordinal 0: plain varint, 1: zigzag varint, 2: fixed 32-bit.
        if (ordinal != 0) {
            // ZigZag maps small negatives to small varints: -1 becomes (-1 >> 31) ^ -2 = 1 and 1
            // becomes 2, written after a key with wire type 0.
            if (ordinal == 1) {
                writeVarint32(tag << 3);
                writeVarint32(value >> 31 ^ (value << 1));
                return;
            } else if (ordinal != 2) {
                // Any other encoding ordinal writes nothing.
                return;
            } else {
                writeVarint32(tag << 3 | 5);
                out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
                return;
            }
        }
        // writeVarint32 shifts without sign, so a negative int here takes five bytes.
        writeVarint32(tag << 3);
        writeVarint32(value);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long value) throws IOException {
        encodeLongField(fieldDescriptor, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        encodeValue(fieldDescriptor, obj, true);
        return this;
    }

    /**
     * Uses the same scheme as encodeInt for 64-bit values; the fixed encoding writes 8 bytes under
     * wire type 1.
     */
    public final void encodeLongField(FieldDescriptor fieldDescriptor, long value, boolean ignoreDefault) throws IOException {
        if (ignoreDefault && value == 0) {
            return;
        }
        Protobuf protobuf = fieldDescriptor.getProperty(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        int ordinal = protobuf.intEncoding().ordinal();
        int tag = protobuf.tag();
        // Encoding ordinal 0: plain varint, 1: zigzag varint, 2: fixed 64-bit.
        if (ordinal != 0) {
            if (ordinal == 1) {
                writeVarint32(tag << 3);
                // 64-bit ZigZag: -2 becomes (-2 >> 63) ^ -4 = 3.
                writeVarint64(value >> 63 ^ (value << 1));
                return;
            } else if (ordinal != 2) {
                return;
            } else {
                writeVarint32((tag << 3) | 1);
                out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
                return;
            }
        }
        // A negative long is written as ten varint bytes.
        writeVarint32(tag << 3);
        writeVarint64(value);
    }

    /**
     * The encoder runs twice on the same object and must write the same bytes both times, or the
     * length prefix will not match the content that follows it.
     */
    public final void encodeNested(ObjectEncoder encoder, FieldDescriptor fieldDescriptor, Object obj, boolean ignoreDefault) throws IOException {
        long length;
        // Encode once into a counting stream to learn the length prefix.
        try (CountingOutputStream countingOutputStream = new CountingOutputStream()) {
            OutputStream outputStream = out;
            out = countingOutputStream;
            try {
                encoder.encode(obj, this);
            } finally {
                // Restoring out in finally keeps later writes on the real stream even when the
                // encoder throws.
                this.out = outputStream;
            }
            length = countingOutputStream.count;
        }
        // An empty nested message is skipped when ignoreDefault is set; otherwise a zero length
        // prefix is written.
        if (ignoreDefault && length == 0) {
            return;
        }
        // Example: a nested object whose only field is tag 1 holding the plain-varint int 5
        // measures 2 bytes, so this writes the key, then 02, then 08 05.
        writeVarint32(getFieldTag(fieldDescriptor) << 3 | 2);
        writeVarint64(length);
        encoder.encode(obj, this);
    }

    public final void writeVarint32(int value) throws IOException {
        // Each byte carries seven bits, low group first, with the high bit set on every byte but
        // the last: 300 becomes AC 02.
        while ((value & -128) != 0) {
            out.write((value & 127) | 128);
            value >>>= 7;
        }
        out.write(value & 127);
    }

    public final void writeVarint64(long value) throws IOException {
        while ((-128 & value) != 0) {
            out.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        out.write(((int) value) & 127);
    }

    @Override
    public final ObjectEncoderContext add(String name, Object obj) throws IOException {
        // These build a descriptor from the name alone; writing a value then needs that descriptor
        // to carry a Protobuf property, otherwise getFieldTag or the integer encoders throw
        // EncodingException.
        return add(FieldDescriptor.of(name), obj);
    }

    @Override
    public final ObjectEncoderContext add(String name, double value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(String name, int value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(String name, long value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(String name, boolean value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, float value) throws IOException {
        return encodeValue(fieldDescriptor, value, true);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double value) throws IOException {
        return encodeValue(fieldDescriptor, value, true);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int value) throws IOException {
        encodeInt(fieldDescriptor, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
        // Booleans use the int field encoding, so true is written as 1 and false is omitted.
        encodeInt(fieldDescriptor, value ? 1 : 0, true);
        return this;
    }

    /** Writes obj's fields into this message, through the encoder registered for its class. */
    @Override
    public final ObjectEncoderContext inline(Object obj) throws IOException {
        // Unlike encodeNested, this writes no key or length, so the fields land directly in the
        // enclosing message; a class with no ObjectEncoder throws EncodingException.
        ObjectEncoder encoder = (ObjectEncoder) objectEncoders.get(obj.getClass());
        if (encoder == null) {
            throw new EncodingException("No encoder for " + obj.getClass());
        }
        encoder.encode(obj, this);
        return this;
    }

    @Override
    public final ObjectEncoderContext nested(String name) throws IOException {
        return nested(FieldDescriptor.of(name));
    }

    @Override
    public final ObjectEncoderContext nested(FieldDescriptor fieldDescriptor) throws IOException {
        // Always throws; nested objects have to go through add with an ObjectEncoder instead.
        throw new EncodingException("nested() is not implemented for protobuf encoding.");
    }
}
