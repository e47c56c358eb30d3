package net.quavorix.timeboat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.hjq.language.MultiLanguages;
import com.imlaidian.utilslibrary.UtilsApplication;
import com.wellevo.library.common.utils.GlobalContext;

import net.quavorix.timeboat.ui.newui.ConnStatusService;

import org.litepal.LitePal;

/**
 * The app: sets up the libraries, starts the watch link service (ConnStatusService) and binds it, so screens reach the
 * synced data through it.
 */
public class TimeBoatApplication extends UtilsApplication {
    private static TimeBoatApplication instance;
    private ConnStatusService connService;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof ConnStatusService.ConnBinder) {
                connService = ((ConnStatusService.ConnBinder) service).getService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            connService = null;
        }
    };

    public static TimeBoatApplication getTimeBoatApplication() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        GlobalContext.init(this);
        LitePal.initialize(this);
        MultiLanguages.init(this);
        Intent intent = new Intent(this, ConnStatusService.class);
        startService(intent);
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }


    /** Loads the day's activity data (from the database or a watch sync) through the link service. */
    public void getSportDaily(long localTime, int type) {
        if (connService != null) connService.getSportDaily(localTime, type);
    }

    public void getSportSleep(long localTime, int type) {
        if (connService != null) connService.getSportSleep(localTime, type);
    }

    public void getSportStat(long localTime, int type) {
        if (connService != null) connService.getSportStat(localTime, type);
    }
}
