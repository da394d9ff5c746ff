/*
 * Reads the range as 8-byte little-endian blocks and mixes each into the running hash. It then
 * folds in the 0 to 7 leftover bytes and scrambles the result, so the same bytes and seed always
 * give the same value.
 */
package com.startapp.a.a.a;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Seeded 64-bit MurmurHash2 (variant 64A) of a range of a buffer; the buffer's position is not
 * moved.
 */
public class b {
    private static final long M = 0xc6a4a7935bd1e995L;
    private static final int R = 47;

    public static long a(ByteBuffer data, int offset, int length, long seed) {
        // Setting the order on a duplicate leaves the caller's buffer in its own byte order.
        ByteBuffer bytes = data.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        long h = seed ^ (length * M);
        int blocks = length / 8;
        for (int i = 0; i < blocks; i++) {
            long k = bytes.getLong(offset + i * 8);
            k *= M;
            k ^= k >>> R;
            k *= M;
            h ^= k;
            h *= M;
        }
        int tail = offset + blocks * 8;
        // For length 13, one block is read and the five tail bytes at offset+8 to offset+12 are
        // folded in, byte i into bits 8i to 8i+7.
        int remaining = length & 7;
        if (remaining > 0) {
            for (int i = remaining - 1; i >= 0; i--) {
                h ^= (long) (bytes.get(tail + i) & 0xff) << (8 * i);
            }
            h *= M;
        }
        h ^= h >>> R;
        h *= M;
        h ^= h >>> R;
        return h;
    }
}
