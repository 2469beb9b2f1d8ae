/*
 * onDraw works out the frame from the view's current size and paints the mask strips, the outline,
 * eight corner bars and the scan line. It then schedules the next draw after ANIMATION_DELAY, and
 * that repetition is what moves the line. setZxingConfig may be called at any time and redraws
 * with the new colours. scanLineTop is the only drawing state carried from one draw to the next.
 */
package com.example.shanfeng.custom_views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.yzq.zxinglibrary.bean.ZxingConfig;

/**
 * The scanner overlay: a centred square frame, the rest darkened, marks on its corners and a laser
 * line moving down through it. The colours come from the ZxingConfig when it sets them.
 */
public class ViewfinderView extends View {

    private static final long ANIMATION_DELAY = 20L;
    /**
     * Alpha 0x60 over black, so the area outside the frame is dimmed at about 38% opacity.
     */
    private static final int MASK_COLOR = 0x60000000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int frameLineColor = Color.WHITE;
    private int reactColor = Color.GREEN;
    private int scanLineColor = Color.GREEN;
    /**
     * Top edge of the scan line in view pixels. It starts at 0, so the first draw resets it to the
     * frame top.
     */
    private int scanLineTop;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts dp into pixels for the outline width, the corner size and the line's step and
        // height.
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * The config holds colour resource ids; an unset one (0) keeps the default colour.
     */
    public void setZxingConfig(ZxingConfig config) {
        if (config.getFrameLineColor() > 0) {
            frameLineColor = ContextCompat.getColor(getContext(), config.getFrameLineColor());
        }
        if (config.getReactColor() > 0) {
            reactColor = ContextCompat.getColor(getContext(), config.getReactColor());
        }
        if (config.getScanLineColor() > 0) {
            scanLineColor = ContextCompat.getColor(getContext(), config.getScanLineColor());
        }
        invalidate();
    }

    private Rect getFrame() {
        // The side is three fifths of the shorter view side, using integer division. In a
        // 1080x1920 view it is 648, placed at left 216 and top 636.
        int size = Math.min(getWidth(), getHeight()) * 3 / 5;
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        return new Rect(left, top, left + size, top + size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = getFrame();
        int width = getWidth();
        int height = getHeight();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK_COLOR);
        // The four strips cover everything outside the frame without overlapping, so the
        // translucent mask is equally dark everywhere: full width above and below, frame height on
        // the left and right.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(frameLineColor);
        // The stroke is centred on the frame edges, so half its width falls inside the frame.
        canvas.drawRect(frame, paint);

        // Each corner gets two bars, 16 dp long and 4 dp thick, one along each edge; at density 3
        // that is 48 by 12 pixels.
        int len = (int) (16 * density);
        int thick = (int) (4 * density);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(reactColor);
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + len, paint);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + len, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + len, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - len, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - len, frame.right, frame.bottom, paint);

        // Sends the line back to the top when it lies outside the frame, as on the first draw or
        // after a size change, or when it would reach the bottom corner bars.
        if (scanLineTop < frame.top || scanLineTop >= frame.bottom - thick) {
            scanLineTop = frame.top;
        }
        // Moves 2 dp per draw. At 20 ms per draw that is about 100 dp per second, so a 216 dp
        // frame takes roughly two seconds to cross.
        scanLineTop += (int) (2 * density);
        paint.setColor(scanLineColor);
        // Inset by the corner thickness so the line runs between the corner bars; it is 2 dp tall.
        canvas.drawRect(frame.left + thick, scanLineTop, frame.right - thick, scanLineTop + 2 * density, paint);

        // Requests the next draw for the frame rectangle only, since the moving line lies inside
        // it. This repeats for as long as the view keeps drawing.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
