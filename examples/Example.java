import com.google.android.gms.internal.zzca;
import unnamed.BitslicedBlockEncryptor;
import unnamed.BitslicedCipherBlock;
import unnamed.BlockTransform;

/**
 * Builds both transforms on one zzca state and runs each twice, printing the fields it set
 * before and after every call: the state changes in place and carries over from call to call.
 */
public class Example {
    public static void main(String[] args) {
        zzca state = new zzca();
        state.A = 0x12345678;
        state.D = 0x0F0F0F0F;
        state.T = 0x33333333;
        state.ab = 0x55555555;
        state.h = 0x7A7A7A7A;

        BlockTransform encryptor = new BitslicedBlockEncryptor(state, null);
        BlockTransform cipher = new BitslicedCipherBlock(state, null);
        byte[] input = new byte[16];
        byte[] output = new byte[16];

        print("start", state);
        for (int call = 1; call <= 2; call++) {
            encryptor.processBlock(input, output);
            print("after encryptor call " + call, state);
            cipher.processBlock(input, output);
            print("after cipher call " + call, state);
        }
    }

    private static void print(String label, zzca state) {
        System.out.printf("%-22s A=%08x D=%08x T=%08x ab=%08x h=%08x%n",
                label, state.A, state.D, state.T, state.ab, state.h);
    }
}
