/*
 * Shows a date or time picker from the pickerview library, in one of three column sets:
 * year-month-day, hour-minute-second, or hour-minute for a wake-up time. All three share the
 * cancel and confirm labels, colours, title size, cyclic wheels and centred labels. None can be
 * dismissed by tapping outside, so the user has to confirm or cancel. The chosen value arrives
 * through the OnTimeSelectListener and a cancel through cancelListener. Each call builds and shows
 * a new picker; none is kept.
 */
package com.example.shanfeng.utils;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.shanfeng.R;

public class PickerUtils {

    public static void showDatePick(Context context, OnTimeSelectListener listener, View.OnClickListener cancelListener){
        // The six flags in setType switch on the year, month, day, hour, minute and second wheels
        // in that order, so only the date wheels appear here.
        TimePickerView picker = new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(context.getString(R.string.cancel))
                .setSubmitText(context.getString(R.string.confirm))
                .setTitleSize(17)
                .setTitleText("请选择日期")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(0xFF333333)
                .setSubmitColor(context.getResources().getColor(R.color.color_FF921E))
                .setCancelColor(0xFF666666)
                .setTitleBgColor(0xffffffff)
                .setBgColor(0xffffffff)
                .isCenterLabel(true)
                .addOnCancelClickListener(cancelListener)
                .build();
        picker.show();
    }

    public static void showTimePick(Context context, OnTimeSelectListener listener, View.OnClickListener cancelListener){
        // Only the hour, minute and second wheels are shown.
        TimePickerView picker = new TimePickerBuilder(context, listener)
                .setType(new boolean[]{false, false, false, true, true, true})
                .setCancelText(context.getString(R.string.cancel))
                .setSubmitText(context.getString(R.string.confirm))
                .setTitleSize(17)
                .setTitleText("请选择时间")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(0xFF333333)
                .setSubmitColor(context.getResources().getColor(R.color.color_FF921E))
                .setCancelColor(0xFF666666)
                .setTitleBgColor(0xffffffff)
                .setBgColor(0xffffffff)
                .isCenterLabel(true)
                .addOnCancelClickListener(cancelListener)
                .build();
        picker.show();
    }


    public static void showTimePickSleepMode(Context context, OnTimeSelectListener listener, View.OnClickListener cancelListener){
        // Only hour and minute appear, with larger wheel text (22) and the picker shown as a
        // dialog.
        TimePickerView picker = new TimePickerBuilder(context, listener)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setCancelText(context.getString(R.string.cancel))
                .setSubmitText(context.getString(R.string.confirm))
                .setContentTextSize(22)
                .setTitleSize(17)
                .setTitleText("请选择唤醒时间")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(0xFF333333)
                .setSubmitColor(context.getResources().getColor(R.color.color_FF921E))
                .setCancelColor(0xFF666666)
                .setTitleBgColor(0xffffffff)
                .setBgColor(0xffffffff)
                .isCenterLabel(true)
                .isDialog(true)
                .addOnCancelClickListener(cancelListener)
                .build();
        picker.show();
    }

}
