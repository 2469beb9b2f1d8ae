/*
 * Debounces view clicks: a click more than timeInterval ms (default 1000) after the last accepted
 * one goes to onSingleClick, any other to onFastClick.
 */
package com.example.shanfeng.utils;

import android.view.View;

public abstract class CustomClickListener implements View.OnClickListener {
    private final static String TAG = "CustomClickListener";
    private long lastClickTime;
    private long timeInterval = 1000;

    public CustomClickListener() {
    }

    public CustomClickListener(long timeInterval) {
        this.timeInterval = timeInterval;
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Rejected clicks leave lastClickTime alone, so the window counts from the last accepted
        // click; the first click passes because lastClickTime starts at 0.
        if (currentTime - lastClickTime > timeInterval) {
            onSingleClick(v);
            lastClickTime = currentTime;
        }else{
            onFastClick();
        }
    }



    /**
     * 单击事件
     *
     * @param v 被点击的控件
     */
    protected abstract void onSingleClick(View v);

    /**
     * 快速点击
     */
    protected abstract void onFastClick();
}
