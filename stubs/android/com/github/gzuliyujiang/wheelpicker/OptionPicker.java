// Stand-in for AndroidPicker's WheelPicker OptionPicker (not served by any registry): a dialog that picks one
// item of a list on Android's own NumberPicker.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker extends Dialog {
    private final List<Object> items = new ArrayList<>();
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) {
        super(activity);
    }

    public void setItems(List<?> data) {
        items.clear();
        items.addAll(data);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        NumberPicker wheel = new NumberPicker(getContext());
        String[] texts = new String[items.size()];
        // Each item shows as its String.valueOf text, while the library's wheel shows
        // provideText() for items that implement its TextProvider.
        for (int i = 0; i < texts.length; i++) texts[i] = String.valueOf(items.get(i));
        if (texts.length > 0) {
            wheel.setMinValue(0);
            wheel.setMaxValue(texts.length - 1);
            wheel.setDisplayedValues(texts);
        }
        wheel.setWrapSelectorWheel(false);
        root.addView(wheel);
        Button ok = new Button(getContext());
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            dismiss();
            if (listener != null && !items.isEmpty()) {
                listener.onOptionPicked(wheel.getValue(), items.get(wheel.getValue()));
            }
        });
        root.addView(ok);
        setContentView(root);
    }
}
