package net.galverex.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ActionTask;

import app.core.ClickHandler;
import app.core.Language;
import app.core.QuickAddEditorListener;

public final class TodoQuickAddActivity extends Activity {
    public static final int initialFlags = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Read once so that every label uses the same language.
        int lang = Language.getLanguageIndex(this);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout linearLayout = new LinearLayout(this);
        // 1 is VERTICAL.
        linearLayout.setOrientation(1);
        int horizontalPadding = (int) (20 * density);
        linearLayout.setPadding(horizontalPadding, (int) (18 * density), horizontalPadding, (int) (12 * density));

        TextView textView = new TextView(this);
        textView.setText(Language.getStringForIndex(lang, "todo.addTitle"));
        textView.setTextSize(17.0f);
        textView.getPaint().setFakeBoldText(true);

        EditText editText = new EditText(this);
        editText.setHint(Language.getStringForIndex(lang, "todo.addHint"));
        editText.setSingleLine(true);
        // 6 is IME_ACTION_DONE, which the editor-action listener set below reacts to.
        editText.setImeOptions(6);
        editText.setTextSize(16.0f);

        TextView textView2 = new TextView(this);
        textView2.setText(Language.getStringForIndex(lang, "todo.addHelp"));
        textView2.setTextSize(12.0f);
        textView2.setAlpha(0.6f);

        LinearLayout linearLayout2 = new LinearLayout(this);
        linearLayout2.setOrientation(0);
        // 0 is HORIZONTAL, and 8388613 is Gravity.END, which puts the buttons at the trailing
        // edge.
        linearLayout2.setGravity(8388613);
        Button button = new Button(this, null, android.R.attr.borderlessButtonStyle);
        button.setText(Language.getStringForIndex(lang, "todo.cancel"));
        button.setOnClickListener(new ClickHandler(1, this));
        Button button2 = new Button(this, null, android.R.attr.borderlessButtonStyle);
        button2.setText(Language.getStringForIndex(lang, "todo.add"));
        linearLayout2.addView(button);
        linearLayout2.addView(button2);

        linearLayout.addView(textView);
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height, with a 10 dp gap above the
        // input.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.topMargin = (int) (10 * density);
        linearLayout.addView(editText, layoutParams);
        linearLayout.addView(textView2);
        linearLayout.addView(linearLayout2);
        setContentView(linearLayout);
        setFinishOnTouchOutside(true);

        // Built only after the input and the Add button exist, since it takes both.
        ActionTask addAction = new ActionTask(editText, button2, this, 6);
        button2.setOnClickListener(new ClickHandler(2, addAction));
        editText.setOnEditorActionListener(new QuickAddEditorListener(addAction));
        editText.requestFocus();
        // 4 is SOFT_INPUT_STATE_VISIBLE, so the keyboard opens together with the focused input.
        getWindow().setSoftInputMode(4);
    }
}
