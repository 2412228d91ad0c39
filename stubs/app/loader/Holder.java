package app.loader;

import androidx.compose.ui.node.LayoutNode;

/**
 * Shared holder (R8-merged statics of several libraries). Compose's member: textField =
 * foundation's BasicTextField(String): an EditText whose edits call onValueChange and whose
 * Done key runs the keyboardActions' onDone.
 */
public final class Holder {
    /** The shared instance. */
    public static final Holder DEFAULT = new Holder();

    public static void textField(String value, Object onValueChange, u2.r_2 modifier, boolean readOnly, e4.k0_2 style,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visual,
            Object onTextLayout, Object interactions, Object cursorBrush, Object decorationBox, i2.s_2 composer, int changed,
            int changed1, int defaults) {
        LayoutNode n = composer.emit(new LayoutNode(LayoutNode.FIELD));
        n.text = value;
        n.onChange = onValueChange;
        n.enabled = !readOnly;
        n.maxLines = singleLine ? 1 : 0;
        if (keyboardActions instanceof TextFieldHandler) {
            n.onDone = ((TextFieldHandler) keyboardActions).onDone;
        }
        n.modifier = modifier == null ? u2.o_2.a : modifier;
        if (style != null) {
            n.color = style.color;
            n.fontSize = e4.k0_2.sp(style.fontSize);
        }
    }
}
