/*
 * Lists the languages the app can switch to and applies the tapped one through MultiLanguages. The
 * first row follows the system language; the others pair each name from R.array.language_settings
 * with the locale at the same index in UIConfig.Language.getLanguages(). A tap clears or sets the
 * app language. If that reports a restart, the app context is updated, every activity is closed
 * and SplashActivity is started again.
 */
package net.quavorix.timeboat.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.device.ui.baseUi.baseActivity.BaseActivity
import com.wellevo.library.common.utils.GlobalContext
import com.wellevo.library.common.utils.LogUtils
import com.hjq.language.MultiLanguages
import net.quavorix.timeboat.R
import net.quavorix.timeboat.adapter.LanguagesItemAdapter
import net.quavorix.timeboat.config.UIConfig
import net.quavorix.timeboat.listeners.OnCommItemClickListener
import net.quavorix.timeboat.provide.dataModel.LanguageBean

class LanguagesActivity : BaseActivity() {

    private val TAG = this::class.java.simpleName
    private var list: MutableList<LanguageBean> = mutableListOf()

    //使用了MultiLanguages框架
    private var adapter: LanguagesItemAdapter? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_languages
    }

    override fun initBindView() {
        val strings = resources.getStringArray(R.array.language_settings)
        val languages = strings.toList()
        var bean = LanguageBean(
            getString(R.string.language_settings_default) ,
            MultiLanguages.getSystemLanguage()
        )
        // Row 0 is checked only while the app follows the system language.
        bean.isCheck = MultiLanguages.isSystemLanguage()
        list.add(bean)
        // Names and locales are matched by index, so the locale list needs at least as many
        // entries as the names array.
        for (i in 0 until languages.size){
            bean = LanguageBean(
                languages[i],
                UIConfig.Language.getLanguages()[i]
            )
            // A row is checked only when both language and country match the app language, so two
            // variants of one language are not both checked.
            bean.isCheck = MultiLanguages.equalsLanguage(UIConfig.Language.getLanguages()[i], MultiLanguages.getAppLanguage()) && MultiLanguages.equalsCountry(UIConfig.Language.getLanguages()[i], MultiLanguages.getAppLanguage())
            list.add(bean)
        }
        adapter = LanguagesItemAdapter(this, list)
        findViewById<RecyclerView>(R.id.languages_recyclerview).adapter = adapter
        adapter?.setOnItemClick(onItemClick)
        findViewById<View>(R.id.languages_title).findViewById<TextView>(R.id.title_bar_name).text = getString(R.string.device_setting_yuyan)
        findViewById<View>(R.id.languages_title).findViewById<ImageView>(R.id.title_bar_back_arrow).setOnClickListener {
            finish()
        }
    }

    /**
     * 选择语言
     */
    private val onItemClick = OnCommItemClickListener { pos, value ->
        value as LanguageBean
        // Clearing the app language at position 0 makes the app follow the system language again.
        val restartLanguages = if (pos == 0) {
            //系统的语言
            MultiLanguages.clearAppLanguage(this)
        } else {
            MultiLanguages.setAppLanguage(this, value.locale)
        }
        LogUtils.i(TAG, "restartLanguages = $restartLanguages")
        // When false is returned nothing else happens and this page stays open.
        if (restartLanguages) {
            MultiLanguages.updateAppLanguage(GlobalContext.getInstance().context)
            //还回首页
            finishAll()
            //启动一个页面用来恢复多语言
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        }
    }
}
