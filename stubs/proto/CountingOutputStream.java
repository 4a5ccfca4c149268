package proto;

import java.io.OutputStream;

/**
 * Stand-in for firebase-encoders-proto's LengthCountingOutputStream (package-private there):
 * counts the bytes written to it and keeps none.
 */
public final class CountingOutputStream extends OutputStream {
    public long count;

    @Override
    public void write(int b) {
        count++;
    }

    @Override
    public void write(byte[] bytes) {
        count += bytes.length;
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        count += length;
    }
}
