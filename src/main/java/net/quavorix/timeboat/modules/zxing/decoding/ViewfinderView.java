/*
 * Draws the scan viewfinder: a centred square, two thirds of the view's shorter side, outlined in
 * green. The four bands around it are dimmed with half-transparent black. The bands tile the view
 * without overlapping, so no area is darkened twice.
 */
package net.quavorix.timeboat.modules.zxing.decoding;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The scan-code viewfinder: dims the preview around a centred square where the code is read. */
public class ViewfinderView extends View {
    private final Paint mask = new Paint();
    private final Paint frame = new Paint();

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask.setColor(0x80000000);
        frame.setColor(Color.GREEN);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, a 1080×1920 view gives side 720, left 180 and top 600.
        int w = getWidth(), h = getHeight(), side = Math.min(w, h) * 2 / 3;
        int left = (w - side) / 2, top = (h - side) / 2;
        canvas.drawRect(0, 0, w, top, mask);
        canvas.drawRect(0, top + side, w, h, mask);
        // The side bands cover only the square's height, because the top and bottom bands already
        // span the full width.
        canvas.drawRect(0, top, left, top + side, mask);
        canvas.drawRect(left + side, top, w, top + side, mask);
        canvas.drawRect(left, top, left + side, top + side, frame);
    }
}
