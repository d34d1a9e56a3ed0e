/*
 * Holds a summit's name, url, status and photo list; the constructor hands state to Intrinsics.i
 * before storing it, and only status and photos have getters.
 */
package app.vicinity;

import bc.Intrinsics;

import java.util.List;

public final class SummitInfo {
    private final String name;
    private final String url;
    private final SummitRegistry.SummitStatus status;
    private final List photos;

    public SummitInfo(String name, String url, SummitRegistry.SummitStatus state, List photos) {
        Intrinsics.i(state, "state");
        this.name = name;
        this.url = url;
        this.status = state;
        this.photos = photos;
    }

    public final SummitRegistry.SummitStatus getStatus() {
        return this.status;
    }

    public final List getPhotos() {
        return this.photos;
    }
}
