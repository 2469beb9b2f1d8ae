/*
 * Reads a code in three ways and hands the text back through setResult: camera preview frames
 * decoded with ZXing, a picture from the album scaled down and decoded, or a number typed into a
 * dialog. The camera is opened in surfaceCreated and freed in releaseCamera, which
 * surfaceDestroyed and handleResult both call. Camera decoding runs as a loop: a one-shot callback
 * delivers one frame, a new thread decodes it, and the UI thread either finishes with the result
 * or asks for the next frame. config comes from the starting intent and drives both the viewfinder
 * and the beep.
 */
package com.example.shanfeng.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.example.shanfeng.R;
import com.example.shanfeng.custom_views.ViewfinderView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.io.InputStream;

/**
 * Reads a device code for DeviceManageActivity: from the camera preview, from a picture in the
 * album, or typed in. Returns RESULT_OK with "codedContent" (decoded) or "inputNum" (typed).
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback,
        Camera.PreviewCallback {

    /**
     * Matches the album pick when its result comes back in onActivityResult.
     */
    private static final int REQUEST_ALBUM = 10;
    /** Album pictures are scaled down to about this many pixels per side before decoding. */
    private static final int MAX_PICTURE_SIZE = 1024;

    private ZxingConfig config;
    private Camera camera;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    protected void init() {
        // Read from the "zxingConfig" extra; the viewfinder uses it here and handleResult reads it
        // again for the beep.
        config = (ZxingConfig) getIntent().getSerializableExtra("zxingConfig");
        ViewfinderView viewfinderView = findViewById(R.id.viewfinder_view);
        viewfinderView.setZxingConfig(config);
        SurfaceView previewView = findViewById(R.id.preview_view);
        previewView.getHolder().addCallback(this);

        // Replaces the back listener that BaseActivity set, with the same effect of closing the
        // screen.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets the user pick any image; the chosen Uri comes back in onActivityResult
                // under REQUEST_ALBUM.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_ALBUM);
            }
        });
        findViewById(R.id.input_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputDialog();
            }
        });
    }

    /**
     * The typed path returns the raw text as "inputNum" without decoding, and leaves the camera to
     * be freed when the surface goes away.
     */
    private void showInputDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_input_car_number, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).show();
        final EditText etCarNumber = view.findViewById(R.id.et_car_number);
        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent data = new Intent();
                data.putExtra("inputNum", etCarNumber.getText().toString());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; the camera keeps scanning.
                dialog.dismiss();
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Without a camera (or its permission) the album and the typed number still work.
        try {
            // Camera.open() may return null when there is no back camera; the next call then
            // throws, and the catch frees nothing because camera holds no open camera.
            camera = Camera.open();
            // Rotates the preview 90° for a portrait screen.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // One-shot: only the next frame is delivered, so only one decode thread runs at a
            // time.
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            e.printStackTrace();
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Safe to reach with no camera, since releaseCamera checks for null.
        releaseCamera();
    }

    private void releaseCamera() {
        if (camera != null) {
            // Clears the callback before stopping so no frame arrives for a released camera.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Each preview frame is decoded off the UI thread; a frame without a code asks for the next.
     */
    @Override
    public void onPreviewFrame(final byte[] data, Camera cam) {
        // Read while the camera is still open; the worker thread only uses the byte array and this
        // size.
        final Camera.Size size = cam.getParameters().getPreviewSize();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Covers the whole frame from (0,0), with no mirroring; only the leading luminance
                // plane of the preview bytes is read.
                final String text = decode(new PlanarYUVLuminanceSource(data, size.width,
                        size.height, 0, 0, size.width, size.height, false));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // camera is null once the surface is gone or a result was handled, so the
                        // loop stops there instead of asking for another frame.
                        if (text != null) {
                            handleResult(text);
                        } else if (camera != null) {
                            camera.setOneShotPreviewCallback(CaptureActivity.this);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Any decoder exception, such as no code found or a bad checksum, becomes null, which both
     * callers treat as no code.
     */
    private String decode(LuminanceSource source) {
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            return null;
        }
    }

    private void handleResult(String text) {
        // Beeps at full tone volume on the music stream.
        if (config.isPlayBeep()) {
            new ToneGenerator(AudioManager.STREAM_MUSIC, 100).startTone(ToneGenerator.TONE_PROP_BEEP);
        }
        // Frees the camera first so no more frames are decoded while the screen closes.
        releaseCamera();
        Intent data = new Intent();
        data.putExtra("codedContent", text);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && data != null) {
            // A picture that fails to load leaves text null and ends in the toast.
            Bitmap bitmap = loadPicture(data.getData());
            String text = null;
            if (bitmap != null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // One ARGB int per pixel, rows of width; for example, a 1000×750 picture needs
                // 750000 ints.
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                text = decode(new RGBLuminanceSource(width, height, pixels));
            }
            if (text != null) {
                handleResult(text);
            } else {
                toast("未识别到二维码");
            }
        }
    }

    private Bitmap loadPicture(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass only measures the picture; it fills outWidth and outHeight without
            // allocating pixels.
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inSampleSize = 1;
            // For example, 3000×4000: 4000/1 and 4000/2 are over 1024, and 4000/4 = 1000 is not,
            // so inSampleSize is 4 and the picture decodes at about 750×1000.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_PICTURE_SIZE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            in = getContentResolver().openInputStream(uri);
            // Opens a second stream because the first was read to the end by the bounds pass.
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (Exception e) {
            // Any failure opening or reading the Uri gives null, and the caller shows the toast.
            e.printStackTrace();
            return null;
        }
    }
}
