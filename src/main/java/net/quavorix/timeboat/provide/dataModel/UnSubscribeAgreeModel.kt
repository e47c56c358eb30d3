/*
 * Serializable holder for a single url string, empty until assigned.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

class UnSubscribeAgreeModel(): Serializable{
    var url:String = ""
}
