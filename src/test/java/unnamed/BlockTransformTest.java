/*
 * Tests both transforms by filling each public field of a zzca with seeded random ints, running
 * processBlock twice, and comparing a SHA-256 digest of all fields after each call with fixed hex
 * values. Fields are visited in name order, so filling and hashing agree. The tests also check
 * that neither array changes and that a null state is only rejected once processBlock runs.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.internal.zzca;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Random;
import org.junit.Test;

public class BlockTransformTest {
    /**
     * A fixed seed gives the same starting state on every run; changing it invalidates every
     * expected digest.
     */
    private static final long SEED = 20261216L;

    @Test
    public void encryptorAdvancesSharedStateFromCallToCall() throws Exception {
        zzca state = randomState();
        assertTwoCalls(new BitslicedBlockEncryptor(state, null), state,
                "917fc56c6159808a9ab2528513acecf038997f92c4b2ac56252114015e23bd69",
                "96345e84c8f7696ac9a831bed6d3b0a732f48b9bd81f31d82b9e452438dfb267");
    }

    @Test
    public void cipherAdvancesSharedStateFromCallToCall() throws Exception {
        zzca state = randomState();
        assertTwoCalls(new BitslicedCipherBlock(state, null), state,
                "80ddb773943ab2ba5a1062275c1ecc801fdb49ea48e8b1ef786f32fa0ef14d8a",
                "93c119e32813cadb4c6b82e538cb193e8b72e5f02dc26de9a0502110ceb2f550");
    }

    @Test
    public void nullStateIsTakenButFailsInProcessBlock() {
        // Construction with a null state succeeds; the NullPointerException appears only on the
        // first processBlock.
        BlockTransform encryptor = new BitslicedBlockEncryptor(null, null);
        BlockTransform cipher = new BitslicedCipherBlock(null, null);
        assertThrows(NullPointerException.class, () -> encryptor.processBlock(new byte[4], new byte[4]));
        assertThrows(NullPointerException.class, () -> cipher.processBlock(new byte[4], new byte[4]));
    }

    private static void assertTwoCalls(BlockTransform transform, zzca state, String... digests)
            throws Exception {
        byte[] input = {1, 2, 3, 4};
        byte[] output = {5, 6, 7, 8};
        // One call per expected digest, so the second digest also proves the state left by the
        // first call carries over.
        for (String expected : digests) {
            transform.processBlock(input, output);
            assertEquals(expected, digest(state));
            assertArrayEquals(new byte[] {1, 2, 3, 4}, input);
            assertArrayEquals(new byte[] {5, 6, 7, 8}, output);
        }
    }

    private static Field[] fields() {
        Field[] fields = zzca.class.getFields();
        // Class.getFields returns fields in no fixed order, so sorting by name keeps randomState
        // and digest aligned.
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        return fields;
    }

    private static zzca randomState() throws Exception {
        zzca state = new zzca();
        Random random = new Random(SEED);
        for (Field field : fields()) {
            field.setInt(state, random.nextInt());
        }
        return state;
    }

    private static String digest(zzca state) throws Exception {
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        for (Field field : fields()) {
            // ByteBuffer writes each int as four big-endian bytes.
            sha.update(ByteBuffer.allocate(4).putInt(field.getInt(state)).array());
        }
        // Signum 1 reads the digest as unsigned, and %064x keeps leading zeros, giving exactly 64
        // hex digits.
        return String.format("%064x", new BigInteger(1, sha.digest()));
    }
}
