/*
 * Decodes raw GATT bytes into integers: unsigned widening, little-endian 16-bit pairing, then
 * two's-complement sign extension, chained by readDescriptorValue on a descriptor's value.
 */
package ble;

import android.bluetooth.BluetoothGattDescriptor;

public class BleValueParser {

	public static int unsignedByte(byte value){
		return value & 0xFF;
	}

	public static int readUnsignedShortLe(byte lsb, byte msb){
		return unsignedByte(lsb) + (unsignedByte(msb) << 8);
	}

	/**
	 * Example: 0xFFFE with 16 bits gives -32768 + 32766 = -2; a clear sign bit returns the value
	 * unchanged.
	 */
	public static int signExtend(int value, int bitCount){
		int signBitMask = 1 << (bitCount - 1);
		if((signBitMask & value) != 0){
			int mask = signBitMask - 1;
			int magNum = value & mask;
			return -signBitMask + magNum;
		}

		return value;
	}

	public static int readDescriptorValue(BluetoothGattDescriptor descriptor) {
		byte[] descValueData;
		int descValue = 0;
		// Anything but exactly two bytes, including null, yields 0.
		if((descValueData = descriptor.getValue()) != null && descValueData.length == 2){
			descValue = readUnsignedShortLe(descValueData[0], descValueData[1]);
			descValue = signExtend(descValue, 16);//将二进制转换为有符号的10进制值
		}
		return descValue;
	}
}
