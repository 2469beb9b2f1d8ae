package com.example.shanfeng.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.example.shanfeng.utils.EventMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Inflates the layout, binds views, calls init and then registers with EventBus once, so a sticky
 * subscriber in a subclass finds its views ready. The toast and progress helpers may be called from
 * any thread.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Created on the first showProgress; read by subclasses to see whether a command is pending.
     */
    protected ProgressDialog progressDialog;

    protected abstract int setLayoutResourceID();

    protected abstract void init(View view);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutResourceID(), container, false);
        ButterKnife.bind(this, view);
        init(view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Subscribe
    public void onMessage(EventMsg msg) {
    }

    /**
     * Runs the task on the UI thread with the host activity, while that activity is alive.
     */
    private void onUi(final Consumer<Activity> task) {
        final Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) return;
            task.accept(activity);
        });
    }

    public void toast(final int resId) {
        onUi(activity -> Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show());
    }

    public void toast(final String msg) {
        onUi(activity -> Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show());
    }

    public void showProgress() {
        onUi(activity -> {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(activity);
            }
            if (!progressDialog.isShowing()) progressDialog.show();
        });
    }

    public void dismissProgress() {
        onUi(activity -> {
            if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
