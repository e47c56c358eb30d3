/*
 * Groups compile-time constants on a companion object: an action string, integer alert-type codes
 * and version-type codes.
 */
package net.quavorix.timeboat.config

class AlertConfig {

    companion object {
        const val ALERT_ACTION = "alert_data"

        const val ALERT_TYPE_FIND_WATCH = 1

        const val ALERT_TYPE_FIND_PHONE = 2

        const val ALERT_TYPE_BOND_DEVICE = 3


        /**
         * Version-type codes skip 4, and 99 stands apart from the others.
         */
        const val VERSION_TYPE_OTA = 1
        const val VERSION_TYPE_ASSETS = 2
        const val VERSION_TYPE_APP = 3
        const val VERSION_TYPE_APP_GOOGLE = 5
        const val VERSION_TYPE_TEST = 99
    }

}
