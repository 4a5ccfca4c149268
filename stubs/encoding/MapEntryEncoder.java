package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

import proto.ProtobufWriter;

/**
 * Stand-in for firebase-encoders-proto's map-entry encoder (private there): an entry is a message
 * with the key as field 1 and the value as field 2.
 */
public final class MapEntryEncoder implements ObjectEncoder<Map.Entry> {
    public MapEntryEncoder(int kind) {
    }

    @Override
    public void encode(Map.Entry entry, ObjectEncoderContext context) throws IOException {
        context.add(ProtobufWriter.KEY_DESCRIPTOR, entry.getKey());
        context.add(ProtobufWriter.VALUE_DESCRIPTOR, entry.getValue());
    }
}
