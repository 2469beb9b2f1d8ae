/*
 * Drives the device-management screen under Robolectric against the test backend, checking that
 * its list follows both the server's bound devices and the Room table. Tabs, search,
 * pull-to-refresh, row taps, swipe menus and the add-device flow are each checked for how they act
 * on that list. Each test signs in, binds devices with fresh IMEIs from newImei, opens the screen
 * through open so its controller is recorded, and reads the screen through rows. The static opened
 * list and the Room table are shared state, torn down and emptied by closeAndEmpty around every
 * test.
 */
package com.example.shanfeng.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.shanfeng.App;
import com.example.shanfeng.AppTestBase;
import com.example.shanfeng.R;
import com.example.shanfeng.beans.DeviceBean;
import com.example.shanfeng.database.Base;
import com.example.shanfeng.database.BaseDao;
import com.example.shanfeng.database.BaseDatabase;
import com.example.shanfeng.fragments.HomeFragment;
import com.example.shanfeng.utils.EventMsg;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@Config(qualifiers = "w360dp-h800dp")
public class DeviceManageActivityTest extends AppTestBase {
    /**
     * Static, so it keeps rising across every test in the run and no two tests bind the same IMEI.
     */
    private static long imeis = 8612000000000L;

    /**
     * Increments before reading, so the first call returns "86" + 8612000000001, the 15-character
     * "868612000000001".
     */
    static String newImei() {
        return "86" + (++imeis);
    }

    static RecyclerView list(DeviceManageActivity a) {
        return a.findViewById(R.id.rv_device);
    }

    /** The rows the list shows, as "IMEI name" with a trailing "*" on the current one. */
    static List<String> rows(DeviceManageActivity a) {
        // Idling first applies pending adapter updates and layout before the children are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = list(a);
        List<String> rows = new ArrayList<>();
        // Only attached children are read, so rows lists what is laid out, not every adapter item.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // Dropping the first five characters of the IMEI text leaves the bare IMEI, giving
            // entries such as "868612000000001 小黑*".
            rows.add(((TextView) row.findViewById(R.id.imei_info)).getText().toString().substring(5) + " "
                    + ((TextView) row.findViewById(R.id.device_name)).getText()
                    + (row.findViewById(R.id.choice_ic).getVisibility() == View.VISIBLE ? "*" : ""));
        }
        return rows;
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text; returns null when
     * none matches.
     */
    static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Swipes row i open and taps its menu item (编辑 or 删除). */
    static Dialog swipeMenu(DeviceManageActivity a, int i, String item) {
        // i counts attached children, so after a search filter row 0 is the first match.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list(a).getChildAt(i);
        ((com.yanzhenjie.recyclerview.SwipeMenuLayout) row).smoothOpenRightMenu();
        // The label may sit inside the clickable item, so the click goes to its parent when the
        // label itself is not clickable.
        View button = findText(row, item);
        ((View) (button.isClickable() ? button : button.getParent())).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the latest dialog Robolectric recorded, which is the menu's dialog when the
        // click opened one.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Every controller open creates, kept so closeAndEmpty can pause, stop and destroy it.
     */
    private static final List<ActivityController<DeviceManageActivity>> opened = new ArrayList<>();

    /** Closes the screens (their Room observers would act in later tests) and empties the table. */
    @Before
    @After
    public void closeAndEmpty() {
        for (ActivityController<DeviceManageActivity> c : opened) c.pause().stop().destroy();
        opened.clear();
        // Deleting every row means each test starts from an empty table and the list shows only
        // what that test binds.
        BaseDatabase.getInstance(RuntimeEnvironment.getApplication()).getBaseDao().deleteAllBases();
    }

    static DeviceManageActivity open(int rows) {
        // setup() takes the activity through create, start, resume and visible, so the list is
        // attached and laid out.
        ActivityController<DeviceManageActivity> c = Robolectric.buildActivity(DeviceManageActivity.class).setup();
        opened.add(c);
        DeviceManageActivity a = c.get();
        // Waits until exactly rows rows are laid out; open(0) returns once the list is empty.
        waitUntil(() -> rows(a).size() == rows);
        return a;
    }

    static JSONArray serverList() {
        // Empty request body; optJSONArray gives null when the reply has no "result" array, and
        // the tests index it in binding order.
        return call("/api/device/list", json()).optJSONArray("result");
    }

    /**
     * Two devices, the second reported offline; checks the three tabs, search, refresh and that
     * Room ends up holding the listed IMEIs.
     */
    @Test
    public void listTabsSearchRefreshAndMirror() {
        signIn(newPhone(), "123456");
        String imei1 = newImei(), imei2 = newImei();
        String th1 = bind(imei1), th2 = bind(imei2);
        // Set before the screen opens, so the first load already splits the devices between the
        // online and offline tabs.
        backend.setOnline(th2, false);
        call("/api/device/update/name", json("devId", th1, "devName", "小黑"));
        DeviceManageActivity a = open(2);
        // The first bound device is current and carries the name set through the API; the other
        // shows the default 未命名.
        assertEquals(List.of(imei1 + " 小黑*", imei2 + " 未命名"), rows(a));
        TabLayout tab = a.findViewById(R.id.tab);
        assertEquals(3, tab.getTabCount());
        assertEquals("全部在线离线", "" + tab.getTabAt(0).getText() + tab.getTabAt(1).getText() + tab.getTabAt(2).getText());
        // Selecting a tab refilters the same list: offline shows only imei2, online only imei1
        // with its marker.
        tab.getTabAt(2).select();
        assertEquals(List.of(imei2 + " 未命名"), rows(a));
        tab.getTabAt(1).select();
        assertEquals(List.of(imei1 + " 小黑*"), rows(a));

        tab.getTabAt(0).select();
        EditText search = a.findViewById(R.id.search_key);
        search.setText("黑");
        assertEquals(List.of(imei1 + " 小黑*"), rows(a));
        // The last nine digits of imei2, e.g. "000000002" of "868612000000002", which imei1 lacks,
        // so search also matches inside an IMEI.
        search.setText(imei2.substring(6));
        assertEquals(List.of(imei2 + " 未命名"), rows(a));
        // The backend device id finds the row too.
        search.setText(th1);
        assertEquals(List.of(imei1 + " 小黑*"), rows(a));
        search.setText("");

        backend.setOnline(th2, true);
        pull(a.findViewById(R.id.reflashLayout));
        tab.getTabAt(1).select();
        // After the pull th2 is online, so the online tab lists both devices.
        waitUntil(() -> rows(a).size() == 2);

        // Nothing in the test wrote th2 to Room, so the mapping comes from the screen mirroring
        // its list.
        BaseDao dao = BaseDatabase.getInstance(a).getBaseDao();
        assertEquals(imei2, dao.getImei(th2));
    }

    /** A pull ends in the layout's refresh listener (the spinner animation that leads there does not run here). */
    static void pull(SwipeRefreshLayout layout) {
        ((SwipeRefreshLayout.OnRefreshListener) org.robolectric.util.ReflectionHelpers.getField(layout, "mListener")).onRefresh();
    }

    /**
     * Filters to imei2, taps its row, and checks the tap makes it current in memory, in the cache
     * and on the event bus.
     */
    @Test
    public void tapRowChoosesCurrentDevice() {
        signIn(newPhone(), "123456");
        String imei1 = newImei(), imei2 = newImei();
        bind(imei1);
        String th2 = bind(imei2);
        DeviceManageActivity a = open(2);
        // Static app state, saved and forced false so the tap can be seen setting it to true, then
        // restored in finally.
        boolean first = HomeFragment.isFirstTimeOpenApp;
        HomeFragment.isFirstTimeOpenApp = false;
        try {
            ((EditText) a.findViewById(R.id.search_key)).setText(imei2.substring(6));
            // The click goes to the surface view's parent, not the surface view itself.
            assertEquals(List.of(imei2 + " 未命名"), rows(a));
            ((View) list(a).getChildAt(0).findViewById(R.id.surface_view).getParent()).performClick();
            assertEquals(th2, App.curDevice.getThId());
            assertEquals(imei2, DeviceBean.readCache(a).getCurrNo());
            // Sticky events stay on the default bus, hence the removal in finally so later tests
            // do not receive it.
            assertEquals(57, EventBus.getDefault().getStickyEvent(EventMsg.class).what);
            assertTrue(HomeFragment.isFirstTimeOpenApp);
        } finally {
            HomeFragment.isFirstTimeOpenApp = first;
            EventBus.getDefault().removeStickyEvent(EventMsg.class);
        }
    }

    /**
     * Edits imei2 through its swipe menu: an unchanged name and an empty one are refused, a new
     * one is saved on the server.
     */
    @Test
    public void renameRefusesUnchangedOrEmptyName() {
        signIn(newPhone(), "123456");
        String imei1 = newImei(), imei2 = newImei();
        bind(imei1);
        bind(imei2);
        DeviceManageActivity a = open(2);
        ((EditText) a.findViewById(R.id.search_key)).setText(imei2.substring(6));
        // The search leaves imei2 alone, so index 0 is the device being edited.
        Dialog d = swipeMenu(a, 0, "编辑");
        EditText name = d.findViewById(R.id.setting_edit);
        // Confirming without touching the field gives the unchanged-name toast.
        d.findViewById(R.id.btn_sure).performClick();
        waitForToast("设备名称未修改");
        name.setText("");
        d.findViewById(R.id.btn_sure).performClick();
        waitForToast("设备名称不能为空");
        assertTrue(d.isShowing());
        name.setText("小蓝");
        d.findViewById(R.id.btn_sure).performClick();
        waitForToast("修改成功");
        assertFalse(d.isShowing());
        // Entry 1 is imei2 with the new name; entry 0 was never named, and its JSON null reads
        // back through optString as "null".
        assertEquals("小蓝", serverList().optJSONObject(1).optString("devName"));
        assertEquals("null", serverList().optJSONObject(0).optString("devName"));
        ((EditText) a.findViewById(R.id.search_key)).setText("");
        // The new name shows once the filter is cleared and the list reloads.
        waitUntil(() -> rows(a).contains(imei2 + " 小蓝"));
    }

    /**
     * Unbinds one device from the offline tab and one found by search; th1 must stay current
     * everywhere.
     */
    @Test
    public void unbindFromOfflineTabAndSearch() {
        signIn(newPhone(), "123456");
        String imei1 = newImei(), imei2 = newImei(), imei3 = newImei();
        String th1 = bind(imei1), th2 = bind(imei2);
        bind(imei3);
        backend.setOnline(th2, false);
        DeviceManageActivity a = open(3);
        TabLayout tab = a.findViewById(R.id.tab);
        // The offline tab holds only imei2, so row 0 is th2; btn_delete confirms in the dialog the
        // menu opens.
        tab.getTabAt(2).select();
        swipeMenu(a, 0, "删除").findViewById(R.id.btn_delete).performClick();
        waitForToast("解绑成功");
        // Clears recorded toasts so the second wait needs a new success toast.
        ShadowToast.reset();
        tab.getTabAt(0).select();
        EditText search = a.findViewById(R.id.search_key);
        search.setText(imei3.substring(6));
        swipeMenu(a, 0, "删除").findViewById(R.id.btn_delete).performClick();
        waitForToast("解绑成功");
        waitUntil(() -> rows(a).isEmpty()); // the removed row leaves at the next layout
        // Only th1 remains on the server, still current because neither unbind touched it.
        assertEquals(1, serverList().length());
        assertEquals(th1, serverList().optJSONObject(0).optString("devId"));
        assertEquals(th1, App.curDevice.getThId());
        search.setText("");
        waitUntil(() -> rows(a).equals(List.of(imei1 + " 未命名*")));
        assertEquals(imei1, BaseDatabase.getInstance(a).getBaseDao().getImei(th1));
    }

    /**
     * With the cached current device cleared, unbinding imei2 leaves th1 in the cache.
     */
    @Test
    public void unbindWithNoCurrentDeviceCached() {
        signIn(newPhone(), "123456");
        String imei1 = newImei(), imei2 = newImei();
        String th1 = bind(imei1);
        bind(imei2);
        DeviceManageActivity a = open(2);
        DeviceBean.readCache(a).clear(a);
        // Row 1 is imei2, the second bound.
        swipeMenu(a, 1, "删除").findViewById(R.id.btn_delete).performClick();
        waitForToast("解绑成功");
        assertEquals(1, serverList().length());
        assertEquals(th1, DeviceBean.readCache(a).getThId());
    }

    /** Runs the main looper's tasks one at a time until the condition holds. */
    static void stepUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Ten-second limit. Checking between single tasks catches a state a later queued task
        // would overwrite, which idle() would run past.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // When nothing is queued, a short sleep lets background threads post their results.
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(5);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /**
     * A refresh keeps a cached device that is still listed, with fresh fields from its row, and
     * replaces one no longer listed by the last row.
     */
    @Test
    public void currentDeviceKeptOrReplaced() throws InterruptedException {
        signIn(newPhone(), "123456");
        String imei1 = newImei(), imei2 = newImei();
        String th1 = bind(imei1), th2 = bind(imei2);
        // The voltage asserted later comes from th2's row after this backend call.
        call("/api/device/car-set", json("devId", th2, "paramsId", 3));
        DeviceManageActivity a = open(2);
        // Right after opening, the cache holds th1.
        assertEquals(th1, DeviceBean.readCache(a).getThId());

        // cached and listed: kept, with its own row's IMEI and voltage (the table's echo then reads the cache again)
        DeviceBean cached = new DeviceBean();
        // "stale" as IMEI lets the wait tell the refreshed device from the cached one.
        cached.setThId(th2);
        cached.setCurrNo("stale");
        cached.writeCache(a);
        App.curDevice = null;
        pull(a.findViewById(R.id.reflashLayout));
        // stepUntil rather than waitUntil, so the check runs right after the refresh, before the
        // tasks queued behind it.
        stepUntil(() -> App.curDevice != null && !"stale".equals(App.curDevice.getCurrNo()));
        assertEquals(th2, App.curDevice.getThId());
        assertEquals(imei2, App.curDevice.getCurrNo());
        assertEquals("36", App.curDevice.getVoltage());

        // cached but no longer listed: the last row replaces it
        cached.setThId("99999");
        // An id the list does not hold, still with the stale IMEI.
        cached.writeCache(a);
        App.curDevice = null;
        pull(a.findViewById(R.id.reflashLayout));
        stepUntil(() -> App.curDevice != null && !"stale".equals(App.curDevice.getCurrNo()));
        assertEquals(imei2, App.curDevice.getCurrNo());
        // The replacement is written back, so the cache now names th2.
        assertEquals(th2, DeviceBean.readCache(a).getThId());
        // imei2 is the last row, so the current marker moves to it.
        waitUntil(() -> rows(a).equals(List.of(imei1 + " 未命名", imei2 + " 未命名*")));
    }

    /**
     * Writes to Room through the DAO and checks a rename, a deletion, an insertion and clearing
     * the table each reach the list.
     */
    @Test
    public void listMirrorsRoomTable() {
        signIn(newPhone(), "123456");
        String imei1 = newImei(), imei2 = newImei();
        String th1 = bind(imei1), th2 = bind(imei2);
        DeviceManageActivity a = open(2);
        BaseDao dao = BaseDatabase.getInstance(a).getBaseDao();
        // open's load already filled the table.
        assertEquals(imei2, dao.getImei(th2));
        dao.setName("小红", th1);
        // A rename in Room alone updates the row; th1 is still current, hence the marker.
        waitUntil(() -> rows(a).contains(imei1 + " 小红*"));
        dao.deleteDevice(th2);
        waitUntil(() -> rows(a).size() == 1);
        assertEquals(null, dao.getImei(th2));
        // Re-inserted by hand as 小绿; the offline tab then lists it alone, unmarked because th1 is
        // still current.
        dao.insertBases(new Base(th2, imei2, "0", false, "小绿", "12"));
        ((TabLayout) a.findViewById(R.id.tab)).getTabAt(2).select();
        waitUntil(() -> rows(a).equals(List.of(imei2 + " 小绿")));
        dao.deleteAllBases();
        waitUntil(() -> rows(a).isEmpty());
    }

    /**
     * Returns the intent that started CaptureActivity, so returnResult can answer it.
     */
    static Intent addDevice(DeviceManageActivity a) {
        a.findViewById(R.id.tianjia).performClick();
        Intent scan = shadowOf(a).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        return scan;
    }

    /**
     * The capture must already be finishing; its result code and intent are handed back as if the
     * scanner had returned.
     */
    static void returnResult(DeviceManageActivity a, Intent scan, CaptureActivity capture) {
        assertTrue(capture.isFinishing());
        shadowOf(a).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    @Test
    public void bindByQrPictureOrTypedImei() throws Exception {
        signIn(newPhone(), "123456");
        // Grants the camera permission so CaptureActivity opens with it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        String imei1 = newImei(), imei2 = newImei();
        DeviceManageActivity a = open(0);

        Intent scan = addDevice(a);
        CaptureActivity capture = start(CaptureActivity.class, scan);
        click(capture, R.id.album);
        Intent pick = shadowOf(capture).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Encodes imei1 as a 300 by 300 QR matrix and copies it pixel by pixel, black for set
        // modules, white otherwise.
        BitMatrix code = new QRCodeWriter().encode(imei1, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) picture.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        // Saved as PNG in the cache directory; its file Uri is returned as the picked image, so
        // the capture screen decodes the code from the file.
        File file = new File(a.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(capture).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        returnResult(a, scan, capture);
        waitUntil(() -> rows(a).equals(List.of(imei1 + " 未命名*")));

        scan = addDevice(a);
        capture = start(CaptureActivity.class, scan);
        // Second path: the input button opens a dialog where the IMEI is typed.
        click(capture, R.id.input_bt);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_car_number)).setText(imei2);
        d.findViewById(R.id.confirm).performClick();
        returnResult(a, scan, capture);
        waitUntil(() -> rows(a).size() == 2);
        // Entry 1 is the second binding, carrying imei2.
        assertEquals(imei2, serverList().optJSONObject(1).optString("devImei"));
    }
}
