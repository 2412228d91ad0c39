/*
 * Emits one field node; unlike Compose, it ignores style, keyboard, transformation and maxLines
 * arguments.
 */
package r1;

import androidx.compose.ui.node.LayoutNode;

/** Stand-in for Compose foundation's BasicTextField (String value): a text field node, onValueChange gets each new text. */
public final class h_2 {
    private h_2() {
    }

    public static void a(String value, kotlin.jvm.functions.Function1 onValueChange, u2.r_2 modifier, boolean enabled, Object textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object onTextLayout, Object interactionSource, Object cursorBrush, Object decorationBox, i2.s_2 composer, int changed,
            int changed1, int defaults) {
        LayoutNode field = composer.emit(new LayoutNode(LayoutNode.FIELD));
        field.modifier = modifier == null ? u2.o_2.a : modifier;
        field.text = value;
        field.onChange = onValueChange;
        field.enabled = (defaults & 8) != 0 || enabled;
        field.maxLines = singleLine ? 1 : 0;
    }
}
