package net.quavorix.timeboat.data;

import net.quavorix.timeboat.data.bean.RemindBean;
import net.quavorix.timeboat.modules.notify.NotifyManager;

import org.litepal.LitePal;

import java.util.List;

/** The stored message-forwarding switches, and the notification forwarding kept in step with them. */
public class DbManager {
    /** The forwarded message types, in the order the reminder list shows them. */
    private static final int[] REMIND_TYPES = {0, 1, 2, 3, 4};
    private static final DbManager INSTANCE = new DbManager();

    public static DbManager getInstance() {
        return INSTANCE;
    }

    /** Every switch (each type off until the user turns it on); loading them also sets what the forwarding sends. */
    public List<RemindBean> getAllRemind() {
        for (int type : REMIND_TYPES) {
            if (LitePal.where("type = ?", String.valueOf(type)).findFirst(RemindBean.class) == null) {
                RemindBean bean = new RemindBean();
                bean.setType(type);
                bean.save();
            }
        }
        List<RemindBean> list = LitePal.where("type >= ?", "0").find(RemindBean.class);
        NotifyManager.Companion.getInstance().setNotifyPush(list);
        return list;
    }

    public void updateRemind(RemindBean bean) {
        if (bean == null) return;
        bean.saveOrUpdate("type = ?", String.valueOf(bean.getType()));
        NotifyManager.Companion.getInstance().setNotifyPush(bean);
    }
}
