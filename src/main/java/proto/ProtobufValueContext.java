/*
 * Lets a ValueEncoder write exactly one string, number, boolean or byte array value for the field
 * that ProtobufWriter is encoding. Each add overload boxes its argument and routes it through
 * addValue. addValue passes it to the writer's encodeValue together with the field descriptor and
 * ignoreDefault flag that the writer stored just before calling the encoder.
 */
package proto;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class ProtobufValueContext implements ValueEncoderContext {
    public final ProtobufWriter encoder;
    /**
     * Set once a value is written; the writer clears it before each ValueEncoder call.
     */
    public boolean encoded;
    public FieldDescriptor fieldDescriptor;
    /**
     * Handed on to encodeValue, so when true a zero, empty or false value writes nothing.
     */
    public boolean ignoreDefault;

    public ProtobufValueContext(ProtobufWriter addFieldContext) {
        this.encoded = false;
        this.ignoreDefault = false;
        this.encoder = addFieldContext;
    }

    @Override
    public final ValueEncoderContext add(String str) throws IOException {
        return addValue(str);
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        // The boolean is written as a 0/1 varint, so false is dropped when ignoreDefault is set.
        return addValue(value);
    }

    @Override
    public final ValueEncoderContext add(float value) throws IOException {
        return addValue(value);
    }

    @Override
    public final ValueEncoderContext add(double value) throws IOException {
        return addValue(value);
    }

    @Override
    public final ValueEncoderContext add(int value) throws IOException {
        return addValue(value);
    }

    @Override
    public final ValueEncoderContext add(long value) throws IOException {
        return addValue(value);
    }

    @Override
    public final ValueEncoderContext add(byte[] value) throws IOException {
        return addValue(value);
    }

    private ValueEncoderContext addValue(Object value) throws IOException {
        // A second add within the same encoder call fails, because one field takes one value.
        if (encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        encoded = true;
        encoder.encodeValue(fieldDescriptor, value, ignoreDefault);
        return this;
    }
}
