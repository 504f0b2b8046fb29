/*
 * Checks four bitsliced circuits that work in place on the int fields of a CipherState. The test
 * writes seeded random words into every declared field through reflection, runs the circuit, and
 * reads the fields back. It then folds the result into a digest that must match a recorded value.
 * After that it runs the circuit once for each of the 32 bit lanes to prove that no bit leaks into
 * another lane. The shared WORDS array, sorted once by name, fixes which field each array index
 * means for every call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

/**
 * Each circuit against the words it gave for one seeded state (a moved or changed step changes
 * them), and lane by lane: bit i of every result word must be what the circuit gives for bit i of
 * the inputs alone.
 */
public class CipherTransformsTest
{
    /**
     * Every declared field of CipherState is read and written with getInt and setInt, so each one
     * is treated as an int word of the state.
     */
    private static final Field[] WORDS = CipherState.class.getDeclaredFields();

    static
    {
        // getDeclaredFields gives fields in no guaranteed order, and the digest depends on order,
        // so sorting by name makes index i mean the same field on every run.
        Arrays.sort(WORDS, Comparator.comparing(Field::getName));
    }

    @Test
    public void bitsliceSbox()
    {
        check(BitsliceSbox::new, -493185764908647160L);
    }

    @Test
    public void bitslicedSbox()
    {
        // BitsliceSbox takes the state alone; the other three circuits also take a byte, passed as
        // 0 in every test here.
        check(state -> new BitslicedSbox(state, (byte) 0), -176619188863875719L);
    }

    @Test
    public void blockTransformImpl()
    {
        check(state -> new BlockTransformImpl(state, (byte) 0), -7430497382913655961L);
    }

    @Test
    public void roundTransform()
    {
        check(state -> new RoundTransform(state, (byte) 0), 5183924135392512787L);
    }

    private static void check(Function<CipherState, BlockTransform> circuit, long expected)
    {
        // A fixed seed gives the same input words on every run, which the recorded digest needs.
        final Random random = new Random(2026);
        final int[] in = new int[WORDS.length];
        for (int i = 0; i < in.length; i++)
            in[i] = random.nextInt();
        final int[] out = run(circuit, in);

        // The digest is order-sensitive, so swapping two output words changes it; for example out
        // {1, 2} gives 1*31+2 = 33. Long overflow simply wraps.
        long digest = 0;
        for (int word : out)
            digest = digest * 31 + word;
        assertEquals(expected, digest);

        for (int lane = 0; lane < 32; lane++)
        {
            final int[] laneIn = new int[in.length];
            for (int i = 0; i < in.length; i++)
                laneIn[i] = -((in[i] >>> lane) & 1);
            final int[] laneOut = run(circuit, laneIn);
            for (int i = 0; i < out.length; i++)
                assertEquals(WORDS[i].getName() + " lane " + lane, -((out[i] >>> lane) & 1), laneOut[i]);
        }
    }

    private static int[] run(Function<CipherState, BlockTransform> circuit, int[] words)
    {
        try
        {
            final CipherState state = new CipherState();
            for (int i = 0; i < words.length; i++)
                WORDS[i].setInt(state, words[i]);
            // Both arguments are null; the test reads results only from the state's fields.
            circuit.apply(state).transform(null, null);
            final int[] result = new int[words.length];
            for (int i = 0; i < words.length; i++)
                result[i] = WORDS[i].getInt(state);
            return result;
        } catch (IllegalAccessException e)
        {
            // Turns the checked reflection failure into a test failure, so run needs no throws
            // clause.
            throw new AssertionError(e);
        }
    }
}
