/*
 * Serializable carrier of one mutable integer login status, set at construction.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

class LoginStatusEvent : Serializable {
    var loginStatus: Int = 0

    constructor(loginStatus: Int) {
        this.loginStatus = loginStatus
    }

}
