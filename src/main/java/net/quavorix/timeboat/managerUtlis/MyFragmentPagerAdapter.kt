package net.quavorix.timeboat.managerUtlis

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * One page per fragment, in list order. Every page is kept alive (the pager's off-screen limit
 * covers them all), and only the page shown is resumed.
 */
class MyFragmentPagerAdapter(
    fm: FragmentManager,
    pager: ViewPager,
    private val fragments: ArrayList<Fragment>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    init {
        pager.offscreenPageLimit = maxOf(1, fragments.size - 1)
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
