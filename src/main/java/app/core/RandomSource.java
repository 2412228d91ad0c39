/*
 * Stores a seed string and builds a generator whose six state fields come from fixed numbers
 * rather than from that string. It then calls b() 64 times before keeping the generator.
 */
package app.core;

public final class RandomSource {
    public final za.e_2 generator;
    public final String seed;
    public double min;
    public double max;
    public double variance;
    public double skew;
    public double kurtosis;
    public double upper;
    public double lower;
    public double mean;

    public RandomSource(String str) {
        this.seed = str;
        // Generator state for the fixed seed 7, warmed up before use.
        int x = 7;
        int y = 0;
        // With x = 7, v is -8, and P below becomes (7 << 10) ^ 0 = 7168.
        int v = ~x;
        za.e_2 random = new za.e_2();
        random.K = x;
        random.L = y;
        random.M = 0;
        random.N = 0;
        random.O = v;
        random.P = (x << 10) ^ (y >>> 4);
        if ((x | y | v) == 0) {
            throw new IllegalArgumentException("Initial state must have at least one non-zero element.");
        }
        for (int i = 0; i < 64; i++) {
            random.b();
        }
        this.generator = random;
    }
}
