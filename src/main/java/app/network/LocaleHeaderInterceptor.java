/*
 * Adds an Accept-Language entry, built from the device's current locale list, to each request
 * passing through, then continues the chain with the modified request.
 */
package app.network;

import android.os.LocaleList;

import bc.p_2;

import cd.b0_2;
import cd.d0_2;
import cd.w_2;

public final class LocaleHeaderInterceptor implements w_2 {

    private final String currentLanguageTag() {
        // Gives comma-separated BCP 47 tags in preference order, e.g. "en-US,fr-FR". They are read
        // per request, so a locale change applies to the next call.
        String tags = LocaleList.getDefault().toLanguageTags();
        p_2.h(tags, "toLanguageTags(...)");

        return tags;
    }

    @Override // cd.w_2
    public d0_2 a(w_2.a_2 chain) {
        p_2.i(chain, "chain");
        b0_2.a_2 newRequest =  chain.l().h()
                .d("Accept-Language", currentLanguageTag());
        return chain.b(newRequest.b());
    }
}
