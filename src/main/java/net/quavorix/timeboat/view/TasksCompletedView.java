/*
 * A circular press-and-hold button that draws a filled circle, an optional icon with a caption,
 * and a progress ring. Holding a touch runs mRunnable on the view's Handler, which raises progress
 * by 1 every 15 ms. Releasing lowers it by 2 every 10 ms. When progress reaches 100 it resets to 0
 * and reports onTasks(true). A release with nonzero progress reports onTasks(false). Touch
 * handling is active only while a listener is set.
 */
package net.quavorix.timeboat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import net.quavorix.timeboat.R;

public class TasksCompletedView extends View {

    // 画圆形的画笔（即圆形背景颜色）
    private Paint mCirclePaint;

    // 画圆环的画笔
    private Paint mRingPaint;

    // 字体画笔（图标，文字）
    private Paint mTextPaint;

    // 圆形的颜色,默认白色
    private int mCircleColor;

    // 圆环的颜色,默认半透明黑色
    private int mRingColor;

    // 半径，默认40px
    private float mRadius;

    // 圆环的半径,默认35px
    private float mRingRadius;

    // 圆环的宽度
    private float mStrokeWidth;

    // 圆心X坐标
    private int mXCenter;

    // 圆心Y坐标
    private int mYCenter;

    // 总进度,默认100
    private int mTotalProgress = 100;

    // 当前进度
    private int mCurrentProgress;

    // 文字描述
    private String mTxt;

    /**
     * Icon size as a fraction of the view's height and width; both default to 0.5.
     */
    private float iconScaleHeight;
    private float iconScaleWidth;
    Bitmap bitmap = null;

    /**
     * Runs the progress steps on the thread that created the view.
     */
    private Handler mHandler;
    /**
     * Holds the press state that mRunnable reads on each step to choose between filling and
     * draining.
     */
    private boolean isTouch;

    public TasksCompletedView(Context context) {
        super(context);
        init(context, null);
    }

    public TasksCompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TasksCompletedView(Context context, AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public TasksCompletedView(Context context, AttributeSet attrs, int
            defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mHandler = new Handler();
        TypedArray attributes = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable
                        .TasksCompletedView, 0, 0);

        // The defaults 40 and 10 are pixels, since getDimension returns them unchanged when the
        // attribute is absent.
        mRadius = attributes.getDimension(R.styleable.TasksCompletedView_circle_iconRadius, 40);
        iconScaleWidth = attributes.getFloat(R.styleable.TasksCompletedView_iconScaleWidth, 0.5f);
        iconScaleHeight = attributes.getFloat(R.styleable.TasksCompletedView_iconScaleHeight, 0.5f);
        mStrokeWidth = attributes.getDimension(R.styleable.TasksCompletedView_strokeWidth, 10);
        mCircleColor = attributes.getColor(R.styleable.TasksCompletedView_circleColor, Color
                .WHITE);
        mRingColor = attributes.getColor(R.styleable.TasksCompletedView_ringColor, 0x88000000);
        mTxt = attributes.getString(R.styleable.TasksCompletedView_txt);
        // Centres the stroke so its outer edge lies on mRadius. With the defaults, 40 - 10/2 = 35,
        // so the ring covers 30 to 40.
        mRingRadius = mRadius - mStrokeWidth / 2;


        bitmap = BitmapFactory.decodeResource(context.getResources(), attributes.getResourceId(R.styleable.TasksCompletedView_icon, 0));

        attributes.recycle();

        // 初始化画圆形的画笔
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setFlags(Paint.ANTI_ALIAS_FLAG);// 不显示锯齿
        mCirclePaint.setDither(true);// 防抖动
        mCirclePaint.setColor(mCircleColor);// 设置颜色
        mCirclePaint.setStyle(Paint.Style.FILL);// 充满

        // 初始化圆环的画笔
        mRingPaint = new Paint();
        mRingPaint.setAntiAlias(true);
        mRingPaint.setFlags(Paint.ANTI_ALIAS_FLAG);// 不显示锯齿
        mRingPaint.setDither(true);
        mRingPaint.setColor(mRingColor);// 设置颜色
        mRingPaint.setStyle(Paint.Style.STROKE);// 设置空心
        mRingPaint.setStrokeCap(Paint.Cap.ROUND);// 设置圆角
        mRingPaint.setStrokeWidth(mStrokeWidth);// 圆环的宽度


        // 初始化描述文字的画笔
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setDither(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setARGB(255, 255, 255, 255);// 设置颜色
        // Replaced in onDraw whenever the caption is drawn.
        mTextPaint.setTextSize(mRadius / 2);// 设置字体大小

    }


    @Override
    protected void onDraw(Canvas canvas) {

        //得到view的中心点
        mXCenter = getWidth() / 2;
        mYCenter = getHeight() / 2;


        // 画圆形背景
        canvas.drawCircle(mXCenter, mYCenter, mRadius - mStrokeWidth - 3, mCirclePaint);

        // 绘制icon
        if (bitmap != null) {
            // The icon is scaled to fractions of the view's size and rebuilt on every frame. In a
            // 200×200 view at 0.5 it is 100×100 and drawn at x = 100 - 50 = 50 and y = 100 - 100 =
            // 0. Both vertical positions are taken from mXCenter, so they fit the centre only for
            // a square view. The caption is drawn only when an icon exists.
            float scaleWidth = iconScaleWidth * getWidth();
            float scaleHeight = iconScaleHeight * getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth / bitmap.getWidth(), scaleHeight / bitmap.getHeight());
            Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            canvas.drawBitmap(bitmap1, mXCenter-scaleWidth/2, mXCenter-scaleHeight, mTextPaint);

            if(!TextUtils.isEmpty(mTxt)){
                // In the 200×200 example the caption baseline is at 150 and the text size is 30.
                float textY = mXCenter * 1.5f;
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                mTextPaint.setTextSize(mXCenter * 0.3f);
                canvas.drawText(mTxt, mXCenter, textY, mTextPaint);// 绘制文字
            }
        }

        // The faint track (alpha 55) and the progress arc appear only while progress is positive.
        // The arc starts at the top (-90°) and sweeps progress/total × 360, so 25 of 100 gives
        // 90°. The alpha is reset so the arc is opaque.
        if (mCurrentProgress > 0) {
            // 画内部圆环背景
            mRingPaint.setAlpha(55);
            canvas.drawCircle(mXCenter, mYCenter, mRingRadius, mRingPaint);
            mRingPaint.setAlpha(255);

            // 画圆环的进度
            RectF oval = new RectF();
            oval.left = (mXCenter - mRingRadius); // 左上角x
            oval.top = (mYCenter - mRingRadius); // 左上角y
            oval.right = (mRingRadius * 2 + (mXCenter - mRingRadius)); // 右下角x
            oval.bottom = (mRingRadius * 2 + (mYCenter - mRingRadius)); // 右下角y
            canvas.drawArc(oval, -90, ((float) mCurrentProgress / mTotalProgress) * 360, false, mRingPaint);  // 绘制进度圆弧
        } else {
            // 画圆环的进度
            RectF oval = new RectF();
            oval.left = (mXCenter - mRingRadius); // 左上角x
            oval.top = (mYCenter - mRingRadius); // 左上角y
            oval.right = (mRingRadius * 2 + (mXCenter - mRingRadius)); // 右下角x
            oval.bottom = (mRingRadius * 2 + (mYCenter - mRingRadius)); // 右下角y
            // Draws an arc with a sweep of zero.
            canvas.drawArc(oval, 0, 0, false, mRingPaint);  // 绘制进度圆弧

        }


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener the view keeps default View touch handling and never starts the
        // progress chain.
        if (null == mOnTasksListener) {
            return super.onTouchEvent(event);
        }

        boolean isTouch = false;
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // Returning true on DOWN makes the view receive the UP or CANCEL that follows. The
                // local isTouch shadows the field.
                isTouch = true;
                onTouch(isTouch);
                isTouch = false;
                return true;

            // Only DOWN, UP and CANCEL change state. MOVE and other actions return false and leave
            // any running step chain as it is.
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //结束
                isTouch = false;
                onTouch(isTouch);

                return true;
        }
        return false;
    }

    public void onTouch(boolean isTouch) {
        if (null == mOnTasksListener) {
            return;
        }

        this.isTouch = isTouch;
        // Releasing before any progress reports nothing. The removeCallbacks stops any pending
        // step so that only one self-reposting chain runs at a time.
        if (!isTouch && mCurrentProgress != 0) {
            mOnTasksListener.onTasks(false);
        }
        mHandler.removeCallbacks(mRunnable);
        mHandler.post(mRunnable);
    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // 当手指按下的时候
            if (TasksCompletedView.this.isTouch) {
                // A hold from 0 takes 100 steps of 15 ms, about 1.5 s. The next run sees 100,
                // resets, reports completion and stops posting.
                if (mCurrentProgress == 100) {
                    mCurrentProgress = 0;
                    mOnTasksListener.onTasks(true);
                } else if (mCurrentProgress < mTotalProgress) {
                    mCurrentProgress += 1;
                    mHandler.postDelayed(this, 15);
                } else {
                    return;
                }
            }
            // 当手指松开的时候
            else {
                if (mCurrentProgress <= 0) {
                    return;
                }
                // Odd values drain past zero; for example 99 ends at -1, which onDraw treats as
                // empty.
                mCurrentProgress -= 2;
                mHandler.postDelayed(this, 10);
            }
            // postInvalidate runs after each step; the early returns skip the redraw.
            postInvalidate();
        }
    };

    private OnTasksListener mOnTasksListener;

    public void setOnTasksListener(OnTasksListener onTasksListener) {
        mOnTasksListener = onTasksListener;
    }

    public interface OnTasksListener {
        /**
         * isDone is true when a hold fills the ring and false when a release interrupts progress.
         */
        void onTasks(boolean isDone);
    }
}
