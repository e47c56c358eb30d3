/*
 * Serializable, immutable pair of a key and a token, both non-null and fixed by the constructor.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

class QiniuTokenInfo : Serializable {

    /**
     * key : ForceFunction/image/upload_2020_10_12_18_30_02.jpg
     * token : <UPLOAD_TOKEN>
     */

    val key: String
    val token: String

    constructor(key: String, token: String) {
        this.key = key
        this.token = token
    }
}
