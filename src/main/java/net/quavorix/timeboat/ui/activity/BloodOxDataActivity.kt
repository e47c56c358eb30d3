/*
 * Sets the title and the back arrow, then shows the two pages in a ViewPager2 that
 * TabLayoutMediator ties to the tab row. titles gives both the tab labels and each page's
 * argument. Its order therefore has to match the pages: position 0 is the day page, position 1 the
 * month page.
 */
package net.quavorix.timeboat.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.device.ui.baseUi.baseActivity.BaseActivity
import com.device.ui.viewBinding.CreateMethod
import com.device.ui.viewBinding.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import net.quavorix.timeboat.R
import net.quavorix.timeboat.databinding.ActivityBloodOxDataBinding
import net.quavorix.timeboat.ui.fragment.BloodOxDayFragment
import net.quavorix.timeboat.ui.fragment.BloodOxMonthFragment

/**
 * Blood oxygen (the SpO2 card of the home page): the day curve and the month bars, one tab each.
 */
class BloodOxDataActivity : BaseActivity() {
    /**
     * Binds the existing layout given by getLayoutId instead of inflating a new one.
     */
    private val dataBinding: ActivityBloodOxDataBinding by viewBinding(CreateMethod.BIND)

    override fun getLayoutId(): Int = R.layout.activity_blood_ox_data

    override fun initBindView() {
        dataBinding.bloodOxTitleBar.titleBarName.text = getString(R.string.item_home_measure_name4)
        // bindClickView routes the arrow's clicks to widgetClick.
        bindClickView(dataBinding.bloodOxTitleBar.titleBarBackArrow)
        val titles = listOf(getString(R.string.blood_ox_tab_day), getString(R.string.blood_ox_tab_month))
        dataBinding.bloodOxContent.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size

            // Any position other than 0 builds the month page; getItemCount is 2, so only 0 and 1
            // occur.
            override fun createFragment(position: Int): Fragment =
                if (position == 0) BloodOxDayFragment.newInstance(titles[0]) else BloodOxMonthFragment.newInstance(titles[1])
        }
        // attach keeps the tabs and pages in step; each tab takes its label from titles by
        // position.
        TabLayoutMediator(dataBinding.bloodOxTabLayout, dataBinding.bloodOxContent) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun widgetClick(v: View) {
        super.widgetClick(v)
        // Only the back arrow is handled here; other clicks go no further than the base class.
        if (v.id == R.id.title_bar_back_arrow) finish()
    }
}
