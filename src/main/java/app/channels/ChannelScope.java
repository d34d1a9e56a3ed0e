/*
 * Joins i0_2 with SendChannel and exposes the channel it delegates to.
 */
package app.channels;

import mc.i0_2;

public interface ChannelScope extends i0_2, SendChannel {
    SendChannel getDelegate();
}
