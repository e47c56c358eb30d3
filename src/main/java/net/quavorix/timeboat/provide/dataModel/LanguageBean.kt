/*
 * Pairs a language label with a Locale and a mutable checked flag that starts false.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable
import java.util.Locale

class LanguageBean : Serializable {

    var language: String
    var locale: Locale

    var isCheck: Boolean = false

    /**
     * Passing only the label gives Locale.SIMPLIFIED_CHINESE.
     */
    constructor(language: String, locale: Locale = Locale.SIMPLIFIED_CHINESE) {
        this.language = language
        this.locale = locale
    }
}
