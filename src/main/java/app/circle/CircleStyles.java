/*
 * Holds eight static q2.d_2 values, each made once at class load from a fixed int key, a
 * ContentLambda or RowKeyFactoryB of a given variant, and false. Callers such as CircleSection
 * share these instances rather than building new ones.
 */
package app.circle;

import app.core.ContentLambda;

import app.lambdas.RowKeyFactoryB;

public abstract class CircleStyles {
   public static final q2.d_2 content5 = new q2.d_2(-297939630, new ContentLambda(5), false);
   public static final q2.d_2 content6 = new q2.d_2(200617172, new ContentLambda(6), false);
   public static final q2.d_2 rowContent12 = new q2.d_2(-1714165735, new RowKeyFactoryB(12), false);
   public static final q2.d_2 content7 = new q2.d_2(697214905, new ContentLambda(7), false);
   public static final q2.d_2 rowContent13 = new q2.d_2(128024146, new RowKeyFactoryB(13), false);
   public static final q2.d_2 content8 = new q2.d_2(227963622, new ContentLambda(8), false);
   public static final q2.d_2 content9 = new q2.d_2(2124943080, new ContentLambda(9), false);
   public static final q2.d_2 buttonContent = new q2.d_2(-1, new ContentLambda(12), false);
}
