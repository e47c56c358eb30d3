/*
 * Wraps bonding calls on a BluetoothDevice: createBond is called directly, while setPin and
 * removeBond are reached through reflection and their Boolean results unboxed.
 */
package ble.bond;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BondHelper {
	public static boolean pairDevice(BluetoothDevice device){
		return device.createBond();
	}
	
	public static boolean setPairingPin(BluetoothDevice device, String pin) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{
		// getDeclaredMethod only searches the runtime class itself, not its superclasses; the PIN
		// is encoded with the platform default charset.
		Method m = device.getClass().getDeclaredMethod("setPin", byte[].class);
		Boolean result = (Boolean) m.invoke(device, pin.getBytes());
		return result;
	}

	public static boolean unpairDevice(BluetoothDevice device) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// getMethod finds public methods, inherited ones included.
		Method m = device.getClass().getMethod("removeBond");
		boolean result = (Boolean) m.invoke(device);
		return result;
	}
}
