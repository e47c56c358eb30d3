package net.quavorix.timeboat.ui.fragment

private fun HomeFragment.onMeasureHeart(heart: Int) {
    // The same reading feeds both the label and the measure view.
    homeBinding.heartMinCount.text = heart.toString()
    homeBinding.homeMeasureView.updateHeartRate(heart.toString())
}
