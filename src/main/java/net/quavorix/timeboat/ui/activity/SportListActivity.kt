/*
 * Shows a list of sports for the type given in the launching intent, and keeps the screen on while
 * it is open. initBindView reads that type and connects the list to the adapter. initData then
 * uses both to fill the list from SportViewModel. A tapped item is passed to SportDetailActivity
 * as an intent extra.
 */
package net.quavorix.timeboat.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.device.ui.baseUi.baseActivity.BaseActivity
import net.quavorix.timeboat.R
import net.quavorix.timeboat.adapter.SportItemAdapter
import net.quavorix.timeboat.data.bean.SportBean
import net.quavorix.timeboat.listeners.OnCommItemClickListener
import net.quavorix.timeboat.provide.viewModel.SportViewModel

class SportListActivity:BaseActivity() {
    private val TAG = this::class.java.simpleName

    private val sportViewModel by viewModels<SportViewModel>()

    private var adapter:SportItemAdapter? = null

    /**
     * Handed to the adapter in initBindView and later filled in place by initData rather than
     * reassigned.
     */
    private var list: MutableList<SportBean> = mutableListOf()

    private var sportType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun initBindView() {
        // Defaults to 0 when the launching intent carries no "sport_type" extra.
        sportType = intent.getIntExtra("sport_type",0)

        adapter = SportItemAdapter(this,list)
        findViewById<RecyclerView>(R.id.sport_list_recyclerview).adapter = adapter
        adapter?.setOnItemClick(onItemClick)
        findViewById<View>(R.id.sport_list_title)
            .findViewById<TextView>(R.id.title_bar_name).text = getString(R.string.sport_list_title)
        findViewById<View>(R.id.sport_list_title)
            .findViewById<ImageView>(R.id.title_bar_back_arrow).setOnClickListener {
                finish()
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sport_list
    }

    override fun startObserve() {
        super.startObserve()
    }

    override fun initDataFromThread() {
        super.initDataFromThread()
    }

    override fun initData() {
        super.initData()

        // A null or empty result leaves the list unchanged and skips the adapter refresh.
        sportViewModel.getOutdoorSports(sportType)?.let {
            if (it.isNotEmpty()){
                list.addAll(it)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    private val onItemClick = OnCommItemClickListener { v, any ->
        val intent = Intent(this, SportDetailActivity::class.java)
        // The cast expects the clicked item to be a SportBean; any other type throws
        // ClassCastException.
        intent.putExtra("mSportBean",any as SportBean)
        startActivity(intent)
    }
}
