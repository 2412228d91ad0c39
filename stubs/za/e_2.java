package za;

import java.io.Serializable;

import kotlin.random.Random;

/**
 * Stands in for kotlin.random.XorWowRandom under its minified name (its state is private there):
 * K..O are x, y, z, w, v and P the addend; b is nextInt.
 */
public final class e_2 extends Random implements Serializable {
    public int K;
    public int L;
    public int M;
    public int N;
    public int O;
    public int P;

    public int b() {
        int t = K;
        t ^= t >>> 2;
        K = L;
        L = M;
        M = N;
        int v0 = O;
        N = v0;
        t = (t ^ (t << 1)) ^ v0 ^ (v0 << 4);
        O = t;
        P += 362437;
        return t + P;
    }

    @Override
    public int nextInt() {
        return b();
    }

    @Override
    public int nextBits(int bitCount) {
        return (b() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
