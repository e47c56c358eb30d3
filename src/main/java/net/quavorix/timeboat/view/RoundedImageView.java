/*
 * Shows an ImageView's image clipped to a circle or a rounded rectangle. When cropping is off it
 * leaves drawing to ImageView. When it is on, onDraw takes a bitmap from the drawable: a
 * BitmapDrawable's own bitmap, or any other drawable rendered into a new bitmap. It copies that
 * bitmap, and getCroppedBitmap scales it to width by width and masks it to the chosen shape. The
 * image is therefore always drawn as a width-by-width square at the top-left, whatever the view's
 * height. isRound and isCrop come from XML and can be changed later through the setters.
 */
package net.quavorix.timeboat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import net.quavorix.timeboat.R;

public class RoundedImageView extends ImageView {
    /**
     * 是否圆形
     */
    private boolean isRound;
    /**
     * When false, onDraw does only the plain ImageView drawing; the XML default is true.
     */
    private boolean isCrop;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initXmlAttrs(context, attrs);
    }

    /**
     * Reads the mImageView attributes: isRound defaults to false and isCrop to true. The array is
     * recycled once both are read.
     */
    private void initXmlAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.mImageView);
        if (a == null) {
            return;
        }

        this.isRound = a.getBoolean(R.styleable.mImageView_isRound, false);
        this.isCrop = a.getBoolean(R.styleable.mImageView_isCrop, true);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isCrop) {
            super.onDraw(canvas);
            return;
        }

        Drawable myDrawable = getDrawable();
        if (myDrawable == null) {
            return;
        }

        // Returns early because Bitmap.createBitmap and the scaling below reject a zero size.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // With cropping on, a BitmapDrawable is used directly and any other drawable is first
        // rendered into a width-by-width bitmap. The copy gives a mutable ARGB_8888 bitmap on
        // every frame.
        Bitmap myBitmap;
        if (myDrawable instanceof BitmapDrawable) {
            myBitmap = ((BitmapDrawable) myDrawable).getBitmap();
        } else {
            myBitmap = Bitmap.createBitmap(getWidth(), getWidth(), Bitmap.Config.ARGB_8888);
            Rect oldBounds = myDrawable.copyBounds();
            myDrawable.setBounds(0, 0, getWidth(), getWidth());
            myDrawable.draw(new Canvas(myBitmap));
            myDrawable.setBounds(oldBounds);
        }
        myBitmap = myBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap newBitmap = getCroppedBitmap(myBitmap, getWidth(), getWidth());// 将bitmap转换成圆形或圆角的样子
        canvas.drawBitmap(newBitmap, 0, 0, null);
    }

    /**
     * 将Bitmap缩放到目标尺寸，并裁剪成圆形（isRound）或圆角矩形
     */
    public Bitmap getCroppedBitmap(Bitmap inBitmap, int aimWidth, int aimHeight) {
        // Scales only when the size differs, without filtering and without keeping the aspect
        // ratio. For example, a 200×100 bitmap aimed at 150×150 is stretched to 150×150.
        if (inBitmap.getWidth() != aimWidth || inBitmap.getHeight() != aimHeight) {
            inBitmap = Bitmap.createScaledBitmap(inBitmap, aimWidth, aimHeight, false);

        }

        Bitmap output = Bitmap.createBitmap(inBitmap.getWidth(), inBitmap
                .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, inBitmap.getWidth(), inBitmap
                .getHeight());

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        // The mask colour never shows. SRC_IN keeps bitmap pixels only where this shape was drawn.
        paint.setColor(Color.parseColor("#BAB399"));
        RectF rectRound = new RectF(0, 0, aimWidth, aimHeight);
        // Radii use integer division of the width. A width of 120 gives a radius of 60, a full
        // circle on the square output, or corners of 120/8 = 15.
        if (isRound) {
            canvas.drawRoundRect(rectRound, aimWidth / 2, aimWidth / 2,
                    paint);
        } else {
            canvas.drawRoundRect(rectRound, aimWidth / 8, aimWidth / 8,
                    paint);
        }

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(inBitmap, rect, rect, paint);
        return output;
    }

    /**
     * 是否圆形
     */
    public void setRound(boolean isRound) {
        // Neither setter calls invalidate, so a new value shows only on the next draw.
        this.isRound = isRound;
    }

    public void setCrop(boolean isCrop) {
        this.isCrop = isCrop;
    }
}
