/*
 * Carries a get-or-set type, a result state, a language id and a language name.
 */
package com.fenvevel.blalable.blebean

class LanguageSettingsEvent(
    var type: Int,
    var state: Int,
    var currentId: Int = 0x14,
    var language: String = ""
) {
    companion object {
        const val type_get = 0 // 查询当前语言
        const val type_set = 1 // 设置当前语言
        const val STATE_SUCCESS = 0 // 设置成功
        const val STATE_FAILED = 1 // 设置失败
    }
}
