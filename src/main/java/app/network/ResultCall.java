/*
 * Wraps another call so that each outcome reaches the caller as a response carrying a kotlin
 * Result. Successful responses carry the body as a success, and unsuccessful status codes become
 * an m_2 failure built from the response. On the asynchronous path, transport errors become a
 * RuntimeException with a short message. The remaining methods forward to the delegate, and clone
 * wraps the delegate's clone so that copies keep this behaviour.
 */
package app.network;

import bc.p_2;

import cd.b0_2;

import java.io.IOException;

import okio.Timeout;

import kotlin.Result;
import kotlin.ResultKt;

import wd.m_2;
import wd.x_2;

public final class ResultCall implements wd.d_2 {
    private final wd.d_2 delegate;

    @Override // wd.d_2
    public wd.d_2 clone() {
        wd.d_2 clone = delegate.clone();
        p_2.h(clone, "clone(...)");
        return new ResultCall(clone);
    }

    public ResultCall(wd.d_2 delegate) {
        p_2.i(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override // wd.d_2
    public void M(wd.f_2 cb) {
        p_2.i(cb, "callback");
        this.delegate.M(new wd.f_2() {
            @Override // wd.f_2
            public void a(wd.d_2 call, Throwable t) {
                p_2.i(call, "call");
                p_2.i(t, "t");
                // I/O errors map to "No internet connection", m_2 to "Something went wrong!" and
                // anything else to its localized message. The original throwable stays attached as
                // the cause.
                String errorMessage = t instanceof IOException ? "No internet connection" : t instanceof m_2 ? "Something went wrong!" : t.getLocalizedMessage();
                wd.f_2 callback = cb;
                ResultCall resultCall = ResultCall.this;
                Result.Companion companion = Result.Companion;
                Object failure = ResultKt.createFailure(new RuntimeException(errorMessage, t));
                Object result = Result.b(failure);
                callback.b(resultCall, x_2.i(Result.a(result)));
            }

            @Override // wd.f_2
            public void b(wd.d_2 call, x_2 response) {
                p_2.i(call, "call");
                p_2.i(response, "response");
                // On success the status code is kept and the body goes into a successful Result;
                // p_2.f is applied to the body first.
                if (response.f()) {
                    wd.f_2 callback = cb;
                    ResultCall resultCall = ResultCall.this;
                    int code = response.b();
                    Result.Companion companion = Result.Companion;
                    Object body = response.a();
                    p_2.f(body);
                    callback.b(resultCall, x_2.h(code, Result.a(Result.b(body))));
                    return;
                }
                // Any other status becomes a failed Result holding an m_2 built from the whole
                // response.
                wd.f_2 callback = cb;
                ResultCall resultCall = ResultCall.this;
                Result.Companion companion = Result.Companion;
                Object failure = ResultKt.createFailure(new m_2(response));
                Object result = Result.b(failure);
                callback.b(resultCall, x_2.i(Result.a(result)));
            }
        });
    }

    @Override // wd.d_2
    public void cancel() {
        this.delegate.cancel();
    }

    @Override // wd.d_2
    public x_2 j() throws IOException {
        Result.Companion companion = Result.Companion;
        x_2 response = this.delegate.j();
        if (!response.f()) {
            Object failure = ResultKt.createFailure(new m_2(response));
            return x_2.i(Result.a(Result.b(failure)));
        }
        Object body = response.a();
        p_2.f(body);
        x_2 success = x_2.h(response.b(), Result.a(Result.b(body)));
        p_2.h(success, "success(...)");
        return success;
    }

    @Override // wd.d_2
    public b0_2 l() {
        b0_2 request = this.delegate.l();
        p_2.h(request, "request(...)");
        return request;
    }

    @Override // wd.d_2
    public boolean p() {
        return this.delegate.p();
    }

    @Override // wd.d_2
    public boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override // wd.d_2
    public Timeout timeout() {
        return this.delegate.timeout();
    }
}
