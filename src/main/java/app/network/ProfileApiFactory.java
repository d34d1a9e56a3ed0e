/*
 * Builds a ProfileSynchronisationApi from a client that includes LocalServerInterceptor only when
 * fromSetting returns one. It also sets a fixed base address and registers
 * ResultCallAdapterFactory, so Result-returning methods go through ResultCall. Each call builds a
 * new client and instance; nothing is cached.
 */
package app.network;

import bc.p_2;

import cd.z_2;

import tips.routes.peakvisor.model.source.network.ProfileSynchronisationApi;

import wd.y_2;

public abstract class ProfileApiFactory {

    public static final ProfileSynchronisationApi createProfileApi() {
        z_2.a_2 clientBuilder = new z_2.a_2();
        LocalServerInterceptor localServer = LocalServerInterceptor.fromSetting();
        // fromSetting may return null, in which case requests go out without that interceptor.
        if (localServer != null) {
            clientBuilder.a(localServer);
        }
        Object api = new y_2.b_2()
                .d("https://sample-api.example/apis/")
                .b(yd.a_2.f())
                .a(new ResultCallAdapterFactory())
                .g(clientBuilder.b())
                .e().b(ProfileSynchronisationApi.class);
        p_2.h(api, "create(...)");
        return (ProfileSynchronisationApi) api;
    }
}
