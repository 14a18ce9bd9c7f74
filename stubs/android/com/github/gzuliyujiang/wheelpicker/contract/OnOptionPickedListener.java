// Stand-in for AndroidPicker's WheelPicker (not served by any registry): the listener of an option pick.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
