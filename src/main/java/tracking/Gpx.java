/*
 * Models the root of a GPX document. The constructor sets six header strings once: version,
 * creator, three namespace values and the schema location. Tracks, waypoints, metadata and a route
 * entry stay mutable. The full constructor creates an empty track list and a fresh Metadata, while
 * waypoints and the route entry start null until set. The second constructor takes a bitmask and a
 * marker so callers can leave arguments out, and it delegates to the first one.
 */
package tracking;

import java.util.ArrayList;
import java.util.List;
import bc.DefaultArgsMarker;

public final class Gpx {
   private final String creator;
   /**
    * Raw list created empty by the constructor, so it is only null if setTracks is passed null.
    */
   private List tracks;
   /**
    * Despite its name, this field is the value that getRoute and setRoute read and write, and it
    * starts null.
    */
   private RouteEntry extensions;
   private Metadata metadata;
   /**
    * Starts null, unlike tracks, and both getWaypoints and getWayPoints return this same list.
    */
   private List waypoints;
   private final String version;
   private final String xmlns;
   private final String xmlnsXsi;
   private final String xsiSchemaLocation;
   private final String xmlnsPkv;

   public final String getCreator() {
      return this.creator;
   }

   /**
    * Returns the live list, not a copy; tracks are added through it.
    */
   public final List getTracks() {
      return this.tracks;
   }

   public final void setTracks(List tracks) {
      this.tracks = tracks;
   }

   public final Metadata getMetadata() {
      return this.metadata;
   }

   public final void setMetadata(Metadata metadata) {
      this.metadata = metadata;
   }

   public final RouteEntry getRoute() {
      return this.extensions;
   }

   public final void setRoute(RouteEntry extensions) {
      this.extensions = extensions;
   }

   public final List getWaypoints() {
      return this.waypoints;
   }

   public final List getWayPoints() {
      return this.waypoints;
   }

   public final void setWaypoints(List waypoints) {
      this.waypoints = waypoints;
   }

   public final String getVersion() {
      return this.version;
   }

   public final String getXmlns() {
      return this.xmlns;
   }

   public final String getXmlnsXsi() {
      return this.xmlnsXsi;
   }

   public final String getXsiSchemaLocation() {
      return this.xsiSchemaLocation;
   }

   public final String getXmlnsPkv() {
      return this.xmlnsPkv;
   }

   public Gpx(String version, String creator, String xmlns, String xmlnsXsi, String xsiSchemaLocation, String xmlnsPkv) {
      this.version = version;
      this.creator = creator;
      this.xmlns = xmlns;
      this.xmlnsXsi = xmlnsXsi;
      this.xsiSchemaLocation = xsiSchemaLocation;
      this.xmlnsPkv = xmlnsPkv;
      // Tracks and metadata are created here, so a new document has both.
      this.tracks = new ArrayList<>();
      this.metadata = new Metadata();
   }

   // Each bit set in defaults replaces the matching argument with its default value.
   public Gpx(String version, String creator, String xmlns, String xmlnsXsi, String xsiSchemaLocation, String xmlnsPkv, int defaults, DefaultArgsMarker marker) {
      // For example, defaults = 5 sets bits 1 and 4, so version becomes "1.1" and xmlns becomes
      // the GPX 1.1 namespace, while the other four arguments pass through unchanged.
      this((defaults & 1) != 0 ? "1.1" : version,
            (defaults & 2) != 0 ? "TrailLens Android" : creator,
            (defaults & 4) != 0 ? "http://www.topografix.com/GPX/1/1" : xmlns,
            (defaults & 8) != 0 ? "http://www.w3.org/2001/XMLSchema-instance" : xmlnsXsi,
            (defaults & 16) != 0 ? "http://www.topografix.com/GPX/1/1 http://www.topografix.com/GPX/1/1/gpx.xsd" : xsiSchemaLocation,
            (defaults & 32) != 0 ? "http://www.traillens.example/xmlschemas/TrailLensExtensions/v1" : xmlnsPkv);
   }
}
