// Stands in for Android-PickerView's TimePickerBuilder (com.contrarywind:Android-PickerView, not served):
// keeps the settings it is given and builds a TimePickerView from them.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder {

    // Read by TimePickerView.
    public final Context context;
    public final OnTimeSelectListener listener;
    /** {year, month, day, hours, minutes, seconds}: the fields shown. */
    public boolean[] type = {true, true, true, true, true, true};
    public String cancelText = "Cancel";
    public String submitText = "OK";
    public String titleText = "";
    /**
     * This stub starts the title and content text sizes at 0, while the library starts them at 18.
     */
    public int titleSize;
    public int contentTextSize;
    public int titleColor = 0xFF000000;
    /**
     * This stub starts the submit and cancel colours as black, while the library defaults them to
     * blue.
     */
    public int submitColor = 0xFF000000;
    public int cancelColor = 0xFF000000;
    public int titleBgColor = 0xFFFFFFFF;
    public int bgColor = 0xFFFFFFFF;
    public boolean outSideCancelable = true;
    public boolean cyclic;
    public boolean centerLabel;
    public boolean dialog;
    public View.OnClickListener cancelListener;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        titleText = text;
        return this;
    }

    public TimePickerBuilder setTitleSize(int size) {
        titleSize = size;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        contentTextSize = size;
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        titleBgColor = color;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        bgColor = color;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    public TimePickerBuilder isDialog(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    public TimePickerBuilder addOnCancelClickListener(View.OnClickListener listener) {
        cancelListener = listener;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
