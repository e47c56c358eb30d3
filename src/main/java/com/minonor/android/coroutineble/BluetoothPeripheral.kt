/*
 * Wraps one BluetoothGatt handle. connect opens it and suspends on connectWaiter until the
 * callback reports the link state. Every later request goes through gattOp, which holds opMutex,
 * parks a CompletableDeferred in pendingOp and waits for the matching callback to complete it. A
 * drop reported by the stack, or a local disconnect, fails both the connect waiter and any request
 * in flight. Notified values are copied into an unbounded channel that awaitNotification reads by
 * UUID, and clearNotifications empties it so a following wait sees only newer values.
 */
package com.minonor.android.coroutineble

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Build
import com.minonor.android.coroutineble.model.ConnectionState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import java.util.UUID

/**
 * One GATT connection driven by suspend calls. GATT operations run one at a time: each waits for
 * its callback (or fails after OP_TIMEOUT). Notifications and indications are queued for
 * [awaitNotification].
 */
class BluetoothPeripheral(private val context: Context, val device: BluetoothDevice) {

    /**
     * Starts DISCONNECTED. Callers observe it through the read-only connectionState.
     */
    private val _connectionState = MutableStateFlow(ConnectionState.DISCONNECTED)
    val connectionState: StateFlow<ConnectionState> = _connectionState.asStateFlow()

    /**
     * Written from the GATT callback thread and from suspend callers, hence volatile. Null means
     * no open handle.
     */
    @Volatile
    private var gatt: BluetoothGatt? = null

    /**
     * Completed with true when the link comes up and false when it drops or a new connect
     * supersedes it.
     */
    @Volatile
    private var connectWaiter: CompletableDeferred<Boolean>? = null

    /**
     * A single slot is enough because opMutex lets only one GATT request be in flight at a time.
     */
    @Volatile
    private var pendingOp: CompletableDeferred<Any?>? = null

    /**
     * Serializes gattOp, so each request waits for the previous one's callback or timeout.
     */
    private val opMutex = Mutex()

    /**
     * Unlimited capacity means trySend in the callback never fails for lack of room. Values build
     * up until they are read or drained.
     */
    private val notifications = Channel<Pair<UUID, ByteArray>>(Channel.UNLIMITED)

    private val callback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
            // Events of a handle already closed here are ignored.
            val current = gatt
            // With no handle stored, events are accepted only while CONNECTING, since connectGatt
            // may call back before its result is assigned. Otherwise only the current handle's
            // events count, so late events from a closed handle are ignored.
            if (if (current == null) _connectionState.value != ConnectionState.CONNECTING else current !== g) return
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                // Adopts the handle when the callback arrives before connect has stored
                // connectGatt's return value.
                if (gatt == null) gatt = g
                _connectionState.value = ConnectionState.CONNECTED
                connectWaiter?.complete(true)
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                _connectionState.value = ConnectionState.DISCONNECTED
                connectWaiter?.complete(false)
                // Fails the request in flight now, so gattOp does not sit out its full timeout.
                pendingOp?.completeExceptionally(IllegalStateException("Disconnected"))
            }
        }

        override fun onServicesDiscovered(g: BluetoothGatt, status: Int) {
            // Success becomes true. gattOp hands that back to discoverServices.
            pendingOp?.complete(status == BluetoothGatt.GATT_SUCCESS)
        }

        override fun onDescriptorWrite(g: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            // Used by toggleNotification's CCCD write.
            pendingOp?.complete(status == BluetoothGatt.GATT_SUCCESS)
        }

        override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) {
            // Null on failure, so requestMtu returns null in that case.
            pendingOp?.complete(if (status == BluetoothGatt.GATT_SUCCESS) mtu else null)
        }

        override fun onCharacteristicWrite(g: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            // Passes the raw status on. write decides whether it counts as success.
            pendingOp?.complete(status)
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(g: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            // The value is copied so the queued array is not changed by later updates to the
            // characteristic object.
            val value = characteristic.value ?: return
            notifications.trySend(characteristic.uuid to value.copyOf())
        }
    }

    /** Connects over LE (with the PHY mask when given, API 26+); true once the link is up. */
    suspend fun connect(phy: Int?): Boolean {
        // Already connected: returns true without opening a new handle.
        if (_connectionState.value == ConnectionState.CONNECTED) return true
        // Closes any earlier handle and releases an older waiter with false before starting over.
        closeGatt()
        connectWaiter?.complete(false)
        val waiter = CompletableDeferred<Boolean>()
        connectWaiter = waiter
        _connectionState.value = ConnectionState.CONNECTING
        // autoConnect is false, so this is a direct connection attempt. The PHY mask overload
        // exists only from API 26.
        gatt = if (phy != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE, phy)
        } else {
            device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE)
        }
        // There is no timeout here. The call returns only when the callback or disconnect
        // completes the waiter.
        return try {
            waiter.await()
        } finally {
            // Clears the field only if it still holds this waiter, so a newer connect's waiter is
            // kept.
            if (connectWaiter === waiter) connectWaiter = null
        }
    }

    /**
     * closeGatt nulls the handle first, so the stack's later disconnect event is ignored. That is
     * why the state is set to DISCONNECTED here directly.
     */
    fun disconnect() {
        closeGatt()
        _connectionState.value = ConnectionState.DISCONNECTED
        connectWaiter?.complete(false)
        pendingOp?.completeExceptionally(IllegalStateException("Disconnected"))
    }

    /** Drops the link and any queued notifications. */
    fun release() {
        disconnect()
        // Empties the channel without suspending. The loop stops as soon as tryReceive finds
        // nothing.
        while (notifications.tryReceive().isSuccess) {
            // drain
        }
    }

    /**
     * Exceptions are not caught here. Not being connected, a refused start or a timeout all reach
     * the caller as exceptions, unlike toggleNotification and requestMtu.
     */
    suspend fun discoverServices(): Boolean = gattOp<Boolean> { it.discoverServices() } == true

    /**
     * Null when not connected or when services have not been discovered yet.
     */
    fun findService(uuid: UUID): BluetoothGattService? = gatt?.getService(uuid)

    /** Turns notifications (or indications, when the characteristic indicates) on or off. */
    suspend fun toggleNotification(characteristic: BluetoothGattCharacteristic, enable: Boolean): Boolean {
        val g = gatt ?: return false
        // Enables delivery locally first. The CCCD write below tells the peripheral to start
        // sending.
        if (!g.setCharacteristicNotification(characteristic, enable)) return false
        val cccd = characteristic.getDescriptor(CCCD) ?: return false
        val value = when {
            !enable -> BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
            // When the characteristic supports both, indications are chosen over notifications.
            characteristic.properties and BluetoothGattCharacteristic.PROPERTY_INDICATE != 0 -> BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
            else -> BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        }
        // A disconnect, a refusal or a timeout all become false, because
        // TimeoutCancellationException is itself an IllegalStateException.
        return try {
            gattOp<Boolean> {
                @Suppress("DEPRECATION")
                cccd.value = value
                @Suppress("DEPRECATION")
                it.writeDescriptor(cccd)
            } == true
        } catch (e: IllegalStateException) {
            false
        }
    }

    /** The negotiated MTU, or null when the request is refused or fails. */
    suspend fun requestMtu(mtu: Int): Int? = try {
        // A timeout or a disconnect is caught as IllegalStateException and returns null.
        gattOp<Int> { it.requestMtu(mtu) }
    } catch (e: IllegalStateException) {
        null
    }

    /** Writes with the characteristic's current write type; throws unless the stack reports success. */
    suspend fun write(characteristic: BluetoothGattCharacteristic, value: ByteArray) {
        // A timeout or a disconnect propagates from gattOp. Only a reported non-success status is
        // turned into the exception below.
        val status = gattOp<Int> {
            @Suppress("DEPRECATION")
            characteristic.value = value
            @Suppress("DEPRECATION")
            it.writeCharacteristic(characteristic)
        }
        if (status != BluetoothGatt.GATT_SUCCESS) {
            throw IllegalStateException("Write failed: $status")
        }
    }

    /** Forgets notifications received so far. */
    internal fun clearNotifications() {
        while (notifications.tryReceive().isSuccess) {
            // drain
        }
    }

    /** The next value notified or indicated on the characteristic [uuid]. */
    internal suspend fun awaitNotification(uuid: UUID, timeoutMillis: Long): ByteArray = withTimeout(timeoutMillis) {
        // Values for other UUIDs are consumed and lost, not requeued. The timeout covers the whole
        // wait, not each value.
        var value: ByteArray? = null
        while (value == null) {
            val (from, data) = notifications.receive()
            if (from == uuid) value = data
        }
        value
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> gattOp(start: (BluetoothGatt) -> Boolean): T? = opMutex.withLock {
        val g = gatt ?: throw IllegalStateException("Not connected")
        val op = CompletableDeferred<Any?>()
        pendingOp = op
        try {
            if (!start(g)) throw IllegalStateException("GATT operation refused")
            withTimeout(OP_TIMEOUT) { op.await() } as T?
        } finally {
            // Emptied in every case, so a callback arriving after a timeout completes nothing.
            pendingOp = null
        }
    }

    private fun closeGatt() {
        val g = gatt ?: return
        // Cleared before closing, so callbacks from this handle fail the check in
        // onConnectionStateChange.
        gatt = null
        try {
            g.disconnect()
            g.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Ten seconds for each GATT request's callback.
         */
        private const val OP_TIMEOUT = 10_000L
        /**
         * The standard Client Characteristic Configuration descriptor (0x2902) that turns
         * notifications and indications on.
         */
        private val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
