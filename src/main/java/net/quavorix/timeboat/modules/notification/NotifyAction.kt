/*
 * Shares the channel id, the one notification id reused by every post, and the broadcast actions
 * NotificationReceiver filters on.
 */
package net.quavorix.timeboat.modules.notification

class NotifyAction {
    companion object {
        //通知渠道ID
        val NOTIFICATION_CHANNEL_ID = "timeboat_notification_channel_id"
        //通知ID
        val FOREGROUND_NOTIFICATION_ID = 102
        //通知栏事件
        val ACTION_CLICK = "timeboat_notify_action_user_click"
        val ACTION_PAUSE = "timeboat_notify_action_alarm_pause"
    }
}
