/*
 * Shows a ViewPager of three OutdoorSportFragment pages with a MagicIndicator tab strip above it.
 * initData calls initViewPager, which fills fragmentsList, wraps it in MyFragmentPagerAdapter on
 * childFragmentManager and sets that adapter on the pager. It then builds the tab navigator from
 * the sport_items titles and binds the indicator to the pager so that tabs and pages stay in step.
 * fragmentsList outlives each call, so a later call first takes the old pages out of
 * childFragmentManager before it builds new ones.
 */
package net.quavorix.timeboat.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.device.ui.baseUi.baseFragment.BaseFragment
import com.device.ui.viewBinding.CreateMethod
import com.device.ui.viewBinding.emptyVbCallback
import com.device.ui.viewBinding.viewBindingFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.quavorix.timeboat.R
import net.quavorix.timeboat.databinding.FragmentSportBinding
import net.quavorix.timeboat.managerUtlis.MyFragmentPagerAdapter
import net.quavorix.timeboat.view.indicator.TabLayoutUtil

class SportFragment : BaseFragment() {
    private val TAG = "SportFragment"
    private var mFragmentPagerAdapter: MyFragmentPagerAdapter? = null
    /**
     * Index and fragment of the selected page, written only by
     * MyOnPageChangeListener.onPageSelected.
     */
    private var currentFragment: Fragment? = null
    private var currentItem = 0
    /**
     * Kept as a field so that a repeat initViewPager can find the previously added pages and
     * remove them before the list is rebuilt.
     */
    private var fragmentsList: ArrayList<Fragment>? = null

    private val sportBinding:FragmentSportBinding by viewBindingFragment(FragmentSportBinding::class.java, CreateMethod.BIND, emptyVbCallback())

    /**
     * Creates a separate instance and leaves the receiver unchanged, so only the returned fragment
     * carries label "sport" and isMainPage false.
     */
    fun newInstance(): SportFragment {
        val fragment = SportFragment()
        fragment.label = "sport"
        fragment.isMainPage = false
        return fragment
    }

    override fun initData() {
        initViewPager()
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        // On the first call only the empty list is created. On later calls each page still
        // attached is removed, and executePendingTransactions runs the removal at once, before the
        // list is cleared and refilled.
        if (fragmentsList == null) {
            fragmentsList = ArrayList()
        } else {
            for (i in fragmentsList!!.indices) {
                val fragment = fragmentsList!![i]
                if (fragment.isAdded) {
                    val transaction = childFragmentManager.beginTransaction()
                    transaction?.remove(fragment)
                    transaction?.commit()
                    childFragmentManager.executePendingTransactions()
                }
            }
            fragmentsList!!.clear()
        }
        // Pages are added in a fixed order, so page index i gets code 101 + i: index 0 gets 101
        // and index 2 gets 103.
        fragmentsList!!.add(
            OutdoorSportFragment().newInstance(101)
        )
        fragmentsList!!.add(
            OutdoorSportFragment().newInstance(102)
        )
        fragmentsList!!.add(
            OutdoorSportFragment().newInstance(103)
        )
        // The titles are paired with pages by position, so title i labels the page at index i.
        var indoorSports = resources.getStringArray(R.array.sport_items)
        sportBinding?.fragSportViewparger?.let {
            mFragmentPagerAdapter = MyFragmentPagerAdapter(
                childFragmentManager,
                it,
                fragmentsList!!
            )

        }

        //children is sports title name
        val childrenSports = indoorSports.toList<String>()

        sportBinding?.fragSportViewparger?.adapter = mFragmentPagerAdapter

        // TabLayoutUtil receives the titles together with the pager, and the navigator it returns
        // is installed on fragSportMagicTab.
        val sportTablayout = TabLayoutUtil.initTabLayout(
            mContext,
            childrenSports as java.util.ArrayList<String>,
            sportBinding?.fragSportViewparger!!
        )

        sportBinding?.fragSportMagicTab?.navigator = sportTablayout

        // Links the indicator to the pager's scroll and selection events, so that swiping a page
        // moves the tab highlight to match.
        ViewPagerHelper.bind(sportBinding?.fragSportMagicTab, sportBinding?.fragSportViewparger)
    }

    /**
     * ViewPagerlistener 主要控制指标图标显示
     */
    private inner class MyOnPageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            for (i in 0 until sportBinding?.fragSportItem!!.childCount) {
                if (i == position) {
                    sportBinding?.fragSportItem?.getChildAt(i)!!
                        .setBackgroundResource(R.drawable.pager_img_on)
                } else {
                    sportBinding?.fragSportItem?.getChildAt(i)!!
                        .setBackgroundResource(R.drawable.pager_img_off)
                }
            }

            if (currentItem < position && position > 2) {
                //如果是往右迭代   并且超过两位,开始滚动页面
                sportBinding?.fragSportItemScrollview?.smoothScrollBy(15, 0)
            } else {
                //如果是往左迭代
                if (fragmentsList?.size!! - position > 3) {
                    sportBinding?.fragSportItemScrollview?.smoothScrollBy(-15, 0)
                }
            }
            currentItem = position
            currentFragment = fragmentsList?.get(currentItem)
        }
    }

    override fun widgetClick(v: View) {
        super.widgetClick(v)
        when (v?.id) {
        }
    }

    /**
     * Layout for this fragment; sportBinding binds to it through CreateMethod.BIND.
     */
    override fun getLayoutResId(): Int = R.layout.fragment_sport

    override fun initBindView() {}
}
