package app.compose.lambda;

/** Readable name of Compose's rememberComposableLambda; hands on to q2.i_2.d. */
public final class ComposableLambdaKt {
    public static q2.d_2 rememberLambda(int key, Object block, i2.s_2 composer) {
        return q2.i_2.d(key, block, composer);
    }
}
