// Stand-in for Android-PickerView (not served by any registry): a dialog with two linked wheels (Android's
// own NumberPicker); the second wheel lists the options of the first wheel's choice.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private final Dialog dialog;
    private final NumberPicker wheel1, wheel2;
    private List<T> items1;
    private List<List<T>> items2;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
        dialog = new Dialog(options.context);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(options.context);
        Button cancel = button(android.R.string.cancel, options.cancelColor);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView title = new TextView(options.context);
        title.setText(options.titleText);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.titleSize);
        title.setGravity(android.view.Gravity.CENTER);
        Button submit = button(android.R.string.ok, options.submitColor);
        submit.setOnClickListener(this::submit);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        bar.addView(submit);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(options.context);
        wheel1 = wheel();
        wheel2 = wheel();
        wheels.addView(wheel1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(wheel2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(wheels);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fill(wheel2, items2.get(newVal), 0));
        dialog.setContentView(root);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        items1 = options1Items;
        items2 = options2Items;
        fill(wheel1, items1, options.option1);
        fill(wheel2, items2.get(wheel1.getValue()), options.option2);
    }

    public void show() {
        dialog.show();
    }

    private void submit(View v) {
        dialog.dismiss();
        // Only two wheels exist here, so the third index is always 0, whereas the library can show
        // a third linked level.
        options.listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), 0, v);
    }

    private Button button(int text, Integer color) {
        Button b = new Button(options.context);
        b.setText(text);
        if (color != null) b.setTextColor(color);
        return b;
    }

    private NumberPicker wheel() {
        NumberPicker p = new NumberPicker(options.context);
        p.setWrapSelectorWheel(false);
        p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // This stub sizes and colours the wheel text only from Android Q on, because NumberPicker
        // offers those setters only from that version, whereas the library styles its wheels on
        // every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize,
                    options.context.getResources().getDisplayMetrics()));
            // NumberPicker applies this colour to every row, so unlike the library the unselected
            // rows take the centre colour too.
            if (options.textColorCenter != null) p.setTextColor(options.textColorCenter);
            // Only a divider colour of 0 has any effect here, and it removes the dividers, whereas
            // the library draws its dividers in whatever colour is given.
            if (options.dividerColor != null && options.dividerColor == 0) p.setSelectionDividerHeight(0);
        }
        return p;
    }

    private static <E> void fill(NumberPicker wheel, List<E> items, int selected) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) texts[i] = String.valueOf(items.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(texts.length - 1, 0));
        if (texts.length > 0) wheel.setDisplayedValues(texts);
        wheel.setValue(Math.min(selected, Math.max(texts.length - 1, 0)));
    }
}
