/*
 * Declares a channel's receiving side: suspending receive and awaitNext, poll, cancellation and an
 * iterator.
 */
package app.channels;

import java.util.concurrent.CancellationException;

import rb.d_2;

import uc.f_2;

public interface FlowHolder {
    f_2 getReceiveClause();

    Object receive(d_2 continuation);

    Object poll();

    void cancel(CancellationException c);

    LogCardComposables iterator();

    Object awaitNext(d_2 continuation);
}
