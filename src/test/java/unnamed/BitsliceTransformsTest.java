/*
 * Checks four bitsliced transforms, each built on a CipherState, which treat its int fields as 32
 * independent one-bit lanes. Fields are read and written by reflection through the single WORDS
 * array, so words and state always agree on field order. The first test compares one run on random
 * words with 32 single-lane runs and requires the byte arrays to stay untouched. The second shows
 * that two transforms built on one state act on that state's words.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

public class BitsliceTransformsTest {

    private static final Field[] WORDS = CipherState.class.getDeclaredFields();

    private static final String[] NAMES = {"BitsliceBlockTransform", "BitsliceRound", "BitsliceTransform", "BitslicedRound"};

    /**
     * Kept in the same order as NAMES so that index c labels failures; index 1 is BitsliceRound.
     */
    private static final List<Function<CipherState, BlockTransform>> CIRCUITS =
            List.of(BitsliceBlockTransform::new, BitsliceRound::new, BitsliceTransform::new, BitslicedRound::new);

    private static int[] words(CipherState state) throws IllegalAccessException {
        int[] values = new int[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            values[i] = WORDS[i].getInt(state);
        }
        return values;
    }

    private static CipherState state(int[] values) throws IllegalAccessException {
        CipherState state = new CipherState();
        for (int i = 0; i < WORDS.length; i++) {
            WORDS[i].setInt(state, values[i]);
        }
        return state;
    }

    /** One call on 32 lanes at once gives, lane by lane, what 32 calls on one lane each give. */
    @Test
    public void eachCircuitWorksBitByBitAndLeavesTheBytesAlone() throws Exception {
        // The fixed seed gives the same start words on every run.
        Random random = new Random(7);
        for (int c = 0; c < CIRCUITS.size(); c++) {
            int[] start = new int[WORDS.length];
            for (int i = 0; i < start.length; i++) {
                start[i] = random.nextInt();
            }
            byte[] input = {1, 2, 3, 4};
            byte[] output = new byte[4];
            CipherState wide = state(start);
            CIRCUITS.get(c).apply(wide).transform(input, output);
            int[] result = words(wide);
            assertArrayEquals(new byte[] {1, 2, 3, 4}, input);
            // Output stays all zero and input unchanged, so these circuits change only the state.
            assertArrayEquals(new byte[4], output);
            assertNotEquals(NAMES[c] + " changes the state", Arrays.toString(start), Arrays.toString(result));

            for (int bit = 0; bit < 32; bit++) {
                int[] lane = new int[start.length];
                for (int i = 0; i < lane.length; i++) {
                    // Moves the chosen bit to bit 0 of each word: a word 0b0110 gives 1 for bit 2
                    // and 0 for bit 0, and all higher bits are left zero.
                    lane[i] = (start[i] >>> bit) & 1;
                }
                CipherState single = state(lane);
                CIRCUITS.get(c).apply(single).transform(input, output);
                int[] laneResult = words(single);
                for (int i = 0; i < lane.length; i++) {
                    // A shift, rotation or carry between bits would make some lane differ from the
                    // wide run.
                    assertEquals(NAMES[c] + " " + WORDS[i].getName() + " bit " + bit,
                            (result[i] >>> bit) & 1, laneResult[i] & 1);
                }
            }
        }
    }

    @Test
    public void transformsOnOneStateActOnTheSameWords() throws Exception {
        int[] start = new int[WORDS.length];
        Arrays.fill(start, 0x5A5A5A5A);
        CipherState shared = state(start);
        BlockTransform first = CIRCUITS.get(1).apply(shared);
        BlockTransform second = CIRCUITS.get(1).apply(shared);
        first.transform(new byte[0], new byte[0]);
        second.transform(new byte[0], new byte[0]);

        CipherState alone = state(start);
        BlockTransform twice = CIRCUITS.get(1).apply(alone);
        // Running one transform twice must match two transforms run once each on the shared state,
        // which holds only if neither keeps its own copy of the words.
        twice.transform(new byte[0], new byte[0]);
        twice.transform(new byte[0], new byte[0]);
        assertArrayEquals(words(alone), words(shared));
    }
}
