package net.quavorix.timeboat.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.annotation.StyleRes
import net.quavorix.timeboat.databinding.AgreeDialogFragmentBinding
import net.quavorix.timeboat.managerUtlis.SettingInfoManager

/**
 * First-run privacy consent: shows the privacy policy page (the stored link, or one set later through [refreshUrl])
 * and answers agree (true) or disagree (false).
 */
class PrivacyDialogView(context: Context, @StyleRes themeResId: Int) : Dialog(context, themeResId) {

    private val binding = AgreeDialogFragmentBinding.inflate(layoutInflater)
    private var listener: ((Boolean) -> Unit)? = null
    private var url: String = SettingInfoManager.getInstance().privacy_policy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.agreeTx.setOnClickListener { listener?.invoke(true) }
        binding.noAgreeTx.setOnClickListener { listener?.invoke(false) }
        if (url.isNotEmpty()) binding.agreeContent.loadUrl(url)
    }

    fun setOnPrivacyListener(listener: (isAgree: Boolean) -> Unit) {
        this.listener = listener
    }

    /** Shows the policy page at [url] (the backend's privacy article). */
    fun refreshUrl(url: String) {
        this.url = url
        if (url.isNotEmpty()) binding.agreeContent.loadUrl(url)
    }
}
