/*
 * Turns the sticky warning event into a full-screen alarm. init wakes the screen, reads the
 * warning type from the sticky EventMsg and shows a dialog that cannot be cancelled, titled by
 * WarnUtils. It then starts ringing and vibration and schedules stopRunnable for the chosen
 * length. stopAlarm is the one shutdown path in this class, reached from the timer, the confirm
 * button and onDestroy; it nulls what it releases, so calling it again does nothing.
 */
package com.example.shanfeng.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.example.shanfeng.R;
import com.example.shanfeng.utils.EventMsg;
import com.example.shanfeng.utils.WarnUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Opened by WebSocketService on a warning frame. Shows the warning type, rings for the length
 * chosen in SettingsPhoneAlarmActivity and vibrates when that screen has vibration on. Confirm
 * stops both and closes.
 */
public class AlarmFullscreenActivity extends BaseActivity {

    /**
     * Ring lengths in seconds for mPhoneAlarmTimeSel "0" to "4": 5 s, 10 s, 30 s, 1 min, 3 min.
     */
    private static final int[] ALARM_SECONDS = {5, 10, 30, 60, 180};

    /**
     * Null when not ringing, including when the sound failed to prepare.
     */
    private MediaPlayer mediaPlayer;
    private Vibrator vibrator;
    /**
     * Bound to the main looper, so stopRunnable calls stopAlarm on the UI thread, the same thread
     * as the confirm button and onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable stopRunnable = new Runnable() {
        @Override
        public void run() {
            stopAlarm();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alarm_fullscreen;
    }

    @Override
    protected void init() {
        // Lets the screen appear above the lock screen, turns the display on and keeps it on while
        // the alarm is up.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // DataUtils posts the warning sticky as "<payload>,<device id>"; the payload starts with
        // the warning type.
        String type = "";
        EventMsg msg = EventBus.getDefault().getStickyEvent(EventMsg.class);
        if (msg != null && msg.what == EventMsg.WARN && msg.data != null) {
            // For example, data "3,12345" gives type "3"; data with no comma gives the whole
            // string.
            type = msg.data.toString().split(",")[0];
        }

        // Not cancelable, so the back key and outside taps leave it up and only confirm closes the
        // screen from here.
        new AlertDialog.Builder(this)
                .setTitle(WarnUtils.typeChangeInfo(type))
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        stopAlarm();
                        finish();
                    }
                })
                .show();

        // For example, "2" picks 30 s, posted as 30000 ms. An index of 5 or more skips both
        // ringing and vibration, and the dialog is shown alone.
        int sel = Integer.parseInt(SettingsPhoneAlarmActivity.mPhoneAlarmTimeSel);
        if (sel < ALARM_SECONDS.length) {
            startAlarm();
            // When the timer fires it stops sound and vibration but leaves the dialog and the
            // activity open.
            handler.postDelayed(stopRunnable, ALARM_SECONDS[sel] * 1000L);
        }
    }

    private void startAlarm() {
        // Falls back to the default notification sound when no default alarm sound is set.
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        if (uri == null) {
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(this, uri);
            // USAGE_ALARM plays through the alarm stream; it must be set before prepare.
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM).build());
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            // No playable sound: the warning is still shown (and vibrates).
            e.printStackTrace();
            // Releases the half-set-up player and nulls it so stopAlarm skips it.
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if ("1".equals(SettingsPhoneAlarmActivity.mVibrateEn)) {
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // Pattern: wait 0 ms, vibrate 1000 ms, pause 1000 ms; repeat index 0 loops the whole
            // pattern until cancel.
            vibrator.vibrate(new long[]{0, 1000, 1000}, 0);
        }
    }

    private void stopAlarm() {
        // Removes a pending timer, so after confirm or destroy stopRunnable cannot fire on a
        // finished screen.
        handler.removeCallbacks(stopRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops sound and vibration however the screen closes, not only through confirm.
        stopAlarm();
        super.onDestroy();
    }
}
