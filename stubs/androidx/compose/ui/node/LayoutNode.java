/*
 * Padding and background entries ignore the order of the modifier chain: all padding entries are
 * summed into the view's own padding, and a background fills the whole view, while in Compose a
 * padding placed before background leaves that margin unpainted.
 */
package androidx.compose.ui.node;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Stand-in for Compose's LayoutNode: what one pass of a composition emits. After each pass the
 * host turns the tree into plain Android views (toView): Text -> TextView, text fields ->
 * EditText, Row/Column -> LinearLayout, Box -> FrameLayout, images -> ImageView, Switch ->
 * Switch; clickable and toggleable modifiers become click listeners that run their lambdas.
 */
public final class LayoutNode {
    public static final int BOX = 0;
    public static final int ROW = 1;
    public static final int COLUMN = 2;
    public static final int TEXT = 3;
    public static final int FIELD = 4;
    public static final int IMAGE = 5;
    public static final int SWITCH = 6;
    public static final int VIEW = 7;

    public int kind;
    public int gravity = Gravity.TOP | Gravity.START;
    public float spacing;
    public u2.r_2 modifier = u2.o_2.a;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public CharSequence text;
    public CharSequence hint;
    public long color;
    public float fontSize;
    public boolean bold;
    public int maxLines;
    public Object image;
    public boolean checked;
    public boolean enabled = true;
    /** Text field: called with the new text; switch: called with the new checked value. */
    public Object onChange;
    /** Text field: the onDone of its KeyboardActions, run by the Done key. */
    public Object onDone;
    /** An Android view given by AndroidView. */
    public View view;

    /** Dialogs and sheets met while building views; the host lays them over the screen. */
    public static final ArrayList<View> overlays = new ArrayList<>();

    public LayoutNode(int kind) {
        this.kind = kind;
    }

    /** Takes a measure policy (r3.n0_2) given to Updater.set. */
    public void setPolicy(Object policy) {
        if (policy instanceof r3.n0_2) {
            r3.n0_2 p = (r3.n0_2) policy;
            kind = p.kind;
            gravity = p.gravity;
            spacing = p.spacing;
        }
    }

    /** Compose packs an sRGB colour as its ARGB int in the upper 32 bits. */
    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    static int px(Context c, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, c.getResources().getDisplayMetrics()));
    }

    public View toView(Context c) {
        View v;
        switch (kind) {
            case TEXT: {
                TextView t = new TextView(c);
                t.setText(text);
                style(t);
                v = t;
                break;
            }
            case FIELD: {
                EditText e = new EditText(c);
                e.setText(text);
                e.setHint(hint);
                e.setEnabled(enabled);
                if (maxLines == 1) {
                    e.setSingleLine(true);
                }
                style(e);
                Object change = onChange;
                Object done = onDone;
                if (done != null) {
                    e.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    e.setOnEditorActionListener((x, action, event) -> {
                        if (action != EditorInfo.IME_ACTION_DONE) {
                            return false;
                        }
                        // The scope's default action (hiding the keyboard) has nothing to do here.
                        i2.b_2.call(done, (r1.l0) ime -> { });
                        return true;
                    });
                }
                // The EditText keeps whatever the user types even when onChange ignores it; a
                // Compose text field shows only its value, so a rejected edit never appears there.
                e.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (change != null) {
                            i2.b_2.call(change, s.toString());
                        }
                    }
                });
                // The selection menu also lists other apps' PROCESS_TEXT activities (Compose's
                // text context menu, app.processtext); a pick starts that activity on the selection.
                e.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                    @Override
                    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                        t1.a_2 items = new t1.a_2();
                        app.processtext.ProcessTextMenu.addProcessTextItems(items, c, false, e.getText().toString(),
                                e4.b0_2.b(e.getSelectionStart(), e.getSelectionEnd()));
                        for (Object item : items.a) {
                            if (item instanceof u1.d_2) {
                                u1.d_2 entry = (u1.d_2) item;
                                menu.add(entry.b).setOnMenuItemClickListener(m -> {
                                    entry.d.k((u1.g_2) mode::finish);
                                    return true;
                                });
                            }
                        }
                        return true;
                    }

                    @Override
                    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                        return false;
                    }

                    @Override
                    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                        return false;
                    }

                    @Override
                    public void onDestroyActionMode(ActionMode mode) {
                    }
                });
                v = e;
                break;
            }
            case IMAGE: {
                ImageView iv = new ImageView(c);
                if (image instanceof Bitmap) {
                    iv.setImageBitmap((Bitmap) image);
                } else if (image instanceof Drawable) {
                    iv.setImageDrawable((Drawable) image);
                } else if (image instanceof Integer) {
                    iv.setImageResource((Integer) image);
                }
                iv.setContentDescription(text);
                v = iv;
                break;
            }
            case SWITCH: {
                Switch s = new Switch(c);
                s.setChecked(checked);
                s.setEnabled(enabled);
                s.setText(text);
                Object change = onChange;
                // Android's Switch flips its own checked state before this listener runs, and
                // flips even when onChange is null; Compose's Switch stays at checked until the
                // caller changes it and ignores taps when onCheckedChange is null.
                s.setOnClickListener(x -> {
                    if (change != null) {
                        i2.b_2.call(change, ((CompoundButton) x).isChecked());
                    }
                });
                v = s;
                break;
            }
            case VIEW:
                v = view;
                if (v.getParent() instanceof ViewGroup) {
                    ((ViewGroup) v.getParent()).removeView(v);
                }
                break;
            case ROW:
            case COLUMN: {
                LinearLayout l = new LinearLayout(c);
                l.setOrientation(kind == ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                l.setGravity(gravity);
                v = l;
                break;
            }
            default:
                v = new FrameLayout(c);
                break;
        }
        if (v instanceof ViewGroup && kind != VIEW) {
            ViewGroup g = (ViewGroup) v;
            boolean first = true;
            for (LayoutNode child : children) {
                View cv = child.toView(c);
                if (child.isDialog()) {
                    overlays.add(cv);
                    continue;
                }
                g.addView(cv, child.params(c, this, first));
                first = false;
            }
        }
        applyModifiers(c, v);
        return v;
    }

    boolean isDialog() {
        for (u2.r_2 e : modifier.elements()) {
            if (e.what.equals("dialog")) {
                return true;
            }
        }
        return false;
    }

    void style(TextView t) {
        if (color != 0) {
            t.setTextColor(argb(color));
        }
        if (fontSize > 0) {
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        }
        if (bold) {
            t.setTypeface(t.getTypeface(), android.graphics.Typeface.BOLD);
        }
        if (maxLines > 0 && kind == TEXT) {
            t.setMaxLines(maxLines);
        }
    }

    ViewGroup.LayoutParams params(Context c, LayoutNode parent, boolean first) {
        int w = ViewGroup.LayoutParams.WRAP_CONTENT;
        int h = ViewGroup.LayoutParams.WRAP_CONTENT;
        float weight = 0;
        int align = -1;
        for (u2.r_2 e : modifier.elements()) {
            switch (e.what) {
                // Any fraction becomes MATCH_PARENT; Compose's fillMaxWidth(0.5f) would take only
                // half the width.
                case "fillMaxWidth":
                    w = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case "fillMaxHeight":
                    h = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case "fillMaxSize":
                    w = ViewGroup.LayoutParams.MATCH_PARENT;
                    h = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case "width":
                    w = px(c, e.n[0]);
                    break;
                case "height":
                    h = px(c, e.n[0]);
                    break;
                case "size":
                    w = px(c, e.n[0]);
                    h = px(c, e.n[1]);
                    break;
                // Only the weight's amount is read, so the child always fills its whole share of
                // the space; Compose does that only when the weight's fill flag is true.
                case "weight":
                    weight = e.n[0];
                    break;
                case "align":
                    align = (Integer) e.value;
                    break;
                default:
                    break;
            }
        }
        if (parent.kind == ROW || parent.kind == COLUMN) {
            if (weight > 0) {
                if (parent.kind == ROW) {
                    w = 0;
                } else {
                    h = 0;
                }
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h, weight);
            if (!first && parent.spacing > 0) {
                if (parent.kind == ROW) {
                    lp.leftMargin = px(c, parent.spacing);
                } else {
                    lp.topMargin = px(c, parent.spacing);
                }
            }
            if (align >= 0) {
                lp.gravity = align;
            }
            return lp;
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h);
        lp.gravity = align >= 0 ? align : parent.gravity;
        return lp;
    }

    void applyModifiers(Context c, View v) {
        int l = 0;
        int t = 0;
        int r = 0;
        int b = 0;
        for (u2.r_2 e : modifier.elements()) {
            switch (e.what) {
                // Start goes to the left and end to the right whatever the layout direction;
                // Compose swaps them in right-to-left layouts.
                case "padding":
                    l += px(c, e.n[0]);
                    t += px(c, e.n[1]);
                    r += px(c, e.n[2]);
                    b += px(c, e.n[3]);
                    break;
                case "background":
                    v.setBackgroundColor(argb((Long) e.value));
                    break;
                case "alpha":
                    v.setAlpha(e.n[0]);
                    // An invisible view gets no touches, so a clickable at alpha 0 stops
                    // responding here, whereas Compose still delivers pointer input to a fully
                    // transparent element.
                    if (e.n[0] == 0f) {
                        v.setVisibility(View.INVISIBLE);
                    }
                    break;
                case "click": {
                    Object fn = e.value;
                    if (e.n.length == 0 || e.n[0] != 0f) {
                        v.setOnClickListener(x -> i2.b_2.call(fn));
                    }
                    break;
                }
                case "longClick": {
                    Object fn = e.value;
                    v.setOnLongClickListener(x -> {
                        i2.b_2.call(fn);
                        return true;
                    });
                    break;
                }
                case "toggle": {
                    Object[] pair = (Object[]) e.value;
                    v.setOnClickListener(x -> i2.b_2.call(pair[1], !((Boolean) pair[0])));
                    break;
                }
                case "label":
                    v.setContentDescription((CharSequence) e.value);
                    break;
                default:
                    break;
            }
        }
        if (l + t + r + b > 0) {
            v.setPadding(v.getPaddingLeft() + l, v.getPaddingTop() + t, v.getPaddingRight() + r, v.getPaddingBottom() + b);
        }
    }
}
