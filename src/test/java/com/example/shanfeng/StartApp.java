/*
 * Launches the app under Robolectric the way the launcher does and reports what its first screen
 * shows. start resolves the launcher activity through the package manager, builds and resumes it,
 * and drains the main looper. It then prints every visible text depth-first and renders the window
 * into a 720×1280 PNG. If a dialog is showing, its texts are printed and it is drawn over a dimmed
 * backdrop. The dialog is read only after the looper has idled, so a dialog opened during launch
 * is caught; draw and printTexts are the two view walks start relies on.
 */
package com.example.shanfeng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): the stand-in backend on loopback, then the app as Android starts it,
 * App and then the launcher activity. Prints the texts of the first screen and writes target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        // backend is already set here because the base class's @Before method starts it before the
        // test body runs.
        System.out.println("Backend: http on 127.0.0.1:" + backend.getHttpPort() + ", socket on 127.0.0.1:" + backend.getSocketPort());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launch intent names the activity only by string, so the class is loaded and checked
        // to be an Activity before it can be built.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() carries the activity through create, start and resume, and the idle after it
        // runs what those steps posted to the main looper.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("First screen: " + cls.getSimpleName());
        printTexts(screen);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(screen, canvas);
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            printTexts(top);
            // 0x99000000 is black at about 60% alpha, dimming the screen beneath the dialog.
            canvas.drawColor(0x99000000);
            // Centres the dialog from its current size: a 600×400 window is shifted by (60, 440).
            canvas.translate((720 - top.getWidth()) / 2f, (1280 - top.getHeight()) / 2f);
            draw(top, canvas);
        }
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void draw(View view, Canvas canvas) {
        // AT_MOST lets the view size itself up to the canvas; laying it out at the origin fixes
        // the size that draw uses.
        view.measure(View.MeasureSpec.makeMeasureSpec(canvas.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(canvas.getHeight(), View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.draw(canvas);
    }

    private static void printTexts(View view) {
        // A view that is invisible or gone is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
