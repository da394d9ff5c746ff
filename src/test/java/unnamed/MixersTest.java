/*
 * Tests two bit-sliced circuits, StateUpdater and BitsliceMixer, each of which wraps a
 * WorkingState of int words and rewrites it in place when zzb(null, null) is called. States are
 * filled with random words and read back through reflection over every declared field of
 * WorkingState. Two tests check a few output words against formulas over the words left after the
 * run. The third checks that each bit position is computed on its own.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.android.gms.internal.zzbz;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import java.util.function.Function;

public class MixersTest {
    /**
     * Each declared field is treated as one int word; random and words both walk this array, so
     * index i in words() always belongs to field WORDS[i].
     */
    private static final Field[] WORDS = WorkingState.class.getDeclaredFields();

    private static WorkingState random(Random random) throws Exception {
        WorkingState state = new WorkingState();
        for (Field word : WORDS) {
            word.setInt(state, random.nextInt());
        }
        return state;
    }

    private static int[] words(WorkingState state) throws Exception {
        int[] values = new int[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            values[i] = WORDS[i].getInt(state);
        }
        return values;
    }

    @Test
    public void stateUpdaterLeavesItsStatedResults() throws Exception {
        // A fixed seed makes every run check the same state.
        WorkingState s = random(new Random(5));
        new StateUpdater(s).zzb(null, null);
        // The right-hand words are read after the run, so these hold only if the circuit wrote
        // each left-hand word after its inputs were final.
        assertEquals(s.word45 | s.word29, s.word103);
        assertEquals((s.word53 | s.word45) & ~s.word29, s.word113);
        assertEquals(s.word53 & ~s.word45, s.word89);
        assertEquals(s.word45 & ~s.word53, s.word157);
    }

    @Test
    public void bitsliceMixerLeavesItsStatedResults() throws Exception {
        WorkingState s = random(new Random(7));
        new BitsliceMixer(s).zzb(null, null);
        assertEquals((s.B | s.J) ^ s.aT, s.bV);
        assertEquals(s.bV | s.af, s.bA);
        assertEquals(s.af & ~(s.J & ~s.B), s.n);
    }

    /**
     * Each circuit works bit by bit: mixing two states under a mask and running the circuit gives
     * the same words as running it on each state and mixing the results.
     */
    @Test
    public void eachCircuitComputesEveryBitOnItsOwnInPlace() throws Exception {
        // Held in a typed variable so that the raw Function array can take both constructors.
        Function<WorkingState, zzbz> mixer = BitsliceMixer::new;
        for (Function<WorkingState, zzbz> circuit : new Function[]{mixer, (Function<WorkingState, zzbz>) StateUpdater::new}) {
            Random random = new Random(11);
            WorkingState first = random(random), second = random(random), mixed = new WorkingState();
            int mask = random.nextInt();
            for (Field word : WORDS) {
                // A mask bit of 1 takes that bit from first and 0 takes it from second; for
                // example, mask 1100, first 1010 and second 0101 give 1001.
                word.setInt(mixed, word.getInt(first) & mask | word.getInt(second) & ~mask);
            }
            int[] before = words(first);
            circuit.apply(first).zzb(null, null);
            circuit.apply(second).zzb(null, null);
            circuit.apply(mixed).zzb(null, null);
            int[] a = words(first), b = words(second), m = words(mixed);
            // Guards against a circuit that changes nothing, which would pass the bitwise check
            // trivially.
            assertFalse(Arrays.equals(before, a));
            for (int i = 0; i < WORDS.length; i++) {
                assertEquals(WORDS[i].getName(), a[i] & mask | b[i] & ~mask, m[i]);
            }
        }
    }
}
