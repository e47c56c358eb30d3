/*
 * Runs a Bluetooth LE firmware update session against one device and exposes each run as a Flow of
 * Float values. startTransaction connects, checks the OTA service and its two characteristics,
 * enables indications on the control characteristic and sizes write segments from the MTU. execute
 * then hands the characteristics and segment size to BasicProcess and re-emits what it produces. A
 * shared transactionState (IDLE, OPENING, RUNNING) lets execute open the session on demand, wait
 * for an opening already under way, or reopen after the link drops. endTransaction and reset
 * return the state to IDLE.
 */
package com.minonor.android.ota

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.os.Build
import android.util.Log

import com.minonor.android.coroutineble.BluetoothPeripheral
import com.minonor.android.coroutineble.model.ConnectionState
import com.minonor.android.ota.entity.Constant
import com.minonor.android.ota.entity.OtaTask

import java.util.UUID

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class CoroutineOta(
    context: Context,
    device: BluetoothDevice,
    private val serviceUUID: UUID = Constant.UUID_BX_DEFAULT_OTA_SERVICE,
    private val ctrlUUID: UUID = Constant.UUID_BX_DEFAULT_CTRL,
    private val dataUUID: UUID = Constant.UUID_BX_DEFAULT_DATA
) {

    internal val peripheral = BluetoothPeripheral(context, device)

    /**
     * Set together with _data only by checkOtaService, after the property check passes; execute
     * dereferences both with !!, so the session must have opened first.
     */
    private var _ctrl: BluetoothGattCharacteristic? = null

    private var _data: BluetoothGattCharacteristic? = null

    /**
     * Default ATT MTU; it is replaced only when fast mode negotiates a larger one.
     */
    private var mtuSize: Int = 23

    /**
     * Segment size handed to BasicProcess. It stays equal to the MTU unless the MTU is at least
     * 33, in which case it becomes the MTU minus 10.
     */
    private var pendingSegmentSize: Int = 23

    private val transactionState = MutableStateFlow(TransactionState.IDLE)

    @Throws(IllegalStateException::class)
    private suspend fun connect() {
        // First attempt allows 1M, 2M and Coded PHY; retries use the default PHY
        val phy = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            BluetoothDevice.PHY_LE_1M_MASK or BluetoothDevice.PHY_LE_2M_MASK or BluetoothDevice.PHY_LE_CODED_MASK
        } else null
        var result = false
        try {
            // Each attempt is capped at 5 seconds. A timeout or connect error disconnects and
            // pauses 1 second, so at most three attempts are made in total.
            withTimeout(5000L) {
                result = peripheral.connect(phy)
            }
        } catch (ignored: Exception) {
            peripheral.disconnect()
            delay(1000)
        }
        if (result) return
        for (i in 0 until 2) {
            result = false
            try {
                withTimeout(5000L) {
                    result = peripheral.connect(null)
                }
            } catch (ignore: Exception) {
                peripheral.disconnect()
                delay(1000)
            }
            if (result) {
                return
            }
        }
        // Resetting to IDLE makes the next execute call try a full startTransaction again instead
        // of waiting forever in OPENING.
        transactionState.value = TransactionState.IDLE
        throw IllegalStateException("Connect Failed!")
    }

    @Throws(IllegalStateException::class)
    private fun checkOtaService() {
        //检查OTA服务
        val service = peripheral.findService(serviceUUID)
            ?: throw IllegalStateException("This device does not support BlueX OTA!")
        val ctrl = service.getCharacteristic(ctrlUUID)
            ?: throw IllegalStateException("This device does not support BlueX OTA!")
        val data = service.getCharacteristic(dataUUID)
            ?: throw IllegalStateException("This device does not support BlueX OTA!")
        val ctrlPropFlag = BluetoothGattCharacteristic.PROPERTY_INDICATE or BluetoothGattCharacteristic.PROPERTY_WRITE
        val dataPropFlag = BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
        // The mask test passes if any one of the listed bits is set. For example, a control
        // characteristic that has WRITE but no INDICATE is still accepted.
        if (((ctrl.properties and ctrlPropFlag) > 0) && ((data.properties and dataPropFlag) > 0)) {
            _ctrl = ctrl
            _data = data
        } else {
            throw IllegalStateException("This device does not support BlueX OTA!")
        }
    }

    @Throws(IllegalStateException::class)
    private suspend fun setupIndicate() {
        // A null _ctrl here means checkOtaService did not succeed, so it is reported as an
        // indicate failure.
        if (peripheral.toggleNotification(_ctrl ?: throw IllegalStateException("Enable Indicate Failed!"), true)) {
            return
        } else {
            throw IllegalStateException("Enable Indicate Failed!")
        }
    }

    fun release() {
        peripheral.release()
    }

    @Throws(IllegalStateException::class)
    suspend fun startTransaction(fastMode: Boolean) {
        transactionState.value = TransactionState.OPENING
        connect()
        peripheral.discoverServices()
        try {
            checkOtaService()
            setupIndicate()
        } catch (e: Exception) {
            transactionState.value = TransactionState.IDLE
            peripheral.disconnect()
            throw e
        }

        if (fastMode) {
            // A null result from the MTU request falls back to 23.
            val mtu = peripheral.requestMtu(517) ?: 23
            mtuSize = mtu
            pendingSegmentSize = mtu
        }
        // Worked example: a negotiated MTU of 517 gives 507-byte segments, while an MTU of 23
        // keeps 23.
        if (mtuSize >= 23 + 10) {
            pendingSegmentSize = mtuSize - 10
        }
        transactionState.value = TransactionState.RUNNING
        Log.d("OTA", "pendingSegmentSize: $pendingSegmentSize")
    }

    fun execute(task: OtaTask, fastMode: Boolean): Flow<Float> {
        return flow {
            checkOrWait(fastMode)

            val ctrl = _ctrl!!
            val data = _data!!

            val process = BasicProcess(peripheral, task, ctrl, data, pendingSegmentSize, fastMode)
            delay(2000)
            process.execute().collect {
                emit(it)
            }
        }
    }

    private suspend fun checkOrWait(fastMode: Boolean) {
        when (transactionState.value) {
            TransactionState.IDLE -> {
                startTransaction(fastMode)
            }
            TransactionState.OPENING -> {
                // A second caller waits here until the first caller's startTransaction leaves
                // OPENING, and fails if it did not reach RUNNING.
                val state = transactionState.first {
                    it != TransactionState.OPENING
                }
                // Reaching IDLE here means the other caller's opening failed.
                if (state != TransactionState.RUNNING) {
                    throw IllegalStateException("Transaction Failed!")
                }
            }
            TransactionState.RUNNING -> {
                Log.e("TAG", "checkOrWait: ${peripheral.connectionState.value.name}", )
                // The session was marked running but the link has since dropped, so it is reopened
                // from scratch.
                if (peripheral.connectionState.value != ConnectionState.CONNECTED) {
                    transactionState.value = TransactionState.IDLE
                    startTransaction(fastMode)
                }
            }
            else -> {}
        }
    }

    suspend fun endTransaction(fastMode: Boolean) {
        if (this.peripheral.connectionState.value == ConnectionState.CONNECTED) {
            val ctrl = _ctrl
            if (ctrl != null && fastMode) {
                // Sends the single byte 11 on the control characteristic, only in fast mode and
                // only while still connected.
                this.peripheral.write(ctrl, byteArrayOf(11))
            }
        }
        transactionState.value = TransactionState.IDLE
        // Unlike reset, which only disconnects, this releases the peripheral.
        this.peripheral.release()
    }

    fun reset() {
        transactionState.value = TransactionState.IDLE
        this.peripheral.disconnect()
    }
}
