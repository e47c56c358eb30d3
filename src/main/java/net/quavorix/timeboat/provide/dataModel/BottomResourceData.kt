/*
 * Holds a title and two resource ids, which can be read only by invoking the lambda properties,
 * for example getTitle().
 */
package net.quavorix.timeboat.provide.dataModel

class BottomResourceData(title: String, resouce: Int, uncheckResouce: Int) {
    var getTitle = { title }
    var getResource = { resouce }
    var getUnCheckResource = { uncheckResouce }
}
