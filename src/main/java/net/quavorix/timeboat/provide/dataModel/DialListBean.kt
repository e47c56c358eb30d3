package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

/** One page of the watch-face catalogue: count is the total, dataList the page. */
class DialListBean : Serializable {
    var count = 0
    var dataList = arrayListOf<DialInfoBean>()
}
