// Stands in for the Kotlin Android Extensions synthetics (plugin gone from current Kotlin) of
// R.layout.activity_sport_list: the views VersionHistoryActivity uses, looked up on each access.
package kotlinx.android.synthetic.main.activity_sport_list

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.quavorix.timeboat.R

val Activity.sport_list_title: View
    get() = findViewById(R.id.sport_list_title)

val Activity.sport_list_recyclerview: RecyclerView
    get() = findViewById(R.id.sport_list_recyclerview)
