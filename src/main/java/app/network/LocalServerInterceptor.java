package app.network;

import bc.p_2;

import cd.b0_2;
import cd.d0_2;
import cd.w_2;

import okhttp3.HttpUrl;

/**
 * Sends every request for an *.example host (the app's servers) to the server that the system
 * property peakvisor.server names, e.g. http://127.0.0.1:8090, keeping path and query. On a
 * machine that can't reach the app's servers this points the app at their stand-in (stubs/). The
 * clients add it only when the property is set (see fromSetting).
 */
public final class LocalServerInterceptor implements w_2 {
    public static final String PROPERTY = "peakvisor.server";

    private final HttpUrl server;

    public LocalServerInterceptor(String server) {
        p_2.i(server, "server");
        this.server = HttpUrl.get(server);
    }

    /** The interceptor for the server that peakvisor.server names, or null when it is not set. */
    public static LocalServerInterceptor fromSetting() {
        String server = System.getProperty(PROPERTY);
        return server == null ? null : new LocalServerInterceptor(server);
    }

    @Override // cd.w_2
    public d0_2 a(w_2.a_2 chain) {
        p_2.i(chain, "chain");
        b0_2 request = chain.l();
        HttpUrl url = request.url();
        if (!url.host().endsWith(".example")) {
            return chain.b(request);
        }
        HttpUrl local = url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
        return chain.b(request.h().url(local).b());
    }
}
