/*
 * Checks that ProtobufWriter turns one nested message into the expected wire bytes. The test
 * registers an ObjectEncoder for Message and writes a Message as field 5. That encoder adds a
 * string, two ints and a map, each with its own tag and int encoding. The test then compares every
 * output byte.
 */
package proto;

import static org.junit.Assert.assertArrayEquals;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ProtobufWriterTest {
    static FieldDescriptor field(String name, int tag, Protobuf.IntEncoding encoding) {
        return FieldDescriptor.builder(name).withProperty(AtProtobuf.builder().tag(tag).intEncoding(encoding).build()).build();
    }

    static final class Message {
        final String text = "hi";
        final int count = 150;
        /**
         * With SIGNED encoding, zigzag maps -1 to 1, so this field takes a single byte after its
         * tag.
         */
        final int delta = -1;
        final Map<String, Integer> counts = Collections.singletonMap("a", 1);
    }

    @Test
    public void aSmallMessageEncodesToItsProtobufBytes() throws Exception {
        FieldDescriptor text = field("text", 1, Protobuf.IntEncoding.DEFAULT);
        FieldDescriptor count = field("count", 2, Protobuf.IntEncoding.DEFAULT);
        FieldDescriptor delta = field("delta", 3, Protobuf.IntEncoding.SIGNED);
        FieldDescriptor counts = field("counts", 4, Protobuf.IntEncoding.DEFAULT);
        FieldDescriptor message = field("message", 5, Protobuf.IntEncoding.DEFAULT);
        // The fields are added in tag order, and the expected bytes follow that order.
        ObjectEncoder<Message> encoder = (value, context) -> context.add(text, value.text).add(count, value.count)
                .add(delta, value.delta).add(counts, value.counts);
        Map<Class<?>, ObjectEncoder<?>> encoders = new HashMap<>();
        encoders.put(Message.class, encoder);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new ProtobufWriter(out, encoders, new HashMap<>(), null).add(message, new Message());
        // 0x2A is field 5 with wire type 2, and 16 is the length of its body. 0x0A,2,'h','i' is
        // the text. 0x10 then 0x96,0x01 is 150 as a two-byte varint. 0x18,0x01 is the zigzagged
        // -1. 0x22,5 is one map entry, with key field 1 = "a" and value field 2 = 1.
        assertArrayEquals(new byte[] {0x2A, 16, 0x0A, 2, 'h', 'i', 0x10, (byte) 0x96, 0x01, 0x18, 0x01,
                0x22, 5, 0x0A, 1, 'a', 0x10, 1}, out.toByteArray());
    }
}
