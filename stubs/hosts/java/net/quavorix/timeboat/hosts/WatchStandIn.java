// Stand-in for the watch (a host: the TimeBoat smartwatch over BLE). A device is not rebuilt: through Robolectric's
// shadow GATT it offers the watch's services, answers the app's frames (protocol 1, `bb grp cmd len payload crc`)
// from the state it keeps like a watch, sends its own frames (find phone, camera) and takes file pushes and BlueX
// OTA images. Every GATT connection the app opens to its address gets these services; the link comes up on the
// main looper, after connectGatt has returned, as a phone's stack reports it.
package net.quavorix.timeboat.hosts;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.fenvevel.blalable.bluetooth.queue.RequestQueue;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;

public class WatchStandIn {
    static final UUID MAIN = uuid("18e0"), WRITE = uuid("2ae0"), NOTIFY = uuid("2ae1"), READ = uuid("2ae2"),
            FILE = uuid("18e2"), FILE_WRITE = uuid("2ae3"), FILE_NOTIFY = uuid("2ae4"),
            OTA = uuid("2600"), OTA_CTRL = uuid("7000"), OTA_DATA = uuid("7001"), CCCD = uuid("2902");

    /** A notification the watch received (sendMessage): its type (0 SMS, 1 WeChat, 2 QQ) and text "title:body". */
    public static final class Message {
        public final int type;
        public final String text;

        Message(int type, String text) {
            this.type = type;
            this.text = text;
        }
    }

    public final String mac;
    // Identity, answered to the device-info request; change before the app asks.
    public String serial;
    public int productType = 3, productSubType = 1, protocolVersion = 1, mainVersion = 1, subVersion = 0x23;
    /** Support functions, 32 flags most significant first (HR, BP, SpO2, sleep, temperature, ...). */
    public int functions = 0xFC000000;
    /** Supported languages (bit i = language i). */
    public int languages = 0x3FF;
    /** Raise-to-wake screen-on times offered, in seconds. */
    public int[] handLightTimes = {5, 10, 15, 20, 30};
    public int screenWidth = 240, screenHeight = 280;

    private final List<byte[]> sent = new ArrayList<>();
    private final List<Link> links = new ArrayList<>();
    private final Map<LocalDate, WatchDay> days = new HashMap<>();
    private final Map<Integer, Integer> goals = new TreeMap<>();
    private final Map<Integer, byte[]> alarms = new TreeMap<>(), reminders = new TreeMap<>();
    private final Map<Integer, byte[]> files = new HashMap<>();
    private final List<Message> messages = new ArrayList<>();
    private final List<Integer> weather = new ArrayList<>();
    private LocalDateTime time;
    private int zoneTenths, language, handLightOn = 1, handLightTime = 10, contactState;
    private String contactName = "", contactNumber = "";
    private boolean audioPairing, ringing, findingPhone, rebooted;
    private Transfer transfer;
    // BlueX OTA: the image being received, its declared length and CRC, and the open block's segments.
    private ByteArrayOutputStream otaImage;
    private int otaLength, otaCrc;
    private byte[][] otaBlock;
    private byte[] firmware;

    private WatchStandIn(String mac) {
        this.mac = mac;
        this.serial = "TB" + mac.replace(":", "");
    }

    /**
     * Makes the watch reachable for the app: BLE on and permitted, the watch advertising, and every GATT connection
     * to it served by this watch. The app saves it as its watch itself, when it connects the one the user picked.
     */
    public static WatchStandIn attach(Context context, String mac) {
        Application app = (Application) context.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        WatchStandIn watch = new WatchStandIn(mac);
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName("A10");
        // it advertises, so the app's Bluetooth search lists it
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -60, 0));
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            Link link = watch.new Link(gatt);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!shadowOf(gatt).isClosed()) link.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
            });
        });
        return watch;
    }

    // ---- what a test sets and reads -------------------------------------------------------------------------

    /** Stores a day of records; the watch sends it when the app syncs that date. */
    public synchronized void setDay(WatchDay day) {
        days.put(day.date, day);
    }

    /** Every value the app wrote to the watch, in order. */
    public synchronized List<byte[]> sent() {
        return new ArrayList<>(sent);
    }

    public synchronized List<Message> messages() {
        return new ArrayList<>(messages);
    }

    /** The last file of this push type received whole (size and CRC32 checked), or null. */
    public synchronized byte[] file(int type) {
        return files.get(type);
    }

    /** The last firmware image received over OTA (length and CRC32 checked), or null. */
    public synchronized byte[] firmware() {
        return firmware;
    }

    public synchronized boolean rebooted() {
        return rebooted;
    }

    /** The local time the app last set (null before a time sync) and its zone offset in tenths of hours. */
    public synchronized LocalDateTime time() {
        return time;
    }

    public synchronized int zoneTenths() {
        return zoneTenths;
    }

    /** A goal by the app's tag: 1 steps, 2 distance, 3 calories, 4 stand, 5 sport minutes, 7 rope, 8 sit-ups. */
    public synchronized int goal(int tag) {
        return goals.getOrDefault(tag, 0);
    }

    public synchronized int language() {
        return language;
    }

    public synchronized int contactState() {
        return contactState;
    }

    public synchronized String contactName() {
        return contactName;
    }

    public synchronized String contactNumber() {
        return contactNumber;
    }

    /** Raise-to-wake: {switch, seconds}. */
    public synchronized int[] handLight() {
        return new int[]{handLightOn, handLightTime};
    }

    public synchronized boolean audioPairing() {
        return audioPairing;
    }

    /** Alarms by (type << 8 | index): {type, index, flag0, flag1, hour, minute}. */
    public synchronized Map<Integer, byte[]> alarms() {
        return new TreeMap<>(alarms);
    }

    /** Reminder settings by command (0x0c, 0x0d, 0x0f): {switch, startH, startM, endH, endM, level}. */
    public synchronized byte[] reminder(int cmd) {
        return reminders.get(cmd);
    }

    public synchronized List<Integer> weather() {
        return new ArrayList<>(weather);
    }

    /** True while the app has the watch ringing (find watch). */
    public synchronized boolean ringing() {
        return ringing;
    }

    /** True from findPhone(true) until the phone or the watch stops it. */
    public synchronized boolean findingPhone() {
        return findingPhone;
    }

    // ---- frames the watch starts ------------------------------------------------------------------------------

    /** The wearer starts (or stops) looking for the phone: `bb 09 02 01 st`. */
    public void findPhone(boolean start) {
        synchronized (this) {
            findingPhone = start;
        }
        notifyApp(frame(0x09, 0x02, start ? 1 : 0));
    }

    /**
     * The camera remote: 1 open, 0 close, 2 take a photo (`bb 09 01 01 st`). The app takes this frame as the reply
     * to whatever request is waiting, so the watch sends it once the app's request queue is idle.
     */
    public void camera(int state) throws InterruptedException {
        awaitAppIdle();
        notifyApp(frame(0x09, 0x01, state));
    }

    /** The live step count the watch reports while linked: steps, calories and distance, 4 bytes each, low byte first. */
    public void liveSteps(int steps, int calories, int distance) throws InterruptedException {
        awaitAppIdle();
        ByteBuffer f = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN);
        f.put(0, (byte) 0xaa).put(1, (byte) 0x19).putInt(8, steps).putInt(12, calories).putInt(16, distance);
        notifyApp(f.array());
    }

    /** The workout running on the watch, as it reports it while linked (`bb 06 06`, one workout record). */
    public void liveSport(WatchDay.Workout workout) throws InterruptedException {
        awaitAppIdle();
        notifyApp(frame(0x06, 0x06, workout.record()));
    }

    /** A blood pressure the watch has just measured (high at byte 11, low at byte 12 of its measure frame). */
    public void measuredBloodPressure(int high, int low) throws InterruptedException {
        awaitAppIdle();
        byte[] reading = new byte[9];
        reading[7] = (byte) high;
        reading[8] = (byte) low;
        notifyApp(frame(0x02, 0x01, reading));
    }

    /** Waits (up to 5 s) until the app's request queue is idle, so a frame the watch starts isn't taken as a reply. */
    private static void awaitAppIdle() throws InterruptedException {
        for (int i = 0; i < 500 && RequestQueue.getInstance().isWorking(); i++) Thread.sleep(10);
    }

    private void notifyApp(byte[] frame) {
        Link link;
        synchronized (this) {
            link = null;
            for (Link l : links) if (l.notifying.contains(NOTIFY) && !shadowOf(l.gatt).isClosed()) link = l;
        }
        if (link != null) link.notify(NOTIFY, frame);
    }

    // ---- the protocol -------------------------------------------------------------------------------------------

    /** A frame `bb group cmd len payload crcLo crcHi`: CRC32 over the frame with its last two bytes 0, low 16 bits. */
    static byte[] frame(int group, int cmd, byte... payload) {
        byte[] f = new byte[payload.length + 6];
        f[0] = (byte) 0xbb;
        f[1] = (byte) group;
        f[2] = (byte) cmd;
        f[3] = (byte) payload.length;
        System.arraycopy(payload, 0, f, 4, payload.length);
        int crc = crc32(f);
        f[f.length - 2] = (byte) crc;
        f[f.length - 1] = (byte) (crc >> 8);
        return f;
    }

    static byte[] frame(int group, int cmd, int status) {
        return frame(group, cmd, new byte[]{(byte) status});
    }

    static int crc32(byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(data, 0, data.length);
        return (int) crc.getValue();
    }

    private static int u8(byte[] f, int i) {
        return f[i] & 0xff;
    }

    private static int u16(byte[] f, int i) {
        return u8(f, i) | u8(f, i + 1) << 8;
    }

    private static int i32(byte[] f, int i) {
        return u16(f, i) | u16(f, i + 2) << 16;
    }

    /** A write from the app on one of the links; the answers go back on the same link. */
    private synchronized void received(Link link, UUID uuid, byte[] v) {
        sent.add(v);
        if (uuid.equals(OTA_CTRL)) {
            ota(link, v);
        } else if (uuid.equals(OTA_DATA)) {
            if (otaBlock != null && v.length > 0 && u8(v, 0) < otaBlock.length) otaBlock[u8(v, 0)] = Arrays.copyOfRange(v, 1, v.length);
        } else if (v.length >= 5 && u8(v, 0) == 0xbb) {
            if (uuid.equals(FILE_WRITE)) file(link, v);
            else command(link, v);
        }
    }

    private void command(Link link, byte[] f) {
        int group = u8(f, 1), cmd = u8(f, 2);
        if (group == 0x07) {
            switch (cmd) {
                case 0x01: // time: year, month, day, h, m, s, zone sign, zone x10
                    time = LocalDateTime.of(u16(f, 4), f[6], f[7], f[8], f[9], f[10]);
                    zoneTenths = f[12];
                    link.notify(NOTIFY, frame(0x07, 0x01, 0));
                    break;
                case 0x04: // device info
                    link.notify(NOTIFY, frame(0x07, 0x04, (byte) functions, (byte) (functions >> 8), (byte) (functions >> 16),
                            (byte) (functions >>> 24), (byte) productType, (byte) protocolVersion, (byte) subVersion,
                            (byte) mainVersion, (byte) productSubType, (byte) (productSubType >> 8)));
                    break;
                case 0x05: { // read alarms: {type idx flag0 flag1 hh mm} each
                    ByteArrayOutputStream b = new ByteArrayOutputStream();
                    for (byte[] a : alarms.values()) b.writeBytes(a);
                    link.notify(NOTIFY, frame(0x07, 0x05, b.toByteArray()));
                    break;
                }
                case 0x06: // add alarm
                case 0x09: { // update alarm
                    int key = u8(f, 4) << 8 | u8(f, 5);
                    boolean known = alarms.containsKey(key);
                    if (cmd == 0x06 || known) alarms.put(key, Arrays.copyOfRange(f, 4, 10));
                    link.notify(NOTIFY, frame(0x07, cmd, cmd == 0x06 || known ? 0 : 1));
                    break;
                }
                case 0x08: // delete alarm
                    link.notify(NOTIFY, frame(0x07, 0x08, alarms.remove(u8(f, 4) << 8 | u8(f, 5)) != null ? 0 : 1));
                    break;
                case 0x0b: // raise-to-wake: switch, seconds
                    handLightOn = u8(f, 4);
                    handLightTime = u8(f, 5);
                    link.notify(NOTIFY, frame(0x07, 0x0b, 0));
                    break;
                case 0x0c:
                case 0x0d:
                case 0x0f: // reminders: switch, start h:m, end h:m, level
                    reminders.put(cmd, Arrays.copyOfRange(f, 4, 10));
                    link.notify(NOTIFY, frame(0x07, cmd, 0));
                    break;
                case 0x0e: // set language
                    boolean supported = u8(f, 4) < 32 && (languages >>> u8(f, 4) & 1) != 0;
                    if (supported) language = u8(f, 4);
                    link.notify(NOTIFY, frame(0x07, 0x0e, supported ? 0 : 1));
                    break;
                case 0x1c: // get language: current, then the supported mask big-endian
                    link.notify(NOTIFY, frame(0x07, 0x1c, (byte) language, (byte) (languages >>> 24), (byte) (languages >> 16),
                            (byte) (languages >> 8), (byte) languages));
                    break;
                case 0x1d: // read audio pairing
                    link.notify(NOTIFY, frame(0x07, 0x1d, audioPairing ? 1 : 0));
                    break;
                case 0x1e: // set audio pairing; when on, the classic address follows (last octet first)
                    audioPairing = u8(f, 4) == 1;
                    link.notify(NOTIFY, frame(0x07, 0x1e, 0));
                    if (audioPairing) {
                        byte[] address = new byte[6];
                        String[] octets = mac.split(":");
                        for (int i = 0; i < 6; i++) address[i] = (byte) Integer.parseInt(octets[5 - i], 16);
                        link.notify(NOTIFY, frame(0x07, 0x1f, address));
                    }
                    break;
                case 0x20: { // get raise-to-wake: switch, current, the offered times
                    byte[] p = new byte[2 + handLightTimes.length];
                    p[0] = (byte) handLightOn;
                    p[1] = (byte) handLightTime;
                    for (int i = 0; i < handLightTimes.length; i++) p[2 + i] = (byte) handLightTimes[i];
                    link.notify(NOTIFY, frame(0x07, 0x20, p));
                    break;
                }
                case 0x21: { // get goals: count, then {tag value32}, the layout the app sets them in
                    ByteBuffer b = WatchDay.le(1 + 5 * goals.size()).put((byte) goals.size());
                    goals.forEach((tag, value) -> b.put((byte) (int) tag).putInt(value));
                    link.notify(NOTIFY, frame(0x07, 0x21, b.array()));
                    break;
                }
                case 0x22: // set goals: count, then {tag value32}
                    for (int i = 0, at = 5; i < u8(f, 4) && at + 5 <= f.length - 2; i++, at += 5) goals.put(u8(f, at), i32(f, at + 1));
                    link.notify(NOTIFY, frame(0x07, 0x22, 0));
                    break;
                case 0x23: // set contact: state [nameLen name count digits]
                    contactState = u8(f, 4);
                    if (f.length > 7) {
                        int n = u8(f, 5), count = u8(f, 6 + n);
                        contactName = new String(f, 6, n, StandardCharsets.UTF_8);
                        StringBuilder number = new StringBuilder();
                        for (int i = 0; i < count; i++) number.append(u8(f, 7 + n + i));
                        contactNumber = number.toString();
                    }
                    link.notify(NOTIFY, frame(0x07, 0x23, 0));
                    break;
                case 0x24: // get contact
                    link.notify(NOTIFY, frame(0x07, 0x24, contactState));
                    break;
                default:
                    break;
            }
        } else if (group == 0x08 && cmd == 0x01) { // weather: one byte per item, two trailing zeros
            weather.clear();
            for (int i = 4; i < f.length - 4; i++) weather.add((int) f[i]);
            link.notify(NOTIFY, frame(0x08, 0x01, 0));
        } else if (group == 0x08 && cmd == 0x02) { // message: type, UTF-8 text
            messages.add(new Message(u8(f, 4), new String(f, 5, f.length - 7, StandardCharsets.UTF_8)));
            link.notify(NOTIFY, frame(0x08, 0x02, 0));
        } else if (group == 0x09 && cmd == 0x02) { // the phone stops the search: no answer
            findingPhone = false;
        } else if (group == 0x09 && cmd == 0x03) { // find the watch: ring or stop
            ringing = u8(f, 4) == 1;
            link.notify(NOTIFY, frame(0x09, 0x03, f[4]));
        } else if (group == 0x0a && cmd == 0x04) { // custom dial: state, id (LE32, CRC32 of the dial file), type (1 rectangle), w, h
            byte[] dial = files.get(3);
            link.notify(NOTIFY, frame(0x0a, 0x04, WatchDay.le(10).put((byte) (dial != null ? 1 : 0))
                    .putInt(dial != null ? crc32(dial) : 0).put((byte) 1).putShort((short) screenWidth)
                    .putShort((short) screenHeight).array()));
        } else if (group == 0xff && cmd == 0x01 && f.length >= 10) { // day sync: local midnight (s), data, terminator
            LocalDate date = Instant.ofEpochSecond(i32(f, 4) & 0xffffffffL).atZone(ZoneId.systemDefault()).toLocalDate();
            WatchDay day = days.get(date);
            if (day != null) for (byte[] data : day.frames()) link.notify(NOTIFY, data);
            link.notify(NOTIFY, frame(0xff, 0x01, 0));
        }
    }

    /** A file received in packets: its push type, declared size and CRC (null for the old dial path). */
    private static final class Transfer {
        final int type, size;
        final Integer crc;
        final int indexBytes;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        int next;

        Transfer(int type, int size, Integer crc, int indexBytes) {
            this.type = type;
            this.size = size;
            this.crc = crc;
            this.indexBytes = indexBytes;
        }
    }

    /** File pushes on 2ae3, answered on 2ae4: start, numbered packets, end. */
    private void file(Link link, byte[] f) {
        if (u8(f, 1) != 0x0a) return;
        switch (u8(f, 2)) {
            case 0x01: // start: type size32 crc32 (filePush), or 01 id16 size32 (watch-face chunks)
                transfer = u8(f, 3) == 9 ? new Transfer(f[4], i32(f, 5), i32(f, 9), 4) : new Transfer(3, i32(f, 7), null, 2);
                link.notify(FILE_NOTIFY, frame(0x0a, 0x01, 0));
                break;
            case 0x02: { // packet: index, data; types 2 (and -1, sent as 1 but not waited for) go unanswered
                if (transfer == null) break;
                int index = transfer.indexBytes == 4 ? i32(f, 4) : u16(f, 4);
                boolean ok = index == transfer.next;
                if (ok) {
                    transfer.data.write(f, 4 + transfer.indexBytes, f.length - 6 - transfer.indexBytes);
                    transfer.next++;
                }
                if (transfer.type != 2) link.notify(FILE_NOTIFY, frame(0x0a, 0x02, ok ? 0 : 1));
                break;
            }
            case 0x03: { // end: keep the file when size and CRC match
                byte[] data = transfer == null ? null : transfer.data.toByteArray();
                boolean ok = data != null && data.length == transfer.size && (transfer.crc == null || crc32(data) == transfer.crc);
                if (ok) files.put(transfer.type, data);
                transfer = null;
                link.notify(FILE_NOTIFY, frame(0x0a, 0x03, ok ? 0 : 1));
                break;
            }
            default:
                break;
        }
    }

    /** BlueX OTA control commands; each but reboot is answered by one indication {opcode, status}. */
    private void ota(Link link, byte[] v) {
        if (v.length == 0) return;
        int status = 0;
        switch (v[0]) {
            case 0x00: // start: segment size16, crc32, length32, 00 | 01 address32
                otaImage = new ByteArrayOutputStream();
                otaCrc = i32(v, 3);
                otaLength = i32(v, 7);
                break;
            case 0x02: // open a block: index16, segment count
                otaBlock = new byte[u8(v, 3)][];
                break;
            case 0x03: // end of block: status 0 when every segment arrived
                if (otaBlock == null || otaImage == null) status = 1;
                else for (byte[] segment : otaBlock) if (segment == null) status = 1;
                if (status == 0) for (byte[] segment : otaBlock) otaImage.writeBytes(segment);
                otaBlock = null;
                break;
            case 0x04: // finish: status 0 when length and CRC32 match
                byte[] image = otaImage == null ? new byte[0] : otaImage.toByteArray();
                status = otaImage != null && image.length == otaLength && crc32(image) == otaCrc ? 0 : 1;
                if (status == 0) firmware = image;
                break;
            case 0x0b: // reboot into the new image: no answer
                rebooted = true;
                return;
            default:
                status = 1;
        }
        link.notify(OTA_CTRL, new byte[]{v[0], (byte) status});
    }

    private static UUID uuid(String id) {
        return UUID.fromString("0000" + id + "-0000-1000-8000-00805f9b34fb");
    }

    /** One GATT connection from the app: the watch's services on it, and the app's callback behind a relay. */
    private final class Link extends BluetoothGattCallback {
        final BluetoothGatt gatt;
        final BluetoothGattCallback app;
        final Map<UUID, BluetoothGattCharacteristic> chars = new HashMap<>();
        final Set<UUID> notifying = ConcurrentHashMap.newKeySet();

        Link(BluetoothGatt gatt) {
            ShadowBluetoothGatt shadow = shadowOf(gatt);
            this.gatt = gatt;
            this.app = shadow.getGattCallback();
            shadow.setGattCallback(this);
            shadow.addDiscoverableService(service(MAIN, WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE,
                    NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, READ, BluetoothGattCharacteristic.PROPERTY_READ));
            shadow.addDiscoverableService(service(FILE, FILE_WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                    FILE_NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY));
            shadow.addDiscoverableService(service(OTA, OTA_CTRL, BluetoothGattCharacteristic.PROPERTY_INDICATE | BluetoothGattCharacteristic.PROPERTY_WRITE,
                    OTA_DATA, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE));
            for (UUID id : new UUID[]{NOTIFY, FILE_NOTIFY, OTA_CTRL}) shadow.allowCharacteristicNotification(chars.get(id));
            chars.get(READ).setValue(WatchDay.concat(new byte[]{(byte) 0xff, (byte) 0xff}, serial.getBytes(StandardCharsets.US_ASCII)));
            synchronized (WatchStandIn.this) {
                links.add(this);
            }
        }

        /** A service of (uuid, properties) pairs; notifying characteristics get a CCCD. */
        private BluetoothGattService service(UUID uuid, Object... pairs) {
            BluetoothGattService s = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            for (int i = 0; i < pairs.length; i += 2) {
                int properties = (Integer) pairs[i + 1];
                BluetoothGattCharacteristic c = new BluetoothGattCharacteristic((UUID) pairs[i], properties,
                        BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
                if ((properties & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
                    c.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
                }
                s.addCharacteristic(c);
                chars.put(c.getUuid(), c);
            }
            return s;
        }

        /** Notifies (or indicates) a value, as the watch does only once the app has enabled it. */
        void notify(UUID uuid, byte[] value) {
            if (!notifying.contains(uuid)) return;
            BluetoothGattCharacteristic c = chars.get(uuid);
            synchronized (c) {
                c.setValue(value);
                app.onCharacteristicChanged(gatt, c);
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            byte[] v = d.getValue();
            if (v != null && v.length == 2 && (v[0] | v[1]) != 0) notifying.add(d.getCharacteristic().getUuid());
            else notifying.remove(d.getCharacteristic().getUuid());
            app.onDescriptorWrite(g, d, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            app.onMtuChanged(g, mtu, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            app.onCharacteristicRead(g, c, status);
        }

        /** The stack's write acknowledgement goes to the app first, then the watch handles the value. */
        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] value = c.getValue().clone();
            app.onCharacteristicWrite(g, c, status);
            received(this, c.getUuid(), value);
        }
    }
}
