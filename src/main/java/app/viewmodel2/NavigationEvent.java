/*
 * Immutable navigation request that pairs a required destination with an optional numeric id.
 */
package app.viewmodel2;

import bc.h_2;

import bc.p_2;

public final class NavigationEvent {

    private final Destination destination;
    private final Integer destinationId;


    public NavigationEvent(Destination destination, Integer destinationId) {
        p_2.i(destination, "destination");

        this.destination = destination;
        this.destinationId = destinationId;
    }

    // Default-argument constructor: bit 2 in the mask means destinationId was omitted
    public NavigationEvent(Destination destination, Integer destinationId, int mask, h_2 marker) {
        // For example, mask 2 turns any passed id into -1, while mask 0 keeps the passed id, which
        // may then be null.
        this(destination, (mask & 2) != 0 ? Integer.valueOf(-1) : destinationId);
    }

    public final Integer getDestinationId() {
        return this.destinationId;
    }

    public final Destination getDestination() {
        return this.destination;
    }
}
