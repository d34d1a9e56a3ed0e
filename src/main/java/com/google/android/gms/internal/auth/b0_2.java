package com.google.android.gms.internal.auth;

import android.net.Uri;

public abstract class b0_2 {
    private static final r.a_2 a = new r.a_2();

    // The cached URI is always the one of the auth account package, whatever is passed in
    public static synchronized Uri a(String str) {
        Uri uri = (Uri) a.get("com.google.android.gms.auth_account");
        // Built once and then reused. The method is synchronized because every caller shares this
        // one map.
        if (uri == null) {
            String encoded = Uri.encode("com.google.android.gms.auth_account");
            uri = Uri.parse("content://com.google.android.gms.phenotype/"
                    .concat(String.valueOf(encoded)));
            a.put("com.google.android.gms.auth_account", uri);
        }
        return uri;
    }
}
