package net.quavorix.timeboat.provide.event

/**
 * 开始拉取通知
 */
class SportPullEvent()
