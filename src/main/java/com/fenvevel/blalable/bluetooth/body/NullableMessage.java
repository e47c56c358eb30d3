/*
 * Message body with no content: makePDUString returns an empty byte array and makeLogString a
 * fixed text.
 */
package com.fenvevel.blalable.bluetooth.body;

public class NullableMessage implements IMessageBody{

    @Override
    public byte[] makePDUString() {
        return ("").getBytes();
    }

    @Override
    public String makeLogString() {
        return "i am a null message.";
    }
}
