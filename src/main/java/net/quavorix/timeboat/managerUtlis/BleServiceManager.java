package net.quavorix.timeboat.managerUtlis;

/**
 * Hands raw notifications from the watch link (the frame and a short description of it) to the screen that listens.
 */
public class BleServiceManager {
    private static final BleServiceManager INSTANCE = new BleServiceManager();
    private NotifyInfoListen notifyInfoListen;

    public interface NotifyInfoListen {
        void notify(byte[] notify, String describe);
    }

    public static BleServiceManager getInstance() {
        return INSTANCE;
    }

    /** The one listener (null removes it). */
    public void setNotifyInfoListen(NotifyInfoListen listen) {
        notifyInfoListen = listen;
    }

    public void notifyInfo(byte[] notify, String describe) {
        NotifyInfoListen listen = notifyInfoListen;
        if (listen != null) {
            listen.notify(notify, describe);
        }
    }
}
