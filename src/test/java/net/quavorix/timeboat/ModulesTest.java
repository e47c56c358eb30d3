package net.quavorix.timeboat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenvevel.blalable.blebean.CameraEvent;
import com.imlaidian.utilslibrary.UtilsApplication;
import com.imlaidian.utilslibrary.utils.SystemTool;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.channel.embedded.EmbeddedChannel;

import net.quavorix.timeboat.hosts.MqttBroker;
import net.quavorix.timeboat.jnilibrary.JniUtils;
import net.quavorix.timeboat.modules.mqtt.MqttModel;
import net.quavorix.timeboat.modules.netty.DataPacket;
import net.quavorix.timeboat.modules.netty.DataPacketEncoder;
import net.quavorix.timeboat.ui.newui.CamaraActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = UtilsApplication.class)
public class ModulesTest {

    @Test
    public void encoderWritesTheFrame() {
        DataPacket pkg = new DataPacket();
        pkg.version = new byte[]{1, 0};
        pkg.id = 7;
        pkg.type = new byte[]{0, 3};
        pkg.common = new byte[]{9, 9};
        pkg.content = new byte[]{0x41, 0x42};
        EmbeddedChannel channel = new EmbeddedChannel(new DataPacketEncoder());
        assertTrue(channel.writeOutbound(pkg));
        ByteBuf frame = channel.readOutbound();
        assertArrayEquals(new byte[]{0, 0, 0, 18, 1, 0, 0, 0, 0, 7, 0, 3, 0, 0, 0, 0, 0x41, 0x42}, ByteBufUtil.getBytes(frame));
        frame.release();
    }

    @Test
    public void mqtt() throws Exception {
        MqttBroker broker = new MqttBroker().start(0);
        try {
            System.setProperty("timeboat.mqttHost", broker.url());
            MqttModel model = new MqttModel();
            model.initialization(RuntimeEnvironment.getApplication());
            String clientId = JniUtils.getInstance().md5Encrypt(SystemTool.getAndroidId()).substring(8, 24) + "@1@1";
            await(() -> !broker.messages("/i/a/t/" + clientId).isEmpty());
            model.publishDeviceMeasure("C0:FF:EE:12:34:56", 1, true);
            await(() -> !broker.messages("/d/h/" + clientId).isEmpty());
            JSONObject m = JSON.parseObject(broker.messages("/d/h/" + clientId).get(0));
            assertEquals("C0FFEE123456", m.getString("wid"));
            model.onDestroy();
        } finally {
            broker.stop();
        }
    }

    @Test
    public void camera() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ActivityController<CamaraActivity> c = Robolectric.buildActivity(CamaraActivity.class).setup();
        for (int i = 0; i < 50; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); }
        EventBus.getDefault().post(new CameraEvent(2));
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().post(new CameraEvent(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(c.get().isFinishing());
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
