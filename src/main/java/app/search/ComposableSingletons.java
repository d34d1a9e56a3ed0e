/*
 * Holds one shared composable lambda for the search-field icon, created once from
 * SearchFieldLambda under the same key it uses for tracing.
 */
package app.search;

import ac.p_2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static p_2 searchFieldLambda1 = c1.c_2.c(-210889391, false, SearchFieldLambda.INSTANCE);

    public final p_2 getSearchFieldLambda1() {
        return searchFieldLambda1;
    }
}
