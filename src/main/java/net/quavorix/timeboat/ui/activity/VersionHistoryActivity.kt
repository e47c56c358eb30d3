/*
 * Shows the app's version history in a RecyclerView backed by a mutable list owned by the
 * activity. initData asks AboutAppViewModel for the history, and startObserve maps each state of
 * versionHistoryData onto the VmResult handlers. A successful result appends the returned items to
 * the list and refreshes the adapter. The screen is kept on while the window is visible.
 */
package net.quavorix.timeboat.ui.activity

import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.device.ui.baseUi.baseActivity.BaseActivity
import com.device.ui.viewModel.viewStatus.VmResult
import com.device.ui.viewModel.viewStatus.VmState

import kotlinx.android.synthetic.main.activity_sport_list.*

import net.quavorix.timeboat.R
import net.quavorix.timeboat.adapter.VersionItemAdapter
import net.quavorix.timeboat.listeners.OnCommItemClickListener
import net.quavorix.timeboat.provide.dataModel.VersionHistoryBean
import net.quavorix.timeboat.provide.dataModel.VersionHistoryItem
import net.quavorix.timeboat.provide.viewModel.AboutAppViewModel

class VersionHistoryActivity : BaseActivity() {

    private val TAG = javaClass.simpleName

    private val aboutViewModel by viewModels<AboutAppViewModel>()

    private var adapter: VersionItemAdapter? = null
    /**
     * The adapter is built on this same list instance, so items added here appear after
     * notifyDataSetChanged without a new adapter.
     */
    private var list = mutableListOf<VersionHistoryItem>()
    private var versionType = 0
    private val onItemClick = OnCommItemClickListener { adapterPosition, data ->

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //保持屏幕常亮
    }

    override fun initBindView() {
        versionType = intent.getIntExtra("version_type", 0)
        adapter = VersionItemAdapter(this, list)
        sport_list_recyclerview.adapter = adapter
        adapter?.setOnItemClick(onItemClick)

        sport_list_title.findViewById<TextView>(R.id.title_bar_name).text = getString(R.string.about_app_version_history)
        sport_list_title.findViewById<ImageView>(R.id.title_bar_back_arrow).setOnClickListener {
            finish()
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Groups the handlers for each request state; loading, error and complete are left empty,
        // so only success changes the screen.
        val result = VmResult<VersionHistoryBean>().apply {
            onAppLoading = {
                //加载中
            }
            onAppSuccess = { item ->
                //请求成功
                val dataList = item?.dataList
                if (dataList != null && dataList.isNotEmpty()) {
                    list.addAll(dataList)
                    adapter?.notifyDataSetChanged()
                }
            }
            onAppError = { _: String, _: Int ->
                //请求异常
            }
            onAppComplete = {
                //请求完成
            }
        }
        aboutViewModel.versionHistoryData.observe(this, Observer { state ->
            when (state) {
                is VmState.Loading -> result.onAppLoading()
                is VmState.Success -> {
                    result.onAppSuccess(state.data)
                    result.onAppComplete()
                }
                is VmState.Error -> {
                    result.onAppError(state.msg, state.errorCode)
                    result.onAppComplete()
                }
                else -> {
                }
            }
        })
    }

    override fun initDataFromThread() {
        super.initDataFromThread()
    }

    override fun initData() {
        super.initData()
        // The response reaches the screen through versionHistoryData and the observer registered
        // in startObserve.
        aboutViewModel.requestVersionHistory(3)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sport_list
    }
}
