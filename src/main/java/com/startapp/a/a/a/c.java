package com.startapp.a.a.a;

/**
 * A bit set of a fixed size.
 */
public class c {
    final long[] words;
    private final long size;

    public c(long size) {
        this.size = size;
        words = new long[(int) ((size + 63) / 64)];
    }

    /**
     * The size in bits.
     */
    public long a() {
        return size;
    }

    public void a(long index) {
        words[(int) (index >>> 6)] |= 1L << index;
    }
}
