/*
 * Displays the fragment_sport_walk layout under the BaseFragment lifecycle and adds no data
 * loading, view setup or click handling of its own, since initData and initBindView are empty and
 * widgetClick only calls super. Its binding is declared by delegation but never read here.
 */
package net.quavorix.timeboat.ui.fragment

import android.view.View
import com.device.ui.baseUi.baseFragment.BaseFragment
import com.device.ui.viewBinding.CreateMethod
import com.device.ui.viewBinding.emptyVbCallback
import com.device.ui.viewBinding.viewBindingFragment
import net.quavorix.timeboat.R
import net.quavorix.timeboat.databinding.FragmentSportWalkBinding

class SportWalkFragment : BaseFragment() {
    private val TAG = "SportWalkFragment"

    private val sportWalkBinding:FragmentSportWalkBinding by  viewBindingFragment(FragmentSportWalkBinding::class.java, CreateMethod.BIND, emptyVbCallback())

    /**
     * Creates a separate instance and leaves the receiver unchanged, so only the returned fragment
     * carries label "sport" and isMainPage false.
     */
    fun newInstance(): SportWalkFragment {
        val fragment = SportWalkFragment()
        fragment.label = "sport"
        fragment.isMainPage = false
        return fragment
    }

    override fun widgetClick(v: View) {
        super.widgetClick(v)
        when (v?.id) {
        }
    }

    override fun initData() {}

    override fun getLayoutResId(): Int = R.layout.fragment_sport_walk

    override fun initBindView() {}
}
