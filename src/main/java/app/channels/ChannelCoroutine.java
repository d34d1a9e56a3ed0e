package app.channels;

import mc.g0_2;

import nb.x_2;

import rb.g_2;

final class ChannelCoroutine extends AbstractChannelCoroutine implements ChannelScope {
    /**
     * The two true flags are passed to the superclass constructor unchanged.
     */
    public ChannelCoroutine(g_2 coroutineContext, Channel channel) {
        super(coroutineContext, channel, true, true);
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    protected void onCancelled(Throwable th, boolean z) {
        // The failure is reported only when the channel did not take it as its close cause.
        if (getChannel().close(th) || z) {
            return;
        }
        g0_2.a(getContext(), th);
    }

    @Override
    public void onItem(Object obj) {
        handleItem((x_2) obj);
    }

    protected void handleItem(x_2 unit) {
        // Mask bit 1 makes closeWithDefaults drop the cause argument, so the channel is closed
        // with a null cause here.
        SendChannel.Defaults.closeWithDefaults(getChannel(), null, 1, null);
    }
}
