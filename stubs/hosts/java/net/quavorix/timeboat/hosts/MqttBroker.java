// Stand-in for the app's MQTT broker (the maker's, not reachable): a Moquette broker on loopback that lets in
// only the logins the app signs (MqttManager.init), keeps every message published to it by topic, and
// publishes to the app's topics.
package net.quavorix.timeboat.hosts;

import io.moquette.broker.ClientDescriptor;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MqttBroker {
    /** The fixed suffix the app signs its login with. */
    private static final String SIGN_SALT = "SIGN_SALT_PLACEHOLDER";

    private final Server server = new Server();
    private final Map<String, List<String>> published = new ConcurrentHashMap<>();
    private int port;

    /** Starts on loopback at port, or at a free port when port is 0. */
    public MqttBroker start(int port) throws IOException {
        if (port == 0) {
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
        }
        this.port = port;
        Properties props = new Properties();
        props.setProperty("host", "127.0.0.1");
        props.setProperty("port", String.valueOf(port));
        props.setProperty("websocket_port", "disabled");
        props.setProperty("allow_anonymous", "false");
        props.setProperty("persistence_enabled", "false");
        props.setProperty("telemetry_enabled", "false");
        server.startServer(new MemoryConfig(props), Collections.singletonList(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "MqttBroker";
            }

            @Override
            public void onPublish(InterceptPublishMessage msg) {
                ByteBuf payload = msg.getPayload();
                String text = payload.toString(payload.readerIndex(), payload.readableBytes(), StandardCharsets.UTF_8);
                published.computeIfAbsent(msg.getTopicName(), t -> new CopyOnWriteArrayList<>()).add(text);
            }

            @Override
            public void onSessionLoopError(Throwable error) {
                error.printStackTrace();
            }
        }), null, MqttBroker::checkLogin, null);
        return this;
    }

    public String url() {
        return "tcp://127.0.0.1:" + port;
    }

    /** Payloads published to topic, oldest first. */
    public List<String> messages(String topic) {
        List<String> list = published.get(topic);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Client ids connected now. */
    public List<String> clients() {
        List<String> ids = new ArrayList<>();
        for (ClientDescriptor client : server.listConnectedClients()) ids.add(client.getClientID());
        return ids;
    }

    /** Publishes payload to topic (QoS 1), as the maker's backend does. */
    public void publish(String topic, String payload) {
        server.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false).qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(payload, StandardCharsets.UTF_8)).build(), "MqttBroker");
    }

    public void stop() {
        server.stopServer();
    }

    /**
     * username = clientId + "_" + time; password = rsaEncrypt(md5(clientId + "&" + time + "&" + salt)), where the
     * app's rsaEncrypt is a hex SHA-256 and md5 a hex MD5.
     */
    static boolean checkLogin(String clientId, String username, byte[] password) {
        if (clientId == null || username == null || password == null || !username.startsWith(clientId + "_")) return false;
        String time = username.substring(clientId.length() + 1);
        String expected = hex("SHA-256", hex("MD5", clientId + "&" + time + "&" + SIGN_SALT));
        return expected.equals(new String(password, StandardCharsets.UTF_8));
    }

    private static String hex(String algorithm, String input) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(input.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
