/*
 * Serializable article descriptor built from type codes and a URL; merchantId starts empty.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

class ArticleBean(var articleType: Int, var appType: Int, var lgType: String, var articleUrl: String) : Serializable {
    var merchantId = ""
}
