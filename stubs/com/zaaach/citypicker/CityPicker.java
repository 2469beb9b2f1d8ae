// Stands in for CityPicker (com.zaaach:citypicker, not served): a dialog listing a fixed set of cities;
// a pick is reported to the OnPickListener.
package com.zaaach.citypicker;

import android.app.AlertDialog;

import androidx.fragment.app.Fragment;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;

public class CityPicker {

    private static final String[] CITIES = {"北京", "上海", "广州", "深圳", "天津", "重庆",
            "杭州", "南京", "苏州", "武汉", "成都", "西安"};

    private final Fragment fragment;
    private boolean animation;
    private int animationStyle;
    private OnPickListener listener;

    private CityPicker(Fragment fragment) {
        this.fragment = fragment;
    }

    public static CityPicker from(Fragment fragment) {
        return new CityPicker(fragment);
    }

    public CityPicker enableAnimation(boolean enable) {
        animation = enable;
        return this;
    }

    public CityPicker setAnimationStyle(int style) {
        animationStyle = style;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * A plain list of the fixed cities is shown, without the library's search, hot-city and
     * location rows, so onLocate is never called here.
     */
    public void show() {
        AlertDialog dialog = new AlertDialog.Builder(fragment.requireContext())
                .setItems(CITIES, (d, which) -> {
                    if (listener != null) {
                        listener.onPick(which, new City(CITIES[which]));
                    }
                })
                .setOnCancelListener(d -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .create();
        if (animation && animationStyle != 0) {
            dialog.getWindow().setWindowAnimations(animationStyle);
        }
        dialog.show();
    }
}
