package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

/** The app's configuration from the backend: the newest app version, the policy links and the log upload address. */
class DeviceConfigModel : Serializable {
    var os = ""
    var versionName = ""
    // 1 when versionName is newer than the running app
    var newVersion = 0
    var privacyPolicy = ""
    var userAgreement = ""
    var cancelPolicy = ""
    var uploadUrl = ""
}
