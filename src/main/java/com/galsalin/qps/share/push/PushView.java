/*
 * Lets PushManager report a successful client-id binding back to its caller.
 */
package com.galsalin.qps.share.push;

public interface PushView
{
    void bindSuccess();
}
