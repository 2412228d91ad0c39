/*
 * Three-argument content callback that renders one of two screens chosen by variant: 0 hands the
 * activity's IntroContent a RowActions handler, and any other value builds a node spaced by 10
 * that holds the circle creation and join buttons. Button visibility is recomputed from
 * activity.getCircles() on each call: new-pair appears only when no "pair" space exists,
 * new-circle only while fewer than three "circle" spaces exist, and join always. Every handler
 * shares the same state object, and each V call is paired with a p(false) so every conditional
 * branch stays balanced.
 */
package app.circle;

import app.actions.SectionActions;

import app.core.Util;

import app.ui.RowActions;

import app.ui3.ComponentsKt;

import java.util.Iterator;
import java.util.List;

import net.galverex.app.circle.CircleActivity;

public final class CircleListContent implements va.f_2 {
   public final int variant;
   public final CircleActivity activity;
   public final i2.a1_2 state;

   public CircleListContent(CircleActivity activity, i2.a1_2 state, int variant) {
      this.variant = variant;
      this.activity = activity;
      this.state = state;
   }

   @Override
   public final Object i(Object scope, Object composerArg, Object changedArg) {
      int variant = this.variant;
      kotlin.Unit unit = ha.o_2.a;
      i2.v0_2 empty = i2.m_2.a;
      i2.a1_2 state = this.state;
      CircleActivity activity = this.activity;
      i2.s_2 composer;
      int changed;
      switch (variant) {
         case 0:
            composer = (i2.s_2)composerArg;
            changed = (Integer)changedArg;
            // The second argument is false only when changed & 0x11 equals 16. For example,
            // changed 16 gives false, while 17 or 0 give true. When N returns false, Q runs
            // instead of any content.
            if (composer.N(changed & 1, (changed & 0x11) != 16)) {
               Object onIntro = composer.K();
               // Only when K() yields the empty marker is a new RowActions(state, 2) built and
               // passed to g0; any other value is used as the handler unchanged.
               if (onIntro == empty) {
                  onIntro = new RowActions(state, 2);
                  composer.g0(onIntro);
               }

               activity.IntroContent((kotlin.jvm.functions.Function1)onIntro);
            } else {
               composer.Q();
            }

            return unit;
         default:
            composer = (i2.s_2)composerArg;
            changed = (Integer)changedArg;
            if (composer.N(changed & 1, (changed & 0x11) != 16)) {
               u2.o_2 modifier = u2.o_2.a;
               i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, 16));
               // The same 10 feeds both the measure policy and the spacer placed after the
               // new-circle button.
               float spacing = 10;
               i1.s0_2 measurePolicy = i1.q0_2.a(i1.i_2.g(spacing), u2.c_2.S, composer, 6);
               int compositeKey = Long.hashCode(composer.T);
               i2.o1_2 locals = composer.l();
               u2.r_2 nodeModifier = u2.a_2.c(composer, modifier);
               t3.a0_2 nodeFactory = t3.i_2.b;
               composer.Z();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.j0();
               }

               i2.b_2.w(composer, measurePolicy, t3.i_2.e);
               i2.b_2.w(composer, locals, t3.i_2.d);
               t3.h_2 setCompositeKey = t3.i_2.f;
               // The composite-key step runs when S is true or when K() differs from the key
               // computed from composer.T.
               if (composer.S || !wa.j.a(composer.K(), compositeKey)) {
                  Util.setupComposition(compositeKey, composer, compositeKey, setCompositeKey);
               }

               i2.b_2.w(composer, nodeModifier, t3.i_2.c);

               // The "new pair" button is shown only while no pair space exists.
               List spaces = activity.getCircles();
               // An empty list, or a scan that ends without a "pair" kind, reaches the button
               // path. The first "pair" match leaves both labelled blocks and draws nothing.
               // Example: [circle, pair] hides the button, while [circle] shows it.
               pairChecked: {
                  noPair: {
                     if (!spaces.isEmpty()) {
                        Iterator iterator = spaces.iterator();
                        do {
                           if (!iterator.hasNext()) {
                              break noPair;
                           }
                        } while (!((Space)iterator.next()).kind.equals("pair"));

                        composer.V(1747554294);
                        composer.p(false);
                        break pairChecked;
                     }
                  }

                  composer.V(1026493570);
                  String newPairLabel = ComponentsKt.formatString("circle.newPair", new ha.h_2[0], composer);
                  Object onNewPair = composer.K();
                  if (onNewPair == empty) {
                     onNewPair = new SectionActions(state, 8);
                     composer.g0(onNewPair);
                  }

                  ComponentsKt.ActionButton(newPairLabel, (va.a_2)onNewPair, i1.t0_2.a(1.0F), "outline", null, false, 0.0F, composer, 3120, 112);
                  composer.p(false);
               }

               List allSpaces = activity.getCircles();
               int circleCount;
               if (allSpaces.isEmpty()) {
                  circleCount = 0;
               } else {
                  Iterator iterator = allSpaces.iterator();
                  circleCount = 0;

                  while (iterator.hasNext()) {
                     // Counts spaces whose kind is exactly "circle". The < 0 test fires only if
                     // the count overflows past Integer.MAX_VALUE.
                     if (((Space)iterator.next()).kind.equals("circle") && ++circleCount < 0) {
                        c8.d0_2.Q();
                        throw null;
                     }
                  }
               }

               // At most three circles can be created.
               if (circleCount < 3) {
                  // Example: spaces [pair, circle, circle] give circleCount 2, so the new-circle
                  // button with SectionActions(state, 9) is drawn.
                  composer.V(1026498598);
                  String newCircleLabel = ComponentsKt.formatString("circle.newCircle", new ha.h_2[0], composer);
                  Object onNewCircle = composer.K();
                  if (onNewCircle == empty) {
                     onNewCircle = new SectionActions(state, 9);
                     composer.g0(onNewCircle);
                  }

                  ComponentsKt.ActionButton(newCircleLabel, (va.a_2)onNewCircle, i1.t0_2.a(1.0F), "outline", null, false, 0.0F, composer, 3120, 112);
               } else {
                  // Both branches call V, so the shared p(false) that follows always has a V to
                  // match.
                  composer.V(1747554294);
               }

               composer.p(false);
               composer.p(true);
               i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, spacing));
               String joinLabel = ComponentsKt.formatString("circle.join", new ha.h_2[0], composer);
               Object onJoin = composer.K();
               if (onJoin == empty) {
                  onJoin = new SectionActions(state, 10);
                  composer.g0(onJoin);
               }

               // Join is drawn no matter how many spaces exist, with handler SectionActions(state,
               // 10).
               ComponentsKt.ActionButton(joinLabel, (va.a_2)onJoin, androidx.compose.foundation.layout.d_2.c(modifier, 1.0F), "outline", null, false, 0.0F, composer, 3504, 112);
               u2.r_2 bottomSpacer = androidx.compose.foundation.layout.d_2.d(modifier, 24);
               i1.c_2.b(composer, i1.c_2.i(bottomSpacer, i1.b_2.e(composer).e));
            } else {
               composer.Q();
            }

            return unit;
      }
   }
}
