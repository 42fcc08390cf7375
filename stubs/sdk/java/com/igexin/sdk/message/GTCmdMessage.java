/*
 * Stand-in for the Getui push SDK (com.igexin.sdk.message), which cannot be had here: the receipt
 * of a command sent to the push service. No commands are sent here, so none is ever delivered.
 */
package com.igexin.sdk.message;

public class GTCmdMessage {
}
