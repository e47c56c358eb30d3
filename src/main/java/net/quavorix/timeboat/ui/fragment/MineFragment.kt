/*
 * The mine tab shows the stored user's name and turns taps on four rows into navigation. The rows
 * open the third-party list, open the language screen, open a system share sheet with the app's
 * share text, or open an about dialog that leads to version history or feedback. initBindView
 * registers the rows with bindClickView, and their taps arrive at widgetClick, which picks the
 * action by view id.
 */
package net.quavorix.timeboat.ui.fragment

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.device.ui.baseUi.baseFragment.BaseFragment
import com.device.ui.viewBinding.CreateMethod
import com.device.ui.viewBinding.emptyVbCallback
import com.device.ui.viewBinding.viewBindingFragment
import net.quavorix.timeboat.R
import net.quavorix.timeboat.databinding.FragmentAboutMeBinding
import net.quavorix.timeboat.managerUtlis.SettingInfoManager
import net.quavorix.timeboat.ui.activity.FeedbackActivity
import net.quavorix.timeboat.ui.activity.LanguagesActivity
import net.quavorix.timeboat.ui.activity.ThirdPartyListActivity
import net.quavorix.timeboat.ui.activity.VersionHistoryActivity

/**
 * The mine tab: the account's name, third-party apps, settings (the app language), sharing the
 * app, and about (version history, feedback).
 */
class MineFragment : BaseFragment() {

    /**
     * The binding class and getLayoutResId both name fragment_about_me, so a change of layout must
     * change both.
     */
    private val binding: FragmentAboutMeBinding by viewBindingFragment(
        FragmentAboutMeBinding::class.java, CreateMethod.BIND, emptyVbCallback()
    )

    override fun getLayoutResId(): Int = R.layout.fragment_about_me

    override fun initBindView() {
        // Only these four rows reach widgetClick. A new row needs a bindClickView here and a
        // branch there.
        bindClickView(binding.thirdPartyLayout)
        bindClickView(binding.settingLayout)
        bindClickView(binding.shareLayout)
        bindClickView(binding.aboutLayout)
    }

    override fun initData() {
        super.initData()
        // A null userBean, a null name or an empty name all show "--".
        val name = SettingInfoManager.getInstance().userBean?.userName
        binding.nickName.text = if (name.isNullOrEmpty()) "--" else name
    }

    override fun widgetClick(v: View) {
        super.widgetClick(v)
        when (v.id) {
            R.id.third_party_layout -> startActivity(Intent(mContext, ThirdPartyListActivity::class.java))
            R.id.setting_layout -> startActivity(Intent(mContext, LanguagesActivity::class.java))
            R.id.share_layout -> {
                // ACTION_SEND with plain text goes through a chooser titled layout_share, so the
                // user picks the target app each time.
                val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.mine_share_text))
                startActivity(Intent.createChooser(send, getString(R.string.layout_share)))
            }
            R.id.about_layout -> showAbout()
        }
    }

    private fun showAbout() {
        // The order of the items matters, because the click handler below treats index 0 as
        // version history and any other index as feedback.
        val items = arrayOf(getString(R.string.about_app_version_history), getString(R.string.about_feedback_tv))
        AlertDialog.Builder(mContext)
            .setTitle(R.string.layout_about)
            .setItems(items) { _, which ->
                if (which == 0) {
                    // 3: the app's own releases (AlertConfig.VERSION_TYPE_APP)
                    startActivity(Intent(mContext, VersionHistoryActivity::class.java).putExtra("version_type", 3))
                } else {
                    // Reached for index 1, the feedback item.
                    startActivity(Intent(mContext, FeedbackActivity::class.java))
                }
            }
            .show()
    }
}
