/*
 * Pairs a count with a list of version history items; both are given separately.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

class VersionHistoryBean(var count:Long,var dataList:List<VersionHistoryItem>) : Serializable
