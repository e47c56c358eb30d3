package net.quavorix.timeboat.data.bean;

import org.litepal.crud.LitePalSupport;

/** One message-forwarding switch: the message type (0 SMS, 1 WeChat, 2 QQ, 3 Twitter, 4 Facebook) and whether it is on. */
public class RemindBean extends LitePalSupport {
    private int type;
    private boolean open;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
