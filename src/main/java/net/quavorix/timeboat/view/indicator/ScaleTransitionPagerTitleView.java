/*
 * Drives a tab title's look from the pager indicator's callbacks. A selected page gets
 * selectedColor at full size, and a deselected one gets normalColor at mMinScale. While the pager
 * scrolls, onLeave and onEnter blend the colour and the size by the scroll fraction.
 */
package net.quavorix.timeboat.view.indicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A tab title that is full size in selectedColor when its page is shown and shrinks to minScale in
 * normalColor as its page scrolls away (and grows back as it scrolls in).
 */
public class ScaleTransitionPagerTitleView extends TextView implements IPagerTitleView {
    /**
     * One evaluator is reused for every colour blend; it interpolates each ARGB channel between
     * the two colours.
     */
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
    /**
     * Scale of an unselected title, where 1 is full size; it is read on every deselect and every
     * scroll step.
     */
    private float mMinScale = 0.75f;
    private int mNormalColor;
    private int mSelectedColor;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // Ten density-independent pixels of side padding: on a density of 2 that is 20 px.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    private void applyScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        applyScale(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        applyScale(mMinScale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((Integer) mArgbEvaluator.evaluate(leavePercent, mSelectedColor, mNormalColor));
        // Runs from 1 at leavePercent 0 down to mMinScale at 1; with the default 0.75 and
        // leavePercent 0.5 it gives 1 - 0.25 * 0.5 = 0.875.
        applyScale(1f + (mMinScale - 1f) * leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) mArgbEvaluator.evaluate(enterPercent, mNormalColor, mSelectedColor));
        // Mirror of onLeave, from mMinScale at enterPercent 0 up to 1 at 1, so halfway gives 0.875
        // with the default.
        applyScale(mMinScale + (1f - mMinScale) * enterPercent);
    }
}
