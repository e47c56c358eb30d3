/*
 * Builds a MagicIndicator CommonNavigator whose tabs mirror the given titles list and drive the
 * given ViewPager. The adapter creates one ScaleTransitionPagerTitleView per title, and tapping a
 * title sets the pager's current item to that title's index. The navigator is only returned, so
 * the caller has to attach it to an indicator.
 */
package net.quavorix.timeboat.view.indicator

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.github.mikephil.charting.utils.CommonUtil

import java.util.ArrayList

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.quavorix.timeboat.R

class TabLayoutUtil {

    companion object {

        /**
         * 初始化ViewPager的标题栏
         */
        fun initTabLayout(
            mContext: Context,
            titles: ArrayList<String>,
            mViewPager: ViewPager
        ): CommonNavigator {
            val commonNavigator = CommonNavigator(mContext)
            // Adjust mode lays the titles out so they share the available width instead of
            // scrolling.
            commonNavigator.isAdjustMode = true
            commonNavigator.adapter = object : CommonNavigatorAdapter() {

                // titles is read on every call, so later changes to that list appear only once the
                // navigator's adapter is refreshed.
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                    simplePagerTitleView.text = titles[index]
                    simplePagerTitleView.textSize = 18f
                    simplePagerTitleView.minScale = 0.85f
                    // "#66000000" is black at alpha 0x66 (102 of 255, about 40%), used for
                    // unselected titles, while the selected title is solid black.
                    simplePagerTitleView.normalColor = Color.parseColor("#66000000")
                    simplePagerTitleView.selectedColor = Color.BLACK
                    simplePagerTitleView.setOnClickListener {
                        mViewPager.currentItem = index
                    }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    // With MODE_EXACTLY the line is drawn at this fixed 40 dp width, converted to
                    // pixels, rather than at the title's width. Its color comes from
                    // R.color.transparent.
                    indicator.lineWidth = CommonUtil.dip2px(mContext, 40f).toFloat()
                    indicator.lineHeight = CommonUtil.dip2px(mContext, 2f).toFloat()
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.setColors(
                        ContextCompat.getColor(
                            context, R.color.transparent
                        )
                    )
                    return indicator
                }
            }
            return commonNavigator;
        }

    }


}
