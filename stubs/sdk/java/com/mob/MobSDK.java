/*
 * Stand-in for MobSDK (com.mob), which cannot be had here: takes the user's answer to the privacy
 * policy. The stand-in SDKs send nothing anywhere, so the answer has nothing to allow or stop.
 */
package com.mob;

public class MobSDK {

    public static void submitPolicyGrantResult(boolean granted) {
    }
}
