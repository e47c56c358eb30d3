/*
 * Builds the byte frames the app sends to a watch over its command protocol, and offers two checks
 * for incoming bytes. Most frames start with the 0xBB marker, then a group byte, a sub-command
 * byte and usually a payload-length byte. The payload follows, and the frame ends with two bytes
 * holding the low 16 bits of checksum(), low byte first. Each builder runs checksum() on the whole
 * finished buffer while those last two bytes are still zero, so the receiver has to checksum the
 * frame in that same state. buildCommandHeader makes a separate 8-byte header with a command ID, a
 * 16-bit length and the current Unix time, and it has no checksum. No builder keeps state, so the
 * caller decides the order of multi-step transfers such as dial and file pushes.
 */
package com.fenvevel.blalable.timeboat

import android.util.Log
import com.wellevo.library.common.utils.ClassCRC
import java.nio.charset.StandardCharsets
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class CommandType1 private constructor() {
    companion object {
        /**
         * First byte of every frame built here. As a signed Kotlin Byte, 0xBB holds -69, so
         * comparisons with it have to be made between Byte values.
         */
        const val BEGIN_CMD_HEADER: Byte = 0xBB.toByte()

        /*
     * 数据包xx (1Byte)
     * Command ID
     */
        const val DISCONNECT: Byte = (53).toByte() //    断开连接
        const val FIND_WATCH: Byte = (56).toByte() //    查找手表
        const val SYNC_LANGUAGE: Byte = (57).toByte() //    手表语言同步

        /**
         * IDs 1 to 25 and 33 to 36, plus CHANGE_CONFIG, are the ones the parameterless
         * build...CMDHeader methods below pass to buildCommandHeader.
         */
        const val STEP_COUNT: Byte = (1).toByte() //    计步
        const val HEART_RATE: Byte = (2).toByte() //    心率
        const val SLEEP: Byte = (3).toByte() //    睡眠
        const val RUNNING: Byte = (4).toByte() //    跑步
        const val HIKING: Byte = (5).toByte() //    徒步
        const val MARATHON: Byte = (6).toByte() //    马拉松
        const val SKIPPING_ROPE: Byte = (7).toByte() //    跳绳
        const val SWIM: Byte = (8).toByte() //    游泳
        const val ROCK_CLIMBING: Byte = (9).toByte() //    攀岩
        const val SKIING: Byte = (10).toByte() //    滑雪
        const val RIDE: Byte = (11).toByte() //    骑马
        const val BOAT: Byte = (12).toByte() //    赛艇
        const val BUNGEE_JUMPING: Byte = (13).toByte() //    蹦极
        const val MOUNTAINEERING: Byte = (14).toByte() //    登山
        const val PARACHUTE_JUMP: Byte = (15).toByte() //    跳伞
        const val GOLF: Byte = (16).toByte() //    高尔夫球
        const val SURFING: Byte = (17).toByte() //    冲浪
        const val BAROMETRIC_PRESSURE: Byte = (18).toByte() //    气压
        const val SOS: Byte = (19).toByte() //    求救
        const val RUNNING_MACHINE: Byte = (20).toByte() //    跑步机
        const val PICTURE: Byte = (21).toByte() //    拍照
        const val FIND_PHONE: Byte = (22).toByte() //    查找手机
        const val MEASURE_HEART_RATE: Byte = (23).toByte() //    测量心率
        const val MEASURE_BODY_TEMPERATURE: Byte = (24).toByte() //    测量体温
        const val TOTAL_STEP: Byte = (25).toByte() //    总计步

        const val BADMINTON: Byte = (33).toByte() //    羽毛球
        const val BASKETBALL: Byte = (34).toByte() //    篮球
        const val FOOTBALL: Byte = (35).toByte() //    足球
        const val BLOOD_OXYGEN: Byte = (36).toByte() //    血氧

        /**
         * These are listed in descending order. Together with DISCONNECT (53) and
         * CRUISE_COORDINATE (54) they fill every value from 48 to 54.
         */
        const val CALL_REMINDER: Byte = (52).toByte() //    来电提醒
        const val WEATHER: Byte = (51).toByte() //    天气
        const val DEVICE_INFO: Byte = (50).toByte() //    手表信息
        const val USER_INFO: Byte = (49).toByte() //    用户信息
        const val SYNC_TIME: Byte = (48).toByte() //    同步时间
        const val CRUISE_COORDINATE: Byte = (54).toByte() //    航海坐标


        const val ALTITUDE_CALIBRATION: Byte = (67).toByte() //    海拔校准
        const val SET_HEART_RATE: Byte = (69).toByte() //    设置心率

        const val SET_UNIT: Byte = (0x41).toByte() //    数据单位
        const val CHANGE_CONFIG: Byte = (0x20).toByte() //    用户配置
        const val MESSAGE: Byte = (0x40).toByte() //    短信推送
        const val IOS_NOTIFICATION_CONFIG: Byte = (0x42).toByte() //    iOS 通知
        const val TIME_UNIT: Byte = (68).toByte() //    时间单位
        const val TRANSFER_IMAGE: Byte = (0x46).toByte() //    后台推送图片


        /**
         * 是否是命令头
         *
         * @param c
         * @return
         */
        @JvmStatic
        fun isHeader(c: Byte?): Boolean {
            // Null counts as not a header instead of throwing. Any byte other than 0xBB is also
            // rejected.
            return c != null && c == BEGIN_CMD_HEADER
        }

        /**
         * 数据类型是否合法
         *
         * @param type
         * @return
         */
        @JvmStatic
        fun isCMDTypeValid(type: Byte?): Boolean {
            // Byte is signed, so the range 0x01..0x7F means any strictly positive byte. Null, 0
            // and every value from 0x80 to 0xFF are rejected, since those are negative as a Byte;
            // this includes the 0xBB frame marker.
            return type != null && type >= 0x01 && type <= 0x7F
        }

        /**
         * 构建指令头
         *
         * @param cmdType
         * @param length
         * @return
         */
        @JvmStatic
        fun buildCommandHeader(cmdType: Byte, length: Int): ByteArray {

            // Seconds since the Unix epoch. Only the low 32 bits are written below, so the field
            // wraps once the count passes 2^32 - 1.
            val now = System.currentTimeMillis() / 1000
            // Eight bytes, with all multi-byte fields little-endian: marker, command ID, payload
            // length in two bytes, then the timestamp in four. For example, length 300 (0x012C)
            // gives the bytes 0x2C, 0x01, and lengths above 65535 keep only their low 16 bits. No
            // checksum is appended.
            return byteArrayOf(
                BEGIN_CMD_HEADER, cmdType, //cmd type
                (length and 0xFF).toByte(), (length shr 8 and 0xFF).toByte(), //  payload length
                (now and 0xFF).toByte(), (now shr 8 and 0xFF).toByte(),
                (now shr 16 and 0xFF).toByte(), (now shr 24 and 0xFF).toByte()
            )
        }

        /**
         * 计步数据
         *
         * @return
         */
        @JvmStatic
        fun buildStepCountCMDHeader(): ByteArray {
            // This builder and all the one-line builders after it pass length 0. Each returns only
            // the 8-byte header, with a zero length field and the time of the call. Two calls made
            // a second apart differ in their timestamp bytes.
            return buildCommandHeader(STEP_COUNT, 0)
        }

        /**
         * 心率数据
         *
         * @return
         */
        @JvmStatic
        fun buildHeartRateCMDHeader(): ByteArray {
            return buildCommandHeader(HEART_RATE, 0)
        }

        /**
         * 睡眠数据
         *
         * @return
         */
        @JvmStatic
        fun buildSleepCMDHeader(): ByteArray {
            return buildCommandHeader(SLEEP, 0)
        }

        /**
         * 跑步数据
         *
         * @return
         */
        @JvmStatic
        fun buildRunningCMDHeader(): ByteArray {
            return buildCommandHeader(RUNNING, 0)
        }

        /**
         * 徒步数据数据
         *
         * @return
         */
        @JvmStatic
        fun buildHikingCMDHeader(): ByteArray {
            return buildCommandHeader(HIKING, 0)
        }

        /**
         * 马拉松数据
         *
         * @return
         */
        @JvmStatic
        fun buildMarathonCMDHeader(): ByteArray {
            return buildCommandHeader(MARATHON, 0)
        }

        /**
         * 跳绳数据
         *
         * @return
         */
        @JvmStatic
        fun buildSkippingRopeCMDHeader(): ByteArray {
            return buildCommandHeader(SKIPPING_ROPE, 0)
        }

        /**
         * 游泳数据
         *
         * @return
         */
        @JvmStatic
        fun buildSwimmingCMDHeader(): ByteArray {
            return buildCommandHeader(SWIM, 0)
        }

        /**
         * 攀岩数据
         *
         * @return
         */
        @JvmStatic
        fun buildRockClimbingCMDHeader(): ByteArray {
            return buildCommandHeader(ROCK_CLIMBING, 0)
        }

        /**
         * 滑雪数据
         *
         * @return
         */
        @JvmStatic
        fun buildSkiingCMDHeader(): ByteArray {
            return buildCommandHeader(SKIING, 0)
        }

        /**
         * 单车数据
         *
         * @return
         */
        @JvmStatic
        fun buildRideCMDHeader(): ByteArray {
            return buildCommandHeader(RIDE, 0)
        }

        /**
         * 赛艇数据
         *
         * @return
         */
        @JvmStatic
        fun buildBoatCMDHeader(): ByteArray {
            return buildCommandHeader(BOAT, 0)
        }

        /**
         * 蹦极数据
         *
         * @return
         */
        @JvmStatic
        fun buildBungeeJumpingCMDHeader(): ByteArray {
            return buildCommandHeader(BUNGEE_JUMPING, 0)
        }

        /**
         * 登山数据
         *
         * @return
         */
        @JvmStatic
        fun buildMountaineeringCMDHeader(): ByteArray {
            return buildCommandHeader(MOUNTAINEERING, 0)
        }

        /**
         * 跳伞数据
         *
         * @return
         */
        @JvmStatic
        fun buildParachuteJumpCMDHeader(): ByteArray {
            return buildCommandHeader(PARACHUTE_JUMP, 0)
        }

        /**
         * 高尔夫数据
         *
         * @return
         */
        @JvmStatic
        fun buildGolfCMDHeader(): ByteArray {
            return buildCommandHeader(GOLF, 0)
        }

        /**
         * 冲浪数据
         *
         * @return
         */
        @JvmStatic
        fun buildSurfingCMDHeader(): ByteArray {
            return buildCommandHeader(SURFING, 0)
        }

        /**
         * 气压数据
         *
         * @return
         */
        @JvmStatic
        fun buildPressureCMDHeader(): ByteArray {
            return buildCommandHeader(BAROMETRIC_PRESSURE, 0)
        }

        /**
         * SOS求救数据
         *
         * @return
         */
        @JvmStatic
        fun buildSOSCMDHeader(): ByteArray {
            return buildCommandHeader(SOS, 0)
        }

        /**
         * 跑步训练
         *
         * @return
         */
        @JvmStatic
        fun buildRunTrainingCMDHeader(): ByteArray {
            return buildCommandHeader(RUNNING_MACHINE, 0)
        }

        /**
         * 拍照
         *
         * @return
         */
        @JvmStatic
        fun buildPictureCMDHeader(): ByteArray {
            return buildCommandHeader(PICTURE, 0)
        }

        /**
         * 查找手机
         *
         * @return
         */
        @JvmStatic
        fun buildFindPhoneCMDHeader(): ByteArray {
            return buildCommandHeader(FIND_PHONE, 0)
        }

        /**
         * 测量心率
         *
         * @return
         */
        @JvmStatic
        fun buildMeasureHeartRateCMDHeader(): ByteArray {
            return buildCommandHeader(MEASURE_HEART_RATE, 0)
        }

        /**
         * 测量身体温度
         *
         * @return
         */
        @JvmStatic
        fun buildMeasureBodyTemperatureCMDHeader(): ByteArray {
            return buildCommandHeader(MEASURE_BODY_TEMPERATURE, 0)
        }

        /**
         * 总计步数
         *
         * @return
         */
        @JvmStatic
        fun buildTotalStepCMDHeader(): ByteArray {
            return buildCommandHeader(TOTAL_STEP, 0)
        }

        /**
         * 配置变化
         *
         * @return
         */
        @JvmStatic
        fun buildChangeConfigCMDHeader(): ByteArray {
            // Uses CHANGE_CONFIG (0x20), the only header builder here whose ID lies outside 1..25
            // and 33..36.
            return buildCommandHeader(CHANGE_CONFIG, 0)
        }

        /**
         * 羽毛球
         *
         * @return
         */
        @JvmStatic
        fun buildBadmintonCMDHeader(): ByteArray {
            return buildCommandHeader(BADMINTON, 0)
        }

        /**
         * 篮球
         *
         * @return
         */
        @JvmStatic
        fun buildBasketballCMDHeader(): ByteArray {
            return buildCommandHeader(BASKETBALL, 0)
        }

        /**
         * 足球
         *
         * @return
         */
        @JvmStatic
        fun buildFootballCMDHeader(): ByteArray {
            return buildCommandHeader(FOOTBALL, 0)
        }

        /**
         * 血氧
         *
         * @return
         */
        @JvmStatic
        fun buildBloodOxygenCMDHeader(): ByteArray {
            return buildCommandHeader(BLOOD_OXYGEN, 0)
        }


        /**
         * 同步时间指令
         * <p>
         * buffer[4]-buffer[5]: 年
         * buffer[6]-buffer[10]: 月、日、时、分、秒
         * buffer[11]: 时区是否为正
         * buffer[12]: 时区乘以10
         *
         * @return
         */
        @JvmStatic
        fun buildSyncTimeCommand(): ByteArray {
            val dateTime = Date(System.currentTimeMillis());
            // Calendar.getInstance uses the default time zone, so the fields read below are local
            // wall-clock values. The zone's offset from UTC is sent separately in bytes 11 and 12.
            val calendar = Calendar.getInstance();
            calendar.time = dateTime

            val year = calendar[Calendar.YEAR];
            // Calendar.MONTH counts from 0, so 1 is added to send the first month as 1.
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            val hour = calendar[Calendar.HOUR_OF_DAY]
            val minute = calendar[Calendar.MINUTE]
            val second = calendar[Calendar.SECOND]

            // The default zone's offset from UTC in hours, kept as a float so half-hour and
            // quarter-hour zones survive. getOffset on the current instant includes any
            // daylight-saving shift in force. For example, UTC+5:30 gives 19,800,000 ms /
            // 3,600,000 = 5.5.
            val offsetUtc =
                (TimeZone.getDefault().getOffset(Date().time) / (1000.0f * 60.0f * 60.0f))
            // Tenths of an hour: 5.5 becomes 55.0, UTC-3 becomes -30.0, and UTC+5:45 becomes 57.5.
            val timezone = offsetUtc * 10 //时区，乘以10

            Log.i("", "offsetUtc:$offsetUtc, timezone:$timezone")

            // Sixteen bytes: a 4-byte prefix, a 10-byte payload in bytes 4 to 13 (matching the
            // 0x0A length byte), then the 2-byte checksum in bytes 14 and 15.
            val cmdBuffer = ByteArray(16)
            cmdBuffer[0] = BEGIN_CMD_HEADER
            cmdBuffer[1] = 0x07
            cmdBuffer[2] = 0x01
            cmdBuffer[3] = 0x0A
            // The year is split little-endian across two bytes, because its value does not fit in
            // one.
            cmdBuffer[4] = (year and 0xFF).toByte()
            cmdBuffer[5] = (year shr 8 and 0xFF).toByte()
            cmdBuffer[6] = month.toByte()
            cmdBuffer[7] = day.toByte()
            cmdBuffer[8] = hour.toByte()
            cmdBuffer[9] = minute.toByte()
            cmdBuffer[10] = second.toByte()
            // The sign flag is 1 only for offsets strictly east of UTC. UTC itself and western
            // zones give 0.
            cmdBuffer[11] = (if (offsetUtc > 0) 1 else 0).toByte()
            // toInt truncates toward zero and toByte keeps the low 8 bits. So 57.5 is sent as 57,
            // and 55 as 0x37 with flag 1. -30 is sent as 0xE2 (two's complement) with flag 0.
            cmdBuffer[12] = timezone.toInt().toByte()
            cmdBuffer[13] = 0
            val checksum: Int = checksum(cmdBuffer)
            cmdBuffer[14] = (checksum and 0xFF).toByte()
            cmdBuffer[15] = (checksum shr 8 and 0xFF).toByte()
            return cmdBuffer
        }

        /**
         * 开启表盘传输
         *
         * @param dialId 表盘ID
         * @param dialSize 表盘数据大小
         * @return
         */
        @JvmStatic
        fun buildStartDial(dialId: Int, dialSize: Int): ByteArray? {
            // Thirteen bytes: group 0x0A, sub-command 0x01, then payload length 7. The payload is
            // a fixed 0x01 byte, a 2-byte dialId and a 4-byte dialSize, all little-endian,
            // followed by the checksum. dialId keeps only its low 16 bits.
            val buffer = ByteArray(13)
            buffer[0] = 0xBB.toByte()
            buffer[1] = 0x0A
            buffer[2] = 0x01.toByte()
            buffer[3] = 0x07
            buffer[4] = 0x01.toByte()
            buffer[5] = (dialId and 0xFF).toByte()
            buffer[6] = (dialId shr 8 and 0xFF).toByte()
            buffer[7] = (dialSize and 0xFF).toByte()
            buffer[8] = (dialSize shr 8 and 0xFF).toByte()
            buffer[9] = (dialSize shr 16 and 0xFF).toByte()
            buffer[10] = (dialSize shr 24 and 0xFF).toByte()
            val checkSum: Int = checksum(buffer)
            buffer[11] = (checkSum and 0xFF).toByte()
            buffer[12] = (checkSum shr 8 and 0xFF).toByte()
            return buffer
        }

        /**
         * 表盘数据分包
         *
         * @param index 包的序号
         * @param data 分包
         * @return
         */
        @JvmStatic
        fun buildDialData(index: Int, data: ByteArray): ByteArray? {
            // The frame is the chunk size plus 8 bytes: four prefix bytes, a 2-byte packet index,
            // the chunk, and two checksum bytes. For example, a 100-byte chunk gives a 108-byte
            // frame with length byte 102.
            val size = data.size
            val buffer = ByteArray(size + 8)
            buffer[0] = 0xBB.toByte()
            buffer[1] = 0x0A
            buffer[2] = 0x02.toByte()
            // The length counts the index plus the chunk. It is cut to one byte, so it holds the
            // true value only for chunks of at most 253 bytes.
            buffer[3] = (size + 2).toByte()
            buffer[4] = (index and 0xFF).toByte()
            buffer[5] = (index shr 8 and 0xFF).toByte()
            // After the copy loop, i equals 6 + size, which is exactly where the two checksum
            // bytes go.
            var i = 6
            for (e in data) {
                buffer[i] = e
                i++
            }

            val checkSum: Int = checksum(buffer)
            buffer[i] = (checkSum and 0xFF).toByte()
            buffer[i + 1] = (checkSum shr 8 and 0xFF).toByte()
            return buffer
        }

        /**
         * 结束表盘传输
         *
         * @return
         */
        @JvmStatic
        fun buildEndDial(): ByteArray? {
            // Closes a dial transfer with sub-command 0x03 and one zero payload byte.
            // buildStartDial and buildDialData use 0x01 and 0x02 in the same 0x0A group. Nothing
            // here tracks progress, so the caller decides the order of these frames.
            val buffer = ByteArray(7)
            buffer[0] = 0xBB.toByte()
            buffer[1] = 0x0A
            buffer[2] = 0x03.toByte()
            buffer[3] = 0x01
            buffer[4] = 0x00
            val checkSum: Int = checksum(buffer)
            buffer[5] = (checkSum and 0xFF).toByte()
            buffer[6] = (checkSum shr 8 and 0xFF).toByte()
            return buffer
        }

        /**
         * 设备信息
         *
         * @return
         */
        @JvmStatic
        fun buildDeviceInfo(): ByteArray? {
            // Seven bytes, the shape shared by the other one-byte-payload requests: marker, group
            // 0x07, sub-command 0x04, length 1, one zero payload byte, then the checksum.
            val buffer = ByteArray(7)
            buffer[0] = 0xBB.toByte()
            buffer[1] = 0x07
            buffer[2] = 0x04.toByte()
            buffer[3] = 0x01.toByte()
            buffer[4] = 0x00.toByte()
            val checkSum: Int = checksum(buffer)
            buffer[5] = (checkSum and 0xFF).toByte()
            buffer[6] = (checkSum shr 8 and 0xFF).toByte()
            return buffer
        }

        /**
         * 同步某一天的数据
         *
         * @param timeM
         * @return
         */
        @JvmStatic
        fun syncDataByDay(timeM: Long): ByteArray? {
            // Group 0xFF, sub-command 0x01, and a 4-byte payload holding a little-endian
            // Unix-seconds timestamp.
            val packet = ByteArray(10)
            packet[0] = 0xBB.toByte()
            packet[1] = 0xFF.toByte()
            packet[2] = 0x01.toByte()
            packet[3] = 0x04.toByte()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeM
            // The time is rounded down to midnight in the default time zone, so any timeM within
            // the same local day yields the same frame. For example, 00:05 and 15:42 of one day
            // both send that day's 00:00, divided to seconds below.
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0

            val n = calendar.timeInMillis / 1000
            packet[4] = (n and 0xFF).toByte()
            packet[5] = (n shr 8 and 0xFF).toByte()
            packet[6] = (n shr 16 and 0xFF).toByte()
            packet[7] = (n shr 24 and 0xFF).toByte()
            val checkSum: Int = checksum(packet)
            packet[8] = (checkSum and 0xFF).toByte()
            packet[9] = (checkSum shr 8 and 0xFF).toByte()
            return packet
        }

        /**
         * 同步闹钟
         *
         * @return
         */
        @JvmStatic
        fun syncAlarm(): ByteArray? {
            // The same frame as buildDeviceInfo except that the sub-command is 0x05.
            val buffer = ByteArray(7)
            buffer[0] = 0xBB.toByte()
            buffer[1] = 0x07
            buffer[2] = 0x05.toByte()
            buffer[3] = 0x01
            buffer[4] = 0x00
            val checkSum: Int = checksum(buffer)
            buffer[5] = (checkSum and 0xFF).toByte()
            buffer[6] = (checkSum shr 8 and 0xFF).toByte()
            return buffer
        }

        /**
         * 添加闹钟
         *
         * @param type
         * @param index
         * @param settings
         * @param hour
         * @param minute
         * @return
         */
        @JvmStatic
        fun addAlarm(type: Int, index: Int, settings: ByteArray, hour: Int, minute: Int): ByteArray? {
            // A 6-byte payload: type, index, the first two bytes of settings, hour and minute.
            // Each Int keeps only its low 8 bits. settings must hold at least two bytes, or the
            // indexing throws ArrayIndexOutOfBoundsException; bytes after the second are ignored.
            val buffer = ByteArray(12)
            buffer[0] = 0xBB.toByte()
            buffer[1] = 0x07
            buffer[2] = 0x06.toByte()
            buffer[3] = 0x06.toByte()
            buffer[4] = type.toByte()
            buffer[5] = index.toByte()
            buffer[6] = settings[0]
            buffer[7] = settings[1]
            buffer[8] = hour.toByte()
            buffer[9] = minute.toByte()
            val checkSum: Int = checksum(buffer)
            buffer[10] = (checkSum and 0xFF).toByte()
            buffer[11] = (checkSum shr 8 and 0xFF).toByte()
            return buffer
        }

        /**
         * 更新闹钟
         *
         * @param type
         * @param index
         * @param settings
         * @param hour
         * @param minute
         * @return
         */
        @JvmStatic
        fun updateAlarm(type: Int, index: Int, settings: ByteArray, hour: Int, minute: Int): ByteArray? {
            // The same layout as addAlarm, byte for byte. Only sub-command 0x09 (instead of 0x06)
            // tells the two apart.
            val buffer = ByteArray(12)
            buffer[0] = 0xBB.toByte()
            buffer[1] = 0x07
            buffer[2] = 0x09.toByte()
            buffer[3] = 0x06.toByte()
            buffer[4] = type.toByte()
            buffer[5] = index.toByte()
            buffer[6] = settings[0]
            buffer[7] = settings[1]
            buffer[8] = hour.toByte()
            buffer[9] = minute.toByte()
            val checkSum: Int = checksum(buffer)
            buffer[10] = (checkSum and 0xFF).toByte()
            buffer[11] = (checkSum shr 8 and 0xFF).toByte()
            return buffer
        }

        /**
         * 删除闹钟
         *
         * @param type
         * @param index
         * @return
         */
        @JvmStatic
        fun deleteAlarm(type: Int, index: Int): ByteArray? {
            // Sub-command 0x08 with a 2-byte payload of type and index, each cut to one byte.
            val buffer = ByteArray(8)
            buffer[0] = 0xBB.toByte()
            buffer[1] = 0x07
            buffer[2] = 0x08.toByte()
            buffer[3] = 0x02
            buffer[4] = type.toByte()
            buffer[5] = index.toByte()
            val checkSum: Int = checksum(buffer)
            buffer[6] = (checkSum and 0xFF).toByte()
            buffer[7] = (checkSum shr 8 and 0xFF).toByte()
            return buffer
        }

        /**
         * 发送消息
         *
         * @param type
         * @param msg
         * @return
         */
        @JvmStatic
        fun sendMessage(type: Int, msg: ByteArray):ByteArray? {
            // The frame is msg.size + 7 bytes: four prefix bytes, the type byte, the message, then
            // two checksum bytes. For example, a 20-byte message gives a 27-byte frame with length
            // byte 21. The length byte is truncated, so it holds the true value only for messages
            // of up to 254 bytes.
            val buffer = ByteArray(msg.size+7);
            buffer[0] = 0xBB.toByte()
            buffer[1] = 0x08.toByte()
            buffer[2] = 0x02.toByte()
            buffer[3] = (msg.size+1).toByte()
            buffer[4] = type.toByte();
            System.arraycopy(msg,0,buffer,5,msg.size)
            val checkSum = checksum(buffer)
            // The checksum is placed by counting from the end, since the frame length varies with
            // msg.
            buffer[buffer.size-2] = (checkSum and 0xFF).toByte()
            buffer[buffer.size-1] = (checkSum shr 8 and 0xFF).toByte()
            return buffer
        }

        @JvmStatic
        fun findPhone(start:Boolean):ByteArray?{
            // Group 0x09. findPhone uses sub-command 0x02 and findDevice uses 0x03, each with one
            // payload byte: 1 when start is true, 0 otherwise.
            val buffer = ByteArray(7);
            buffer[0] = 0xBB.toByte()
            buffer[1] = 0x09.toByte()
            buffer[2] = 0x02.toByte()
            buffer[3] = 0x01.toByte()
            buffer[4] = (if(start) 0x01 else 0x00).toByte();
            val checkSum = checksum(buffer)
            buffer[5] = (checkSum and 0xFF).toByte()
            buffer[6] = (checkSum shr 8 and 0xFF).toByte()
            return buffer
        }

        @JvmStatic
        fun findDevice(start:Boolean):ByteArray?{
            val buffer = ByteArray(7);
            buffer[0] = 0xBB.toByte()
            buffer[1] = 0x09.toByte()
            buffer[2] = 0x03.toByte()
            buffer[3] = 0x01.toByte()
            buffer[4] = (if(start) 0x01 else 0x00).toByte();
            val checkSum = checksum(buffer)
            buffer[5] = (checkSum and 0xFF).toByte()
            buffer[6] = (checkSum shr 8 and 0xFF).toByte()
            return buffer
        }

        @JvmStatic
        fun getLongSitData():ByteArray?{
            // Sub-command 0x0D with payload 0. setCommRemindData writes the same sub-command for
            // type 1.
            val buffer = ByteArray(7);
            buffer[0] = 0xBB.toByte()
            buffer[1] = 0x07.toByte()
            buffer[2] = 0x0D.toByte()
            buffer[3] = 0x01.toByte()
            buffer[4] = 0x00.toByte()
            val checkSum = checksum(buffer)
            buffer[5] = (checkSum and 0xFF).toByte()
            buffer[6] = (checkSum shr 8 and 0xFF).toByte()
            return buffer
        }

        @JvmStatic
        fun setHandLightData(switchStatus:Int,time:Int):ByteArray{
            // Sub-command 0x0B with two payload bytes, switchStatus then time. Each is cut to its
            // low 8 bits, so a time above 255 wraps.
            val buffer = ByteArray(8)
            buffer[0] = 0xBB.toByte()
            buffer[1] = 0x07.toByte()
            buffer[2] = 0x0B.toByte()
            buffer[3] = 0x02.toByte()
            buffer[4] = switchStatus.toByte()
            buffer[5] = time.toByte()
            val checkSum = checksum(buffer)
            buffer[6] = (checkSum and 0xFF).toByte()
            buffer[7] = (checkSum shr 8 and 0xFF).toByte()
            return buffer
        }

        @JvmStatic
        fun getHandLightData():ByteArray{
            // Sub-command 0x20 with payload byte 0x01. The other read requests here send 0 or
            // 0xFF.
            val buffer = ByteArray(7)
            buffer[0] = 0xBB.toByte()
            buffer[1] = 0x07.toByte()
            buffer[2] = 0x20.toByte()
            buffer[3] = 0x01.toByte()
            buffer[4] = 0x01
            val checkSum = checksum(buffer)
            buffer[5] = (checkSum and 0xFF).toByte()
            buffer[6] = (checkSum shr 8 and 0xFF).toByte()
            return buffer
        }
        /**
         * 通用提醒设置，type 0/1/2 分别对应命令 0x0C/0x0D/0x0F
         */
        @JvmStatic
        fun setCommRemindData(type:Int,switchStatus:Int
                              ,startHour:Int, startMinute:Int
                              ,endHour:Int,endMinute:Int
                              ,level:Int
        ):ByteArray{
            // The type sets byte 2 through the when below. Any type other than 0, 1 or 2 leaves
            // byte 2 at 0, and the frame is still built and checksummed.
            val buffer = ByteArray(12)
            buffer[0] = 0xBB.toByte()
            buffer[1] = 0x07.toByte()

            when(type){
                0->      buffer[2] = 0x0C.toByte()
                1->      buffer[2] = 0x0D.toByte()
                2->     buffer[2] = 0x0F.toByte()
            }
            // A 6-byte payload: switch, start hour, start minute, end hour, end minute, and level,
            // each cut to one byte. For example, switch 1, 9:00 to 18:30 and level 2 give 01 09 00
            // 12 1E 02.
            buffer[3] = 0x06.toByte()
            buffer[4] = switchStatus.toByte()
            buffer[5] = startHour.toByte()
            buffer[6] = startMinute.toByte()
            buffer[7] = endHour.toByte()
            buffer[8] = endMinute.toByte()
            buffer[9] = level.toByte()
            val checkSum = checksum(buffer)
            buffer[10] = (checkSum and 0xFF).toByte()
            buffer[11] = (checkSum shr 8 and 0xFF).toByte()
            return buffer
        }

        @JvmStatic
        fun getDeviceLanguage():ByteArray{
            // Sub-command 0x1C with payload 0xFF. setDeviceLanguage uses a different sub-command,
            // 0x0E, with the language index as its payload.
            val buffer = ByteArray(7)
            buffer[0] = 0xBB.toByte()
            buffer[1] = 0x07.toByte()
            buffer[2] = 0x1C.toByte()
            buffer[3] = 0x01.toByte()
            buffer[4] = 0xFF.toByte()
            val checkSum = checksum(buffer)
            buffer[5] = (checkSum and 0xFF).toByte()
            buffer[6] = (checkSum shr 8 and 0xFF).toByte()
            return buffer
        }

        @JvmStatic
        fun setDeviceLanguage(index:Int):ByteArray{
            val buffer = ByteArray(7)
            buffer[0] = 0xBB.toByte()
            buffer[1] = 0x07.toByte()
            buffer[2] = 0x0E.toByte()
            buffer[3] = 0x01.toByte()
            buffer[4] = index.toByte()
            val checkSum = checksum(buffer)
            buffer[5] = (checkSum and 0xFF).toByte()
            buffer[6] = (checkSum shr 8 and 0xFF).toByte()
            return buffer
        }

        /**
         * 同步天气，每项天气占一个字节
         */
        @JvmStatic
        fun buildSyncWeatherCommand(mWeathers: List<Int>):ByteArray{
            // size counts the payload: one byte per weather entry plus two more bytes that stay
            // zero. For example, 3 entries give size 5 and an 11-byte frame. The entries sit in
            // bytes 4 to 6, the zero bytes in 7 and 8, and the checksum in 9 and 10. Each entry is
            // cut to its low 8 bits, and the length byte holds the true size only for up to 253
            // entries.
            val size = 2 + mWeathers.size
            val buffer = ByteArray(size + 6)
            buffer[0] = 0xBB.toByte()
            buffer[1] = 0x08.toByte()
            buffer[2] = 0x01.toByte()
            buffer[3] = size.toByte()
            for (i in mWeathers.indices) {
                buffer[4 + i] = mWeathers[i].toByte()
            }
            val checkSum = checksum(buffer)
            buffer[size + 4] = (checkSum and 0xFF).toByte()
            buffer[size + 5] = (checkSum shr 8 and 0xFF).toByte()
            return buffer
        }

        @JvmStatic
        fun readAudioPairing():ByteArray{
            // The read and write pair for audio pairing: sub-command 0x1D with 0xFF reads, and
            // setAudioPairing uses 0x1E with 1 or 0.
            val buffer = ByteArray(7)
            buffer[0] = 0xBB.toByte()
            buffer[1] = 0x07.toByte()
            buffer[2] = 0x1D.toByte()
            buffer[3] = 0x01.toByte()
            buffer[4] = 0xFF.toByte()
            val checkSum = checksum(buffer)
            buffer[5] = (checkSum and 0xFF).toByte()
            buffer[6] = (checkSum shr 8 and 0xFF).toByte()
            return buffer
        }

        @JvmStatic
        fun setAudioPairing(isOpen:Boolean):ByteArray{
            val buffer = ByteArray(7)
            buffer[0] = 0xBB.toByte()
            buffer[1] = 0x07.toByte()
            buffer[2] = 0x1E.toByte()
            buffer[3] = 0x01.toByte()
            buffer[4] = (if (isOpen) 0x01 else 0x00).toByte()
            val checkSum = checksum(buffer)
            buffer[5] = (checkSum and 0xFF).toByte()
            buffer[6] = (checkSum shr 8 and 0xFF).toByte()
            return buffer
        }

        /**
         * 获取用户设置目标  0x21 33
         */
        @JvmStatic
        fun getUserTarget():ByteArray{
            // Only five bytes, with no length byte and no payload. The checksum sits in bytes 3
            // and 4 and is computed over the marker, the group, the sub-command and two zeros.
            val buffer = ByteArray(5)
            buffer[0] = 0xBB.toByte()
            buffer[1] = 0x07.toByte()
            buffer[2] = 0x21.toByte()
            val checkSum = checksum(buffer)
            buffer[3] = (checkSum and 0xFF).toByte()
            buffer[4] = (checkSum shr 8 and 0xFF).toByte()
            return buffer
        }

        /**
         * 设置用户目标，数 0x22 34
         */
        @JvmStatic
        fun setUserTarget(step:Int, distance:Int, cal:Int, stand:Int,ropeSkipping:Int,sitUp:Int,sportTime:Int):ByteArray{
            // Forty-two bytes. Length 0x24 (36) covers bytes 4 to 39. Byte 4 holds 0x07, equal to
            // the number of entries that follow. Each of the seven 5-byte entries is a tag byte
            // and a 32-bit little-endian value.
            val buffer = ByteArray(42)
            buffer[0] = 0xBB.toByte()
            buffer[1] = 0x07.toByte()
            buffer[2] = 0x22.toByte()
            buffer[3] = 0x24.toByte()
            buffer[4] = 0x07.toByte()
            buffer[5] = 0x01.toByte()
            buffer[6] = (step and 0xFF).toByte()
            buffer[7] = (step shr 8 and 0xFF).toByte()
            buffer[8] = (step shr 16 and 0xFF).toByte()
            buffer[9] = (step shr 24 and 0xFF).toByte()
            buffer[10] = 0x02.toByte()
            buffer[11] = (distance and 0xFF) .toByte()
            buffer[12] = (distance shr 8 and 0xFF).toByte()
            buffer[13] = (distance shr 16 and 0xFF).toByte()
            buffer[14] = (distance shr 24 and 0xFF).toByte()
            buffer[15] = 0x03.toByte()
            buffer[16] = (cal and 0xFF) .toByte()
            buffer[17] = (cal shr 8 and 0xFF).toByte()
            buffer[18] = (cal shr 16 and 0xFF).toByte()
            buffer[19] = (cal shr 24 and 0xFF).toByte()
            buffer[20] = 0x04
            buffer[21] = (stand and 0xFF) .toByte()
            buffer[22] = (stand shr 8 and 0xFF).toByte()
            buffer[23] = (stand shr 16 and 0xFF).toByte()
            buffer[24] = (stand shr 24 and 0xFF).toByte()
            // The tags do not follow parameter order. Tag 5 carries sportTime, no tag 6 is
            // written, and tags 7 and 8 carry ropeSkipping and sitUp. For example, step 10000
            // (0x2710) is written as tag 01 followed by 10 27 00 00.
            buffer[25] = 0x05
            buffer[26] = (sportTime and 0xFF).toByte()
            buffer[27] = (sportTime shr 8 and 0xFF).toByte()
            buffer[28] = (sportTime shr 16 and 0xFF).toByte()
            buffer[29] = (sportTime shr 24 and 0xFF).toByte()
            buffer[30] = 0x07
            buffer[31] = (ropeSkipping and 0xFF) .toByte()
            buffer[32] = (ropeSkipping shr 8 and 0xFF).toByte()
            buffer[33] = (ropeSkipping shr 16 and 0xFF).toByte()
            buffer[34] = (ropeSkipping shr 24 and 0xFF).toByte()
            buffer[35] = 0x08
            buffer[36] = (sitUp and 0xFF) .toByte()
            buffer[37] = (sitUp shr 8 and 0xFF).toByte()
            buffer[38] = (sitUp shr 16 and 0xFF).toByte()
            buffer[39] = (sitUp shr 24 and 0xFF).toByte()
            val checkSum = checksum(buffer)
            buffer[40] = (checkSum and 0xFF).toByte()
            buffer[41] = (checkSum shr 8 and 0xFF).toByte()
            return buffer
        }

        /**
         * 读取联系人
         */
        @JvmStatic
        fun getContact():ByteArray{
            // The same five-byte shape as getUserTarget, with sub-command 0x24.
            val buffer = ByteArray(5)
            buffer[0] = 0xBB.toByte()
            buffer[1] = 0x07.toByte()
            buffer[2] = 0x24.toByte()
            val checkSum = checksum(buffer)
            buffer[3] = (checkSum and 0xFF).toByte()
            buffer[4] = (checkSum shr 8 and 0xFF).toByte()
            return buffer
        }

        /**
         * name名称长度、name名称、号码个数一个字节、每个号码占一字节
         * 设置单个联系人
         */
        @JvmStatic
        fun setContact(state:Int, name:String, phone:List<Int>?):ByteArray{
            // With a null or empty phone list the name is never encoded, so the frame carries only
            // the state byte, whatever name holds.
            var nameByte:ByteArray? = null
            var nameLength = 0
            var phoneNumberByte:ByteArray? = null
            var phoneCount = 0
            if (!phone.isNullOrEmpty()) {
                run {
                    // nameLength counts UTF-8 bytes, not characters, so non-ASCII letters take
                    // more than one byte each. The name-length byte keeps only the low 8 bits, and
                    // each phone entry is cut to one byte.
                    nameByte = name.toByteArray(StandardCharsets.UTF_8)
                    nameLength = nameByte!!.size
                    val byteLen = phone.size
                    phoneNumberByte = ByteArray(byteLen)
                    var index = 0
                    for (b in phone) {
                        phoneNumberByte!![index++] = b.toByte()
                    }
                    phoneCount = byteLen
                }
            }
            // The payload size is 1 for the state alone. Otherwise it is state + name-length byte
            // + name + count byte + numbers. For example, name "abc" with a 4-element list gives
            // 1+1+3+1+4 = 10 and a 16-byte frame: state at 4, 3 at 5, the name at 6 to 8, 4 at 9,
            // the numbers at 10 to 13, and the checksum at 14 and 15.
            val totalSize = 1 + if (phoneCount > 0) 1 + nameLength + 1 + phoneCount else 0
            val buffer = ByteArray(6 + totalSize)
            buffer[0] = 0xBB.toByte()
            buffer[1] = 0x07.toByte()
            buffer[2] = 0x23.toByte()
            buffer[3] = totalSize.toByte()
            buffer[4] = state.toByte()
            if (nameByte != null && phoneNumberByte != null) {
                buffer[5] = nameLength.toByte()
                System.arraycopy(nameByte, 0, buffer, 6, nameLength)
                // 5 + nameLength + 1 is the first byte after the name, which holds the count. The
                // numbers start one byte later.
                buffer[5 + nameLength + 1] = phoneCount.toByte()
                System.arraycopy(phoneNumberByte,0,buffer, 5 + nameLength + 1 + 1, phoneCount)
            }
            val checkSum = checksum(buffer)
            // 6 + totalSize - 2 is the same position as buffer.size - 2.
            buffer[6 + totalSize - 2] = (checkSum and 0xFF).toByte()
            buffer[6 + totalSize - 1] = (checkSum shr 8 and 0xFF).toByte()
            return buffer
        }

        @JvmStatic
        fun filePushStart(type: Int, fileSize:Int, fileCRC:Int):ByteArray{
            // Shares group 0x0A and sub-command 0x01 with buildStartDial, but with a 9-byte
            // payload: type, then fileSize and fileCRC as 32-bit little-endian values. For
            // example, fileSize 70000 (0x11170) becomes 70 11 01 00.
            val buffer = ByteArray(15)
            buffer[0] = 0xBB.toByte()
            buffer[1] = 0x0A.toByte()
            buffer[2] = 0x01.toByte()
            buffer[3] = 0x09.toByte()
            buffer[4] = type.toByte()
            buffer[5] = (fileSize and 0xFF).toByte()
            buffer[6] = (fileSize shr 8 and 0xFF).toByte()
            buffer[7] = (fileSize shr 16 and 0xFF).toByte()
            buffer[8] = (fileSize shr 24 and 0xFF).toByte()
            buffer[9] = (fileCRC and 0xFF).toByte()
            buffer[10] = (fileCRC shr 8 and 0xFF).toByte()
            buffer[11] = (fileCRC shr 16 and 0xFF).toByte()
            buffer[12] = (fileCRC shr 24 and 0xFF).toByte()
            val checkSum = checksum(buffer)
            buffer[13] = (checkSum and 0xFF).toByte()
            buffer[14] = (checkSum shr 8 and 0xFF).toByte()
            return  buffer
        }

        @JvmStatic
        fun filePushEnd():ByteArray{
            // Produces exactly the same seven bytes as buildEndDial.
            val buffer = ByteArray(7)
            buffer[0] = 0xBB.toByte()
            buffer[1] = 0x0A.toByte()
            buffer[2] = 0x03.toByte()
            buffer[3] = 0x01.toByte()
            buffer[4] = 0x00.toByte()
            val checkSum = checksum(buffer)
            buffer[5] = (checkSum and 0xFF).toByte()
            buffer[6] = (checkSum shr 8 and 0xFF).toByte()
            return  buffer
        }
        /**
         * 同步自定义表盘
         */
        @JvmStatic
        fun buildSyncDialCustomCommand(): ByteArray {
            // Group 0x0A, sub-command 0x04, and one zero payload byte. It uses the
            // BEGIN_CMD_HEADER constant, where most other builders write the same 0xBB as a
            // literal.
            val bs = ByteArray(7)
            bs[0] = BEGIN_CMD_HEADER
            bs[1] = 0x0A
            bs[2] = 0x04.toByte()
            bs[3] = 0x01.toByte()
            bs[4] = 0x00.toByte()
            val checkSum: Int = checksum(bs)
            bs[5] = (checkSum and 0xFF).toByte()
            bs[6] = (checkSum shr 8 and 0xFF).toByte()
            return bs
        }
        fun checksum(buffer: ByteArray): Int {
            return ClassCRC.getTimeboatCRC32(buffer)
        }

    }

}
