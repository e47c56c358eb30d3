// Stands in for the Kotlin Android Extensions synthetics (plugin gone from current Kotlin) of
// R.layout.activity_third_party: the views ThirdPartyActivity uses, looked up on each access.
package kotlinx.android.synthetic.main.activity_third_party

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import net.quavorix.timeboat.R

val Activity.third_party_title: View
    get() = findViewById(R.id.third_party_title)

val Activity.third_party_layout: ConstraintLayout
    get() = findViewById(R.id.third_party_layout)

val Activity.third_party_appname: TextView
    get() = findViewById(R.id.third_party_appname)

val Activity.third_party_status: TextView
    get() = findViewById(R.id.third_party_status)

val Activity.third_party_btn_unbind: Button
    get() = findViewById(R.id.third_party_btn_unbind)
