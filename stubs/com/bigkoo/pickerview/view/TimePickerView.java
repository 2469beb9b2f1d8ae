// Stands in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView, not served):
// a dialog of NumberPickers, built in code, for the fields the builder's type asks for.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final TimePickerBuilder options;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
    }

    public void show() {
        Context context = options.context;
        final Calendar calendar = Calendar.getInstance();
        final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        row.setBackgroundColor(options.bgColor);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!options.type[i]) {
                continue;
            }
            NumberPicker picker = new NumberPicker(context);
            // The range is fixed at 1900 to 2100 here; the library uses the same default span but
            // narrows it to any start and end date set on its builder.
            picker.setMinValue(MIN[i]);
            picker.setMaxValue(i == 2 ? calendar.getActualMaximum(Calendar.DAY_OF_MONTH) : MAX[i]);
            picker.setValue(calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            picker.setWrapSelectorWheel(options.cyclic);
            // Content text size is applied only from Android 10 on, since NumberPicker.setTextSize
            // needs it there; the library's wheels take the size on any version.
            if (options.contentTextSize > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        options.contentTextSize, context.getResources().getDisplayMetrics()));
            }
            pickers[i] = picker;
            row.addView(picker);
            if (options.centerLabel) {
                TextView label = new TextView(context);
                label.setText(LABELS[i]);
                row.addView(label);
            }
        }
        // The days of the month follow the chosen year and month.
        NumberPicker.OnValueChangeListener dayRange = (picker, oldVal, newVal) -> {
            Calendar month = Calendar.getInstance();
            month.clear();
            month.set(pickers[0] != null ? pickers[0].getValue() : calendar.get(Calendar.YEAR),
                    pickers[1] != null ? pickers[1].getValue() - 1 : calendar.get(Calendar.MONTH), 1);
            pickers[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
        };
        if (pickers[2] != null) {
            if (pickers[0] != null) pickers[0].setOnValueChangedListener(dayRange);
            if (pickers[1] != null) pickers[1].setOnValueChangedListener(dayRange);
        }

        TextView title = new TextView(context);
        title.setText(options.titleText);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(options.titleColor);
        title.setBackgroundColor(options.titleBgColor);
        title.setPadding(0, 30, 0, 30);
        if (options.titleSize > 0) {
            title.setTextSize(options.titleSize);
        }

        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setCustomTitle(title)
                .setView(row)
                .setPositiveButton(options.submitText, null)
                .setNegativeButton(options.cancelText, null)
                .create();
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        if (!options.dialog) {
            // With dialog mode off this stays a dialog, only moved to the bottom of the screen,
            // while the library attaches its picker view to the activity's decor view.
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.setOnCancelListener(d -> {
            if (options.cancelListener != null) {
                options.cancelListener.onClick(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
            }
        });
        dialog.show();

        Button submit = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        submit.setTextColor(options.submitColor);
        submit.setOnClickListener(v -> {
            for (int i = 0; i < FIELDS.length; i++) {
                if (pickers[i] != null) {
                    calendar.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
                }
            }
            dialog.dismiss();
            options.listener.onTimeSelect(calendar.getTime(), v);
        });
        Button cancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        cancel.setTextColor(options.cancelColor);
        cancel.setOnClickListener(v -> dialog.cancel());
    }
}
