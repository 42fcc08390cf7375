/*
 * Stand-in for the Getui push SDK (com.igexin.sdk.message), which cannot be had here: a message
 * pushed through to the app, carrying the bytes the sender put in it.
 */
package com.igexin.sdk.message;

public class GTTransmitMessage {

    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
