package com.startapp.a.a.a;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Turns each string into hashCount indices, one in each of hashCount equal-sized ranges of the
 * hashCount × bucketSize total.
 */
public class a {

    private final int hashCount;
    private final int bucketSize;

    public a(int hashCount, int bucketSize) {
        this.hashCount = hashCount;
        this.bucketSize = bucketSize;
    }

    public c a(List<String> strings) {
        // Size is hashCount × bucketSize, e.g. 3 × 100 = 300.
        c s = new c(this.hashCount * this.bucketSize);
        a(strings, s);
        return s;
    }

    void a(List<String> strings, c s) {
        for (String uri : strings) {
            // getBytes() uses the platform default charset, so non-ASCII strings can give
            // different indices on other defaults.
            a(ByteBuffer.wrap(uri.getBytes()), s);
        }
    }

    private void a(ByteBuffer document, c s) {
        long[] indices = a(document, s.a());
        for (long index : indices) {
            s.a(index);
        }
    }

    // derives one bit index per hash slot from two seeded hashes of the document
    private long[] a(ByteBuffer document, long totalBitCount) {
        long[] indices = new long[hashCount];
        // With 300 in total and hashCount = 3, each slot spans 100, so slot i stays within i×100
        // to i×100+99. A total below hashCount gives 0 here, and the % then throws
        // ArithmeticException.
        long hashSetBitCount = totalBitCount / hashCount;
        long hash1 = b.a(document, document.position(), document.remaining(), 0);
        // The second hash uses the first hash as its seed, so both depend only on the bytes.
        long hash2 = b.a(document, document.position(), document.remaining(), hash1);
        for (int i = 0; i < hashCount; i++) {
            // The remainder's magnitude is below hashSetBitCount, so abs keeps the offset in range
            // even if hash1 + i*hash2 overflows.
            indices[i] = (i * hashSetBitCount) + Math.abs((hash1 + (i * hash2)) % hashSetBitCount);
        }
        return indices;
    }

}
