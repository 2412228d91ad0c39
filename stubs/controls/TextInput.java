package controls;

import androidx.compose.ui.node.LayoutNode;

/** Readable name of material3's text field (Field): an EditText whose edits call onValueChange. */
public final class TextInput {
    public static void Field(String value, Object onValueChange, u2.r_2 modifier, boolean readOnly, Object textStyle, Object label,
            Object placeholder, Object trailing, int maxLines, int minLines, Object keyboard, Object colors, i2.s_2 composer,
            int changed) {
        LayoutNode n = composer.emit(new LayoutNode(LayoutNode.FIELD));
        n.text = value;
        n.onChange = onValueChange;
        n.enabled = !readOnly;
        n.modifier = modifier == null ? u2.o_2.a : modifier;
    }
}
