/*
 * Checks the bit sets that a returns. With arguments 3 and 100 the set has 300 bits, and one
 * string sets exactly one bit in each block of 100. The same input gives the same words, and 0 as
 * the second argument throws.
 */
package com.startapp.a.a.a;

import static org.junit.Assert.*;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class aTest {

    /**
     * Reads the package-private words array, which compiles only because this test is in c's
     * package.
     */
    private static long bitCount(c set) {
        return Arrays.stream(set.words).map(Long::bitCount).sum();
    }

    @Test
    public void eachStringSetsOneBitInEachRange() {
        c set = new a(3, 100).a(Collections.singletonList("https://apps.example/one"));
        assertEquals(300, set.a());
        int[] perRange = new int[3];
        for (int bit = 0; bit < 300; bit++) {
            // Uses the same lookup c uses when setting: word bit >>> 6, with the shift keeping
            // only the low six bits, so bit 100 is bit 36 of word 1.
            if ((set.words[bit >>> 6] & (1L << bit)) != 0) {
                perRange[bit / 100]++;
            }
        }
        assertArrayEquals(new int[]{1, 1, 1}, perRange);
        assertArrayEquals(set.words, new a(3, 100).a(Collections.singletonList("https://apps.example/one")).words);
    }

    @Test
    public void differentStringsSetDifferentBits() {
        c one = new a(4, 1000).a(Collections.singletonList("first"));
        c both = new a(4, 1000).a(Arrays.asList("first", "second"));
        assertEquals(4, bitCount(one));
        // The check is more than 4 rather than exactly 8, since the two strings' bits may
        // coincide.
        assertTrue(bitCount(both) > 4);
    }

    @Test(expected = ArithmeticException.class)
    public void aTotalBelowTheHashCountFails() {
        new a(3, 0).a(Collections.singletonList("x"));
    }
}
