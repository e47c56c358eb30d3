/*
 * Lists the available third-party services. Tapping the Google Fit row opens ThirdPartyActivity
 * with "appType" set to 1, and the back arrow closes the list.
 */
package net.quavorix.timeboat.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.device.ui.baseUi.baseActivity.BaseActivity

import kotlinx.android.synthetic.main.activity_third_party_list.*

import net.quavorix.timeboat.R

class ThirdPartyListActivity : BaseActivity() {

    private val TAG = javaClass.simpleName

    override fun initBindView() {
        // These are the two views whose ids widgetClick matches.
        bindClickView(third_party_list_title.findViewById<ImageView>(R.id.title_bar_back_arrow))
        bindClickView(third_party_list_googlefit)
    }

    override fun initData() {
        super.initData()
        third_party_list_title.findViewById<TextView>(R.id.title_bar_name).text = getString(R.string.mine_third_party_list)
    }

    override fun startObserve() {
        super.startObserve()
    }

    override fun widgetClick(v: View) {
        super.widgetClick(v)
        when(v.id) {
            R.id.third_party_list_googlefit -> {
                val intent = Intent(this, ThirdPartyActivity::class.java)
                // Type 1 is the only value ThirdPartyActivity acts on; without this extra it would
                // read the default 0 and finish immediately.
                intent.putExtra("appType", 1)
                startActivity(intent)
            }
            R.id.title_bar_back_arrow -> finish()
            else -> {
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_third_party_list
    }
}
