/*
 * Holds a client, account, scope string and extras until a(...) receives a q4_2 and an l8.k_2. It
 * then makes one k3 call on the proxy's D() result, passing an e5_2 built from the client and the
 * l8.k_2.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Bundle;

public final class a5_2 implements l7.i_2 {
    public final Account b;
    public final Bundle d;
    public final c_2 a;
    public final String c;

    public a5_2(c_2 client, Account account, String scope, Bundle extras) {
        this.a = client;
        this.b = account;
        this.c = scope;
        this.d = extras;
    }

    @Override
    public final void a(Object obj, Object obj2) {
        final c_2 client = this.a;
        final Account account = this.b;
        final String scope = this.c;
        final Bundle extras = this.d;
        final m7.c_2 proxyClient = (q4_2) obj;
        final l8.k_2 taskSource = (l8.k_2) obj2;
        ((x4_2) proxyClient.D()).k3(new e5_2(client, taskSource), account, scope, extras);
    }
}
