package net.quavorix.timeboat.ui.fragment

//运动信息
private fun HomeFragment.onRealStepData(step: Int, distance: Int, kcal: Int) {
    // Step, distance and kcal pass through unchanged and in this order.
    setSportDataView(step, distance, kcal)
}
