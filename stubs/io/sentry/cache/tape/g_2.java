// Stand-in for Sentry's obfuscated io.sentry.cache.tape.g_2: a queue file; S opens it (writing
// a fresh header to a new file) and the constructor rejects a file whose header is corrupt.
package io.sentry.cache.tape;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class g_2 {
    static final int VERSIONED_HEADER = 0x80000001;
    static final int INITIAL_LENGTH = 4096;
    public final File file;
    public final RandomAccessFile raf;
    public final int maxElements;

    public g_2(File file, RandomAccessFile raf, boolean zero, int maxElements) throws IOException {
        this.file = file;
        this.raf = raf;
        this.maxElements = maxElements;
        raf.seek(0);
        if (raf.length() < 12 || raf.readInt() != VERSIONED_HEADER) {
            throw new IOException("Unable to read the queue file header: " + file);
        }
        long length = raf.readLong();
        if (length > raf.length()) {
            throw new IOException("File is truncated. Expected length: " + length + ", Actual length: " + raf.length());
        }
    }

    public static RandomAccessFile S(File file) throws IOException {
        if (!file.exists()) {
            try (RandomAccessFile raf = new RandomAccessFile(file, "rwd")) {
                raf.setLength(INITIAL_LENGTH);
                raf.writeInt(VERSIONED_HEADER);
                raf.writeLong(INITIAL_LENGTH);
            }
        }
        return new RandomAccessFile(file, "rwd");
    }
}
