/*
 * Turns GPX XML, given as a string or a stream, into a Gpx object graph with an XmlPullParser, and
 * turns a Gpx back into XML text with an XmlSerializer. Reading is recursive descent: read finds
 * the gpx root, then each readX method loops over the child start tags of its own element, hands
 * known children (matched by local name) to a deeper reader, and passes everything else to skip.
 * Each reader therefore returns with the parser on its element's end tag, which is what the
 * caller's loop needs. Waypoints, route points and track points all go through readPoint and
 * writePoint, and times go through parseTime and formatTime in UTC.
 */
package tracking;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/**
 * Reads GPX 1.1 documents into the Gpx model (tracks of segments of points, waypoints, one route,
 * metadata) and writes a Gpx back as XML. A point's accuracy travels in its extensions.
 */
public final class GpxParser {
    /**
     * Used only by formatTime. The literal 'Z' is correct only because formatTime sets the
     * formatter's zone to UTC; for example, the epoch instant formats with a time part of
     * 00:00:00Z.
     */
    private static final String TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    /**
     * The in-memory variant shares read with the stream variant, so both report the same three
     * checked exceptions.
     */
    public Gpx parse(String data) throws IOException, XmlPullParserException, ParseException {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(data));
        return read(parser);
    }

    public Gpx parse(InputStream inputStream) throws IOException, XmlPullParserException, ParseException {
        // A null stream is rejected here with an IOException, so the failure never reaches the
        // parser.
        if (inputStream == null) {
            throw new IOException("No GPX stream");
        }
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        // Passing a null encoding lets the pull parser detect the encoding from the XML
        // declaration or byte order mark.
        parser.setInput(inputStream, null);
        return read(parser);
    }

    private Gpx read(XmlPullParser parser) throws IOException, XmlPullParserException, ParseException {
        // Skips whatever events come before the first element. A document with no element at all
        // ends in END_DOCUMENT and is rejected.
        int event = parser.next();
        while (event != XmlPullParser.START_TAG) {
            if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("Empty GPX document");
            }
            event = parser.next();
        }
        // The root is matched by its local name, so a prefixed root such as gpx:gpx is also
        // accepted. The error message shows the full name as written.
        if (!"gpx".equals(name(parser))) {
            throw new XmlPullParserException("Not a GPX document: " + parser.getName());
        }
        // Attributes are looked up by their literal qualified names with a null namespace. This
        // works because the factory's default parser does not process namespaces, so names such as
        // xmlns:xsi arrive as plain attributes. Any attribute that is absent becomes null.
        Gpx gpx = new Gpx(attribute(parser, "version"), attribute(parser, "creator"),
                attribute(parser, "xmlns"), attribute(parser, "xmlns:xsi"),
                attribute(parser, "xsi:schemaLocation"), attribute(parser, "xmlns:pkv"));
        // The list is attached to gpx before the loop, so each waypoint added below is already
        // visible through gpx.
        List waypoints = new ArrayList();
        gpx.setWaypoints(waypoints);
        // Shared loop shape: every child start tag is fully consumed by a reader or by skip, so
        // the first END_TAG reached at this level is the element's own. Text and whitespace events
        // fall through to continue.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            switch (name(parser)) {
                case "metadata":
                    gpx.setMetadata(readMetadata(parser));
                    break;
                case "wpt":
                    waypoints.add(readPoint(parser));
                    break;
                case "rte":
                    // A later rte element replaces the earlier one, so only the last route in the
                    // document is kept.
                    gpx.setRoute(readRoute(parser));
                    break;
                case "trk":
                    gpx.getTracks().add(readTrack(parser));
                    break;
                default:
                    // Unknown root children, such as root-level extensions, are consumed whole so
                    // that the loop stays at the right depth.
                    skip(parser);
                    break;
            }
        }
        return gpx;
    }

    private Metadata readMetadata(XmlPullParser parser) throws IOException, XmlPullParserException, ParseException {
        Metadata metadata = new Metadata();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            switch (name(parser)) {
                case "name":
                    metadata.setName(readText(parser));
                    break;
                case "desc":
                    metadata.setDescription(readText(parser));
                    break;
                case "time":
                    metadata.setTime(parseTime(readText(parser)));
                    break;
                case "keywords":
                    metadata.setKeywords(readText(parser));
                    break;
                case "link":
                    metadata.setLink(readLink(parser));
                    break;
                case "copyright":
                    metadata.setCopyright(readCopyright(parser));
                    break;
                case "bounds":
                    // All four bounds attributes are required; number throws on any missing one.
                    // They are read while the parser is still on the start tag.
                    metadata.setBounds(new Bounds(number(parser, "minlat"), number(parser, "minlon"),
                            number(parser, "maxlat"), number(parser, "maxlon")));
                    // No reader has consumed the bounds element, so skip moves past its end tag.
                    // Without this call the loop would stop on that end tag and end metadata
                    // early.
                    skip(parser);
                    break;
                case "extensions":
                    metadata.setExtensions(readExtensions(parser));
                    break;
                default:
                    skip(parser);
                    break;
            }
        }
        return metadata;
    }

    private Link readLink(XmlPullParser parser) throws IOException, XmlPullParserException {
        Link link = new Link();
        // href has to be read before the loop, because attributes are only available while the
        // parser sits on the start tag.
        link.setHref(attribute(parser, "href"));
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            switch (name(parser)) {
                case "text":
                    link.setText(readText(parser));
                    break;
                case "type":
                    link.setType(readText(parser));
                    break;
                default:
                    skip(parser);
                    break;
            }
        }
        return link;
    }

    private Copyright readCopyright(XmlPullParser parser) throws IOException, XmlPullParserException {
        Copyright copyright = new Copyright();
        // The author attribute is wrapped in a Person that carries only a name. Without the
        // attribute, no author is set.
        String author = attribute(parser, "author");
        if (author != null) {
            Person person = new Person();
            person.setName(author);
            copyright.setAuthor(person);
        }
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            switch (name(parser)) {
                case "year":
                    copyright.setYear(readText(parser));
                    break;
                case "license":
                    // The text of the license element becomes the href of a new Link.
                    Link license = new Link();
                    license.setHref(readText(parser));
                    copyright.setLicense(license);
                    break;
                default:
                    skip(parser);
                    break;
            }
        }
        return copyright;
    }

    private Extensions readExtensions(XmlPullParser parser) throws IOException, XmlPullParserException {
        Extensions extensions = new Extensions();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            switch (name(parser)) {
                case "source":
                    extensions.setSource(readText(parser));
                    break;
                case "tag":
                    extensions.setTag(readText(parser));
                    break;
                case "count":
                    String count = readText(parser);
                    // Blank text gives a null count. Otherwise " 12 " is trimmed to "12" and
                    // becomes 12; text that is not a number throws an unchecked
                    // NumberFormatException.
                    extensions.setCount(count.isEmpty() ? null : Integer.valueOf(count));
                    break;
                default:
                    skip(parser);
                    break;
            }
        }
        return extensions;
    }

    private RouteEntry readRoute(XmlPullParser parser) throws IOException, XmlPullParserException, ParseException {
        RouteEntry route = new RouteEntry();
        // The points list is attached to the route first and filled in document order.
        List points = new ArrayList();
        route.setPoints(points);
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            switch (name(parser)) {
                case "name":
                    route.setName(readText(parser));
                    break;
                case "desc":
                    route.setDescription(readText(parser));
                    break;
                case "rtept":
                    points.add(readPoint(parser));
                    break;
                default:
                    skip(parser);
                    break;
            }
        }
        return route;
    }

    private RouteSnapshot readTrack(XmlPullParser parser) throws IOException, XmlPullParserException, ParseException {
        RouteSnapshot track = new RouteSnapshot();
        List segments = new ArrayList();
        track.setTrackSegments(segments);
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            switch (name(parser)) {
                case "name":
                    // A track's name element is stored as the snapshot's subtitle.
                    track.setSubtitle(readText(parser));
                    break;
                case "desc":
                    track.setDescription(readText(parser));
                    break;
                case "trkseg":
                    segments.add(readSegment(parser));
                    break;
                default:
                    skip(parser);
                    break;
            }
        }
        return track;
    }

    private PointList readSegment(XmlPullParser parser) throws IOException, XmlPullParserException, ParseException {
        List points = new ArrayList();
        // Only trkpt children become points. The list is wrapped in a PointList once the segment's
        // end tag is reached.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            if ("trkpt".equals(name(parser))) {
                points.add(readPoint(parser));
            } else {
                skip(parser);
            }
        }
        return new PointList(points);
    }

    private TrailSummary readPoint(XmlPullParser parser) throws IOException, XmlPullParserException, ParseException {
        TrailSummary point = new TrailSummary();
        // lat and lon are required and read before the loop, while the start tag is still current.
        // A missing one aborts the whole parse.
        point.setLatitude(number(parser, "lat"));
        point.setLongitude(number(parser, "lon"));
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            switch (name(parser)) {
                case "ele":
                    // Elevation text that is empty or not a number throws NumberFormatException.
                    point.setElevation(Double.valueOf(readText(parser)));
                    break;
                case "time":
                    point.setTime(parseTime(readText(parser)));
                    break;
                case "name":
                    point.setTitle(readText(parser));
                    break;
                case "desc":
                    point.setSummary(readText(parser));
                    break;
                case "extensions":
                    // The extensions element is read in place, and what it finds is written
                    // directly onto this point.
                    readPointExtensions(parser, point);
                    break;
                default:
                    skip(parser);
                    break;
            }
        }
        return point;
    }

    private void readPointExtensions(XmlPullParser parser, TrailSummary point) throws IOException, XmlPullParserException {
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            // Both accuracy and pkv:accuracy match here, because name strips the prefix. This is
            // how values written by writePoint are read back.
            if ("accuracy".equals(name(parser))) {
                point.setAccuracy(Float.valueOf(readText(parser)));
            } else {
                skip(parser);
            }
        }
    }

    /**
     * Writes into memory, so the serializer's I/O errors can't happen there; they are rethrown
     * unchecked.
     */
    public String serialize(Gpx gpx) {
        try {
            return write(gpx);
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalStateException("Can't write GPX", e);
        }
    }

    /**
     * Order of output: root attributes, metadata, waypoints, route, tracks. Root attributes must
     * be written right after startTag, because a serializer accepts attributes only before any
     * child content.
     */
    private String write(Gpx gpx) throws IOException, XmlPullParserException {
        StringWriter writer = new StringWriter();
        XmlSerializer serializer = XmlPullParserFactory.newInstance().newSerializer();
        serializer.setOutput(writer);
        // Declares UTF-8 in the XML header even though the output is collected as a String. The
        // standalone flag is left out.
        serializer.startDocument("UTF-8", null);
        serializer.startTag(null, "gpx");
        attribute(serializer, "version", gpx.getVersion());
        attribute(serializer, "creator", gpx.getCreator());
        attribute(serializer, "xmlns", gpx.getXmlns());
        attribute(serializer, "xmlns:xsi", gpx.getXmlnsXsi());
        attribute(serializer, "xsi:schemaLocation", gpx.getXsiSchemaLocation());
        attribute(serializer, "xmlns:pkv", gpx.getXmlnsPkv());
        Metadata metadata = gpx.getMetadata();
        // The metadata element is written whenever metadata exists, and it comes out empty if its
        // name, description and time are all null.
        if (metadata != null) {
            serializer.startTag(null, "metadata");
            text(serializer, "name", metadata.getName());
            text(serializer, "desc", metadata.getDescription());
            text(serializer, "time", metadata.getTime() != null ? formatTime(metadata.getTime()) : null);
            serializer.endTag(null, "metadata");
        }
        if (gpx.getWaypoints() != null) {
            for (Object waypoint : gpx.getWaypoints()) {
                // Waypoint entries that are not TrailSummary objects are passed over without
                // output.
                if (waypoint instanceof TrailSummary) {
                    writePoint(serializer, "wpt", (TrailSummary) waypoint);
                }
            }
        }
        RouteEntry route = gpx.getRoute();
        if (route != null) {
            serializer.startTag(null, "rte");
            // The rte element is written even when it has no points, giving an empty element.
            if (route.getRoutePoints() != null) {
                for (Object point : route.getRoutePoints()) {
                    writePoint(serializer, "rtept", (TrailSummary) point);
                }
            }
            serializer.endTag(null, "rte");
        }
        if (gpx.getTracks() != null) {
            for (Object item : gpx.getTracks()) {
                RouteSnapshot track = (RouteSnapshot) item;
                serializer.startTag(null, "trk");
                // Of a track's fields, only its name is written; null yields no name element.
                text(serializer, "name", track.getSubtitle());
                if (track.getTrackSegments() != null) {
                    for (Object segment : track.getTrackSegments()) {
                        serializer.startTag(null, "trkseg");
                        for (Object point : ((PointList) segment).getTrackPoints()) {
                            writePoint(serializer, "trkpt", (TrailSummary) point);
                        }
                        serializer.endTag(null, "trkseg");
                    }
                }
                serializer.endTag(null, "trk");
            }
        }
        serializer.endTag(null, "gpx");
        serializer.endDocument();
        return writer.toString();
    }

    /**
     * lat and lon go out as attributes before any child element, because the serializer requires
     * that order. ele and time follow, and accuracy is written only when present, for example 4.5
     * becomes extensions wrapping pkv:accuracy with text 4.5.
     */
    private void writePoint(XmlSerializer serializer, String tag, TrailSummary point) throws IOException {
        serializer.startTag(null, tag);
        // Double.toString can produce exponent notation, for example 0.0001 gives 1.0E-4.
        // Double.valueOf in number reads that back unchanged.
        attribute(serializer, "lat", point.getLatitude() != null ? point.getLatitude().toString() : null);
        attribute(serializer, "lon", point.getLongitude() != null ? point.getLongitude().toString() : null);
        text(serializer, "ele", point.getElevation() != null ? point.getElevation().toString() : null);
        text(serializer, "time", point.getTime() != null ? formatTime(point.getTime()) : null);
        if (point.getAccuracy() != null) {
            serializer.startTag(null, "extensions");
            // The pkv prefix is plain text in the tag name. Its namespace declaration comes only
            // from the root's xmlns:pkv attribute.
            text(serializer, "pkv:accuracy", point.getAccuracy().toString());
            serializer.endTag(null, "extensions");
        }
        serializer.endTag(null, tag);
    }

    private static void attribute(XmlSerializer serializer, String name, String value) throws IOException {
        // A null value leaves the attribute out entirely; no empty attribute is written.
        if (value != null) {
            serializer.attribute(null, name, value);
        }
    }

    private static void text(XmlSerializer serializer, String tag, String value) throws IOException {
        // A null value leaves out the whole element, not just its text.
        if (value != null) {
            serializer.startTag(null, tag);
            serializer.text(value);
            serializer.endTag(null, tag);
        }
    }

    /**
     * The local part of the current tag, so "pkv:accuracy" and "accuracy" read the same.
     */
    private static String name(XmlPullParser parser) {
        String name = parser.getName();
        // indexOf returns -1 when there is no colon, so substring(0) keeps the whole name. For
        // pkv:accuracy the colon is at index 3, giving accuracy.
        return name.substring(name.indexOf(':') + 1);
    }

    private static String attribute(XmlPullParser parser, String name) {
        // Returns null when the attribute is absent; callers decide whether that is allowed.
        return parser.getAttributeValue(null, name);
    }

    private static Double number(XmlPullParser parser, String name) throws XmlPullParserException {
        String value = attribute(parser, name);
        // A missing attribute is reported with the element's name. A value that is present but
        // malformed instead throws NumberFormatException from Double.valueOf.
        if (value == null) {
            throw new XmlPullParserException("Missing attribute " + name + " of " + parser.getName());
        }
        return Double.valueOf(value);
    }

    private static String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        // nextText requires the parser to be on a START_TAG and leaves it on the matching END_TAG,
        // which the callers' loops rely on. It throws if the element contains child elements.
        return parser.nextText().trim();
    }

    /**
     * Skips the current element with everything inside it.
     */
    private static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Depth starts at 1 because the parser is on the element's start tag. For a element
        // containing an empty b element: b's start tag raises depth to 2, b's end tag lowers it to
        // 1, and a's end tag lowers it to 0. The method returns with the parser on that end tag.
        int depth = 1;
        while (depth != 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                // A document that ends inside a skipped element is reported as a parse error
                // instead of looping forever.
                throw new XmlPullParserException("Unexpected end of GPX document");
            }
        }
    }

    private static String formatTime(Date time) {
        // A fresh formatter is created on each call, so no mutable SimpleDateFormat is shared
        // between calls or threads.
        SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(time);
    }

    /**
     * Reads ISO 8601 times as GPX writes them: fractions of a second are dropped, and a time
     * without a zone is taken as UTC.
     */
    private static Date parseTime(String value) throws ParseException {
        // Only the first dot followed by digits is removed, so T10:15:30.250Z becomes T10:15:30Z.
        // Without a zone, the date, the T and the seconds add up to exactly 19 characters. Any
        // zone suffix such as Z or +02:00 makes the string longer and selects the XXX pattern,
        // which reads Z as UTC.
        String time = value.replaceFirst("\\.\\d+", "");
        SimpleDateFormat format;
        if (time.length() > 19) {
            format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
        } else {
            format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return format.parse(time);
    }
}
