// Stands in for the Kotlin Android Extensions synthetics (plugin gone from current Kotlin) of
// R.layout.activity_third_party_list: the views ThirdPartyListActivity uses, looked up on each access.
package kotlinx.android.synthetic.main.activity_third_party_list

import android.app.Activity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import net.quavorix.timeboat.R

val Activity.third_party_list_title: View
    get() = findViewById(R.id.third_party_list_title)

val Activity.third_party_list_googlefit: ConstraintLayout
    get() = findViewById(R.id.third_party_list_googlefit)
