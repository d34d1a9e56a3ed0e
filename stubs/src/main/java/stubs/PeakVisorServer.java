/*
 * Each request goes through one handler that turns any RuntimeException into a 400 JSON error and
 * always closes the exchange. route picks the answer by path prefix, so the /app/v1/auth/google
 * and /app/v1/trails branches come before the generic /app/v1/ branch, which needs a session. That
 * session comes from POST /app/v1/auth/google and is then looked up by the Authorization header. A
 * record's images need the record posted first, and /garmin/connect needs the state from
 * garmin/authRequest. Places are read once, in the constructor. All other data lives in concurrent
 * maps, and images no one uploaded are generated on first request and kept.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile;
import org.apache.commons.compress.utils.SeekableInMemoryByteChannel;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's servers (https://service.example/, api.example, summit-api.example,
 * media.example): the app can't reach them here, so this small HTTP server answers the endpoints the
 * app calls, on loopback, with its own logic over data it keeps in memory. It starts with the places of
 * stubs/places.json; accounts, sessions, check-ins, summit register and feedback records, their images,
 * avatars, one-time website tokens and trails are stored as the app sends them and answered from there.
 * The app reaches it through the system property peakvisor.server (see app.network.LocalServerInterceptor):
 * every *.example URL goes to this server with its path and query kept, so routes match on the path.
 * Port 0 picks a free port (tests); main() listens on -Dpeakvisor.stub.port (default 8090).
 */
public final class PeakVisorServer implements AutoCloseable {

    private static final Gson GSON = new Gson();
    private static final String MEDIA = "https://media.example";

    /** One place of the data: a peak or another point of interest. */
    static final class Place {
        String id;
        String type;
        String name;
        double lat;
        double lng;
        int elevation;
        int prominence;
        String countries;
        String range;
        /** the place's own tags (a hut's phone, e-mail, website), if the data gives any */
        JsonObject tags;
    }

    static final class Account {
        final String id;
        final String email;
        String nickname;
        String checkinsVisibility = "public";
        String metricSystemUsage;
        String avatarUrl;
        boolean garminLinked;
        String garminState;
        final List<JsonObject> checkins = new ArrayList<>();

        Account(String id, String email) {
            this.id = id;
            this.email = email;
            this.nickname = email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
        }
    }

    private final HttpServer server;
    private final List<Place> places = new ArrayList<>();
    /** Google token -> account */
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** session id (the Authorization header) -> account */
    private final Map<String, Account> sessions = new ConcurrentHashMap<>();
    /** one-time website token -> account */
    private final Map<String, Account> websiteTokens = new ConcurrentHashMap<>();
    /** "register" or "feedback" + record id -> record as posted, with the urls of its images */
    private final Map<String, JsonObject> records = new ConcurrentHashMap<>();
    /** media path (as media.example serves it) -> bytes */
    private final Map<String, byte[]> media = new ConcurrentHashMap<>();
    /** trail id -> trail, for NetworkService.uploadTrail/downloadTrail */
    private final Map<String, byte[]> sharedTrails = new ConcurrentHashMap<>();
    /** account id -> (trail id -> trail as ProfileSynchronisationApi.updateTrail sent it) */
    private final Map<String, Map<String, JsonObject>> userTrails = new ConcurrentHashMap<>();
    /** account id -> ids of the trails deleted on the server (the app is told to remove them) */
    private final Map<String, java.util.Set<String>> deletedTrails = new ConcurrentHashMap<>();
    /** account id -> the trails hash of the last compare/trails that found both sides alike */
    private final Map<String, String> agreedTrailsHash = new ConcurrentHashMap<>();

    public PeakVisorServer(int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(
                PeakVisorServer.class.getResourceAsStream("/stubs/places.json"), StandardCharsets.UTF_8)) {
            for (JsonElement e : JsonParser.parseReader(in).getAsJsonArray()) {
                places.add(GSON.fromJson(e, Place.class));
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                route(exchange);
            } catch (RuntimeException e) {
                send(exchange, 400, error(String.valueOf(e.getMessage())));
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    /** The address to give the app as -Dpeakvisor.server, e.g. http://127.0.0.1:8090 */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        PeakVisorServer s = new PeakVisorServer(Integer.getInteger("peakvisor.stub.port", 8090));
        System.out.println("PeakVisor stand-in server on " + s.url() + " (start the app with -Dpeakvisor.server=" + s.url() + ")");
    }

    // ---------------------------------------------------------------- routing

    private void route(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String[] seg = path.substring(1).split("/");

        if (path.startsWith("/app/v5/search")) {
            send(ex, 200, search(q.getOrDefault("query", ""), number(q.get("latitude")), number(q.get("longitude"))));
        } else if (path.startsWith("/app/v1/peaksOfTheDay/")) {
            send(ex, 200, peaksOfTheDay(seg[3]));
        } else if (path.matches("/app/v1/(canonical/)?(peak|poi)/[^/]+")) {
            Place p = seg[2].equals("canonical") ? canonical(seg[seg.length - 1]) : place(seg[seg.length - 1]);
            // every place is a point (poi), a peak too; only peaks are peaks
            if (p == null || seg[seg.length - 2].equals("peak") && !p.type.equals("peak")) {
                send(ex, 404, error("no " + seg[seg.length - 2] + " " + seg[seg.length - 1]));
            } else {
                JsonObject o = new JsonObject();
                o.add("data", poi(p));
                send(ex, 200, o);
            }
        } else if (path.equals("/app/v1/items")) {
            JsonArray items = new JsonArray();
            for (String id : q.getOrDefault("ids", "").split(",")) {
                Place p = place(id.trim());
                if (p != null) items.add(poi(p));
            }
            JsonObject o = new JsonObject();
            o.add("items", items);
            send(ex, 200, o);
        } else if (path.equals("/altitude")) {
            JsonObject o = new JsonObject();
            o.addProperty("altitude", altitude(number(q.get("lat")), number(q.get("lng"))));
            send(ex, 200, o);
        } else if (path.equals("/batchAltitude")) {
            JsonArray altitudes = new JsonArray();
            for (JsonElement point : body(ex).getAsJsonObject().getAsJsonArray("points")) {
                JsonArray latLng = point.getAsJsonArray();
                altitudes.add((float) altitude(latLng.get(0).getAsDouble(), latLng.get(1).getAsDouble()));
            }
            JsonObject o = new JsonObject();
            o.add("altitudes", altitudes);
            send(ex, 200, o);
        } else if (path.equals("/weather/forecast")) {
            send(ex, 200, forecast(number(q.get("latitude")), number(q.get("longitude"))));
        } else if (path.startsWith("/resources/") && path.endsWith(".7z")) {
            // the map cells (https://cdn.example/resources/, the plist's baseResourcesURL)
            byte[] archive = cellArchive(seg[seg.length - 1]);
            if (archive == null) {
                send(ex, 404, error("no cell " + path));
            } else {
                ex.getResponseHeaders().set("Content-Type", "application/x-7z-compressed");
                sendBytes(ex, 200, archive);
            }
        } else if (path.equals("/app/v1/ski/near")) {
            send(ex, 200, new JsonArray()); // the data holds no ski lifts
        } else if (path.equals("/app/v1/auth/google") && method.equals("POST")) {
            send(ex, 200, authorize(body(ex).getAsJsonObject()));
        } else if (path.startsWith("/photo/") || path.startsWith("/render/") || path.startsWith("/avatar/") || path.startsWith("/register/")) {
            byte[] bytes = media.computeIfAbsent(path, PeakVisorServer::placeholderPhoto);
            ex.getResponseHeaders().set("Content-Type", "image/jpeg");
            sendBytes(ex, 200, bytes);
        } else if (path.startsWith("/auth/") && method.equals("GET")) {
            // the website (https://app.example/auth/<token>): a one-time token signs its account in once
            String account = redeemWebsiteToken(path.substring("/auth/".length()));
            sendPage(ex, account == null ? 401 : 200, account == null ? "This link was used already or is unknown." : "Signed in as " + account + ".");
        } else if (path.equals("/garmin/connect") && method.equals("GET")) {
            // Garmin's page (the authPage of garminAuthRequest): consenting links the account that asked
            boolean linked = completeGarminAuth(q.getOrDefault("state", ""));
            sendPage(ex, linked ? 200 : 404, linked ? "Garmin account linked." : "Unknown or used link.");
        } else if (path.startsWith("/service/v1/userDatabase/")) {
            Account a = sessions.get(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
            if (a == null) send(ex, 401, error("unknown session"));
            else userDatabase(ex, a, method, path.substring("/service/v1/userDatabase/".length()));
        } else if (path.startsWith("/app/v1/trails")) {
            sharedTrail(ex, method, seg);
        } else if (path.startsWith("/app/v1/")) {
            Account a = sessions.get(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
            if (a == null) send(ex, 401, error("unknown session"));
            else account(ex, a, method, path.substring("/app/v1/".length()), q);
        } else {
            send(ex, 404, error("no route " + method + " " + path));
        }
    }

    /** The calls that need a signed-in account (the Authorization header holds the session id). */
    private void account(HttpExchange ex, Account a, String method, String path, Map<String, String> q) throws IOException {
        switch (method + " " + path.replaceAll("/.*", "/*")) {
            case "GET user" -> send(ex, 200, userResponse(a));
            case "PUT user" -> {
                JsonObject info = body(ex).getAsJsonObject();
                if (info.has("nickname")) a.nickname = info.get("nickname").getAsString();
                if (info.has("checkinsVisibility")) a.checkinsVisibility = info.get("checkinsVisibility").getAsString();
                if (info.has("metricSystemUsage")) a.metricSystemUsage = info.get("metricSystemUsage").getAsString();
                send(ex, 200, userResponse(a));
            }
            case "DELETE user" -> {
                accounts.values().remove(a);
                sessions.values().removeIf(s -> s == a);
                websiteTokens.values().removeIf(s -> s == a);
                userTrails.remove(a.id);
                deletedTrails.remove(a.id);
                agreedTrailsHash.remove(a.id);
                send(ex, 200, ok());
            }
            case "POST user/*" -> {
                String url = MEDIA + "/avatar/" + a.id + ".jpg";
                media.put("/avatar/" + a.id + ".jpg", multipartFile(ex));
                a.avatarUrl = url;
                send(ex, 200, userResponse(a));
            }
            case "PUT checkin" -> send(ex, 200, checkIn(a, body(ex).getAsJsonObject()));
            case "GET checkin" -> {
                JsonArray list = new JsonArray();
                a.checkins.forEach(list::add);
                JsonObject o = new JsonObject();
                o.add("checkins", list);
                send(ex, 200, o);
            }
            case "DELETE checkin" -> {
                JsonObject info = body(ex).getAsJsonObject();
                boolean removed = a.checkins.removeIf(c -> c.get("itemId").getAsString().equals(info.get("itemId").getAsString())
                        && c.get("timestamp").getAsLong() == info.get("timestamp").getAsLong());
                send(ex, removed ? 200 : 404, removed ? ok() : error("no such check-in"));
            }
            case "POST authorizationToken" -> {
                String token = UUID.randomUUID().toString();
                websiteTokens.put(token, a);
                JsonObject o = new JsonObject();
                o.addProperty("token", token);
                send(ex, 200, o);
            }
            case "GET counters" -> send(ex, 200, counters(a));
            case "GET counterItems/*" -> send(ex, 200, counterItems(a, path.substring(path.indexOf('/') + 1)));
            case "GET achievements/*" -> send(ex, 200, achievements(a));
            case "POST checkinDetails", "POST feedback" -> {
                JsonObject rec = body(ex).getAsJsonObject();
                rec.add("images", new JsonArray());
                String kind = path.equals("feedback") ? "feedback" : "register";
                records.put(kind + rec.get("id").getAsString(), rec);
                JsonObject result = new JsonObject();
                result.addProperty("id", rec.get("id").getAsString());
                result.addProperty("timestamp", rec.get("timestamp").getAsLong());
                JsonObject o = new JsonObject();
                o.add("result", result);
                send(ex, 200, o);
            }
            case "POST checkinDetailsImage", "POST feedbackImage" -> {
                String kind = path.equals("feedbackImage") ? "feedback" : "register";
                JsonObject rec = records.get(kind + q.get("id"));
                if (rec == null || rec.get("timestamp").getAsLong() != Long.parseLong(q.get("timestamp"))) {
                    send(ex, 404, error("no record " + q.get("id") + " at " + q.get("timestamp")));
                    return;
                }
                JsonArray images = rec.getAsJsonArray("images");
                String mediaPath = "/register/" + kind + "_" + q.get("id") + "_" + (images.size() + 1) + ".jpg";
                media.put(mediaPath, multipartFile(ex));
                images.add(MEDIA + mediaPath);
                send(ex, 200, rec);
            }
            case "POST garmin/*" -> {
                if (path.equals("garmin/authRequest")) {
                    a.garminState = UUID.randomUUID().toString();
                    JsonObject o = new JsonObject();
                    o.addProperty("authPage", "https://service.example/garmin/connect?state=" + a.garminState);
                    send(ex, 200, o);
                } else if (!a.garminLinked) {
                    send(ex, 409, error("no Garmin account linked"));
                } else {
                    send(ex, 200, ok()); // uploadCourse
                }
            }
            case "DELETE garmin/*" -> {
                boolean was = a.garminLinked;
                a.garminLinked = false;
                send(ex, was ? 200 : 404, was ? ok() : error("no Garmin account linked"));
            }
            default -> send(ex, 404, error("no route " + method + " /app/v1/" + path));
        }
    }

    // ---------------------------------------------------------------- places

    private Place place(String id) {
        for (Place p : places) if (p.id.equals(id)) return p;
        return null;
    }

    /** A cell archive's name as geo.cache.GeoFileNames builds it: type_c(N|S)lat(E|W)lon_vversion_postfix.extension.7z */
    private static final Pattern CELL_NAME = Pattern.compile("(t[A-Z]+)_c([NS])(\\d+)([EW])(\\d+)_v\\d+_\\w+\\.\\w+\\.7z");

    /**
     * The map cell archive of that name: a 7z (LZMA2) holding one entry, the name less ".7z", that lists the places
     * lying in the cell in the stand-ins' plain text format: a "# PeakVisor stand-in cell" line, then one line a place,
     * id, type (the app's point type codes: 1 peak, 3 mountain hut, as the data's points of interest are), latitude,
     * longitude, elevation, prominence, countries and name, tab-separated. HD DEM, trail and HD satellite cells
     * (tHDDEM, tTRL, tHDSAT) are thirds of a degree, counted in thirds; the others whole degrees. Null for another name.
     */
    byte[] cellArchive(String name) throws IOException {
        Matcher m = CELL_NAME.matcher(name);
        if (!m.matches()) return null;
        double size = m.group(1).matches("tHDDEM|tTRL|tHDSAT") ? 1 / 3.0 : 1;
        double south = Integer.parseInt(m.group(3)) * (m.group(2).equals("N") ? size : -size);
        double west = Integer.parseInt(m.group(5)) * (m.group(4).equals("E") ? size : -size);
        StringBuilder text = new StringBuilder("# PeakVisor stand-in cell\tid\ttype\tlatitude\tlongitude\televation\tprominence\tcountries\tname\n");
        for (Place p : places) {
            if (p.lat < south || p.lat >= south + size || p.lng < west || p.lng >= west + size) continue;
            text.append(String.join("\t", p.id, p.type.equals("peak") ? "1" : "3", String.valueOf(p.lat), String.valueOf(p.lng),
                    String.valueOf(p.elevation), String.valueOf(p.prominence), p.countries, p.name)).append('\n');
        }
        byte[] bytes = text.toString().getBytes(StandardCharsets.UTF_8);
        SeekableInMemoryByteChannel channel = new SeekableInMemoryByteChannel();
        try (SevenZOutputFile out = new SevenZOutputFile(channel)) {
            SevenZArchiveEntry entry = new SevenZArchiveEntry();
            entry.setName(name.substring(0, name.length() - ".7z".length()));
            entry.setSize(bytes.length);
            out.putArchiveEntry(entry);
            out.write(bytes);
            out.closeArchiveEntry();
        }
        return Arrays.copyOf(channel.array(), (int) channel.size());
    }

    /** A place by the name in its canonical url ("mont-blanc"), or by its id. */
    private Place canonical(String name) {
        for (Place p : places) if (slug(p.name).equals(name) || p.id.equals(name)) return p;
        return null;
    }

    private static String slug(String name) {
        return fold(name).replaceAll("[^a-z0-9]+", "-");
    }

    /** Places whose name holds every word of the query (accents and case aside), nearest first. */
    private JsonObject search(String query, Double lat, Double lng) {
        String[] words = fold(query).trim().split("\\s+");
        List<Place> found = new ArrayList<>();
        for (Place p : places) {
            String name = fold(p.name + " " + p.range);
            boolean all = !query.isBlank();
            for (String w : words) all &= name.contains(w);
            if (all) found.add(p);
        }
        if (lat != null && lng != null) found.sort(Comparator.comparingDouble(p -> distance(lat, lng, p.lat, p.lng)));
        JsonArray items = new JsonArray();
        for (Place p : found) {
            JsonObject payload = new JsonObject();
            payload.addProperty("id", p.id);
            payload.addProperty("type", p.type);
            payload.addProperty("name", p.name);
            payload.addProperty("elevation", p.elevation);
            payload.addProperty("prominence", p.prominence);
            payload.add("location", location(p));
            payload.add("boundaries", boundaries(p));
            JsonArray categories = new JsonArray();
            categories.add(p.type);
            payload.add("categories", categories);
            JsonObject item = new JsonObject();
            item.addProperty("text", p.name);
            item.add("payload", payload);
            items.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        return o;
    }

    /** Three different peaks for each date, turning through the data day by day. */
    private JsonObject peaksOfTheDay(String date) {
        List<Place> peaks = places.stream().filter(p -> p.type.equals("peak")).toList();
        int day = (int) LocalDate.parse(date).toEpochDay();
        JsonArray list = new JsonArray();
        for (int i = 0; i < 3; i++) {
            list.add(poi(peaks.get(Math.floorMod(day * 3 + i, peaks.size()))));
        }
        JsonObject o = new JsonObject();
        o.add("peaks", list);
        return o;
    }

    private JsonObject poi(Place p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("name", p.name);
        o.addProperty("type", p.type);
        o.addProperty("category", p.type.equals("peak") ? "peak" : "alpine_hut"); // as its cells give it (type 3)
        o.addProperty("categories", p.type);
        o.addProperty("elevation", p.elevation);
        o.addProperty("prominence", p.prominence);
        o.addProperty("countries", p.countries);
        o.addProperty("canonicalUrl", slug(p.name));
        o.add("location", location(p));
        o.add("boundaries", boundaries(p));
        JsonArray ranges = new JsonArray();
        ranges.add(p.range);
        o.add("ranges", ranges);
        JsonObject image = new JsonObject();
        image.addProperty("url", MEDIA + "/photo/" + p.id + "_small.jpg");
        JsonArray images = new JsonArray();
        images.add(image);
        o.add("images", images);
        JsonObject tags = p.tags == null ? new JsonObject() : p.tags.deepCopy();
        tags.addProperty("country", p.countries.split(";")[0]);
        o.add("tags", tags);
        int checkins = 0;
        for (Account a : accounts.values()) {
            for (JsonObject c : a.checkins) if (c.get("itemId").getAsString().equals(p.id)) checkins++;
        }
        o.addProperty("checkinsCount", checkins);
        int details = 0;
        for (Map.Entry<String, JsonObject> r : records.entrySet()) {
            if (r.getKey().startsWith("register") && p.id.equals(r.getValue().get("id").getAsString())) details++;
        }
        o.addProperty("checkinDetailsCount", details);
        return o;
    }

    private static JsonObject location(Place p) {
        JsonArray coordinates = new JsonArray();
        coordinates.add(p.lng);
        coordinates.add(p.lat);
        JsonObject location = new JsonObject();
        location.add("coordinates", coordinates);
        return location;
    }

    private static JsonArray boundaries(Place p) {
        JsonArray list = new JsonArray();
        for (String country : p.countries.split(";")) {
            JsonObject b = new JsonObject();
            b.addProperty("id", country);
            b.addProperty("type", "CO");
            b.addProperty("countryCode", country);
            b.addProperty("name", new Locale("", country).getDisplayCountry(Locale.ENGLISH));
            b.addProperty("level", 2);
            list.add(b);
        }
        JsonObject range = new JsonObject();
        range.addProperty("id", "MR-" + p.range.replace(' ', '_'));
        range.addProperty("type", "MR");
        range.addProperty("name", p.range);
        range.addProperty("level", 4);
        list.add(range);
        return list;
    }

    /** Ground height: each place of the data stands as a cone that falls 400 m per km around it. */
    private double altitude(double lat, double lng) {
        double best = 0;
        for (Place p : places) {
            best = Math.max(best, p.elevation - 0.4 * distance(lat, lng, p.lat, p.lng));
        }
        return Math.round(best);
    }

    /** Seven days from today: colder with height (6.5 degrees per km) and latitude. */
    private JsonObject forecast(double lat, double lng) {
        double seaLevel = 27 - 0.4 * Math.abs(lat);
        double height = altitude(lat, lng);
        JsonArray days = new JsonArray();
        long start = LocalDate.now().toEpochDay() * 86400;
        for (int d = 0; d < 7; d++) {
            double max = seaLevel - 6.5 * height / 1000 + (d % 3) - 1;
            JsonObject day = new JsonObject();
            day.addProperty("start", start + d * 86400L);
            day.addProperty("tempMax", (float) max);
            day.addProperty("tempMin", (float) (max - 8));
            day.addProperty("windSpeed", (float) (3 + height / 1000 + d));
            day.addProperty("windDirection", new String[]{"N", "NE", "E", "SE", "S", "SW", "W", "NW"}[d]);
            day.addProperty("precipitation", (d * 15) % 100);
            day.addProperty("precipitationAmount", (float) ((d * 15) % 100) / 20);
            day.addProperty("weather", max < 0 ? "Snow" : (d * 15) % 100 > 50 ? "Rain" : "Clear");
            days.add(day);
        }
        JsonObject o = new JsonObject();
        o.add("forecastDaily", days);
        return o;
    }

    // ---------------------------------------------------------------- accounts

    private JsonObject authorize(JsonObject data) {
        String token = data.get("token").getAsString();
        Account a = accounts.computeIfAbsent(token, t -> new Account("u" + (accounts.size() + 1), t));
        if (data.has("metricSystemUsage")) a.metricSystemUsage = data.get("metricSystemUsage").getAsString();
        String session = UUID.randomUUID().toString();
        sessions.put(session, a);
        JsonObject o = new JsonObject();
        o.addProperty("sessionId", session);
        return o;
    }

    private JsonObject userResponse(Account a) {
        JsonObject user = new JsonObject();
        user.addProperty("id", a.id);
        user.addProperty("email", a.email);
        user.addProperty("nickname", a.nickname);
        user.addProperty("avatar", a.avatarUrl);
        user.addProperty("checkinsVisibility", a.checkinsVisibility);
        user.addProperty("proMembership", false);
        user.addProperty("garminIntegration", a.garminLinked);
        JsonObject o = new JsonObject();
        o.add("user", user);
        return o;
    }

    /** The website's side of the one-time token: valid once, for the account that asked for it. */
    private String redeemWebsiteToken(String token) {
        Account a = websiteTokens.remove(token);
        return a == null ? null : a.nickname;
    }

    /** The Garmin page's side of garminAuthRequest: the state it handed out links the account. */
    private boolean completeGarminAuth(String state) {
        for (Account a : sessions.values()) {
            if (state.equals(a.garminState)) {
                a.garminLinked = true;
                a.garminState = null;
                return true;
            }
        }
        return false;
    }

    private JsonObject checkIn(Account a, JsonObject info) {
        Place p = place(info.get("itemId").getAsString());
        if (p == null) throw new IllegalArgumentException("no place " + info.get("itemId").getAsString());
        boolean firstHere = a.checkins.stream().noneMatch(c -> c.get("itemId").getAsString().equals(p.id));
        JsonObject checkin = new JsonObject();
        checkin.addProperty("itemId", p.id);
        checkin.addProperty("timestamp", info.get("timestamp").getAsLong());
        checkin.addProperty("selfClaimed", info.has("selfClaimed") && info.get("selfClaimed").getAsBoolean());
        checkin.addProperty("itemType", p.type);
        checkin.addProperty("itemSubtype", p.type);
        checkin.add("item", poi(p));
        a.checkins.add(checkin);
        JsonArray affected = new JsonArray();
        if (firstHere) {
            for (String country : p.countries.split(";")) {
                JsonObject c = new JsonObject();
                c.addProperty("type", p.type);
                c.addProperty("subType", "country");
                c.addProperty("category", p.type);
                c.addProperty("boundaryId", country);
                c.addProperty("boundaryType", "CO");
                c.addProperty("boundaryName", new Locale("", country).getDisplayCountry(Locale.ENGLISH));
                c.addProperty("value", visited(a, p.type, country).size());
                c.addProperty("total", (int) places.stream().filter(x -> x.type.equals(p.type) && x.countries.contains(country)).count());
                affected.add(c);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("ok", 1);
        o.add("affectedCounters", affected);
        if (!affected.isEmpty()) {
            String country = affected.get(0).getAsJsonObject().get("boundaryId").getAsString();
            JsonObject image = new JsonObject();
            image.addProperty("data", java.util.Base64.getEncoder().encodeToString(placeholderPhoto("/photo/" + country)));
            JsonObject selected = new JsonObject();
            selected.addProperty("id", country);
            selected.addProperty("subType", "country");
            selected.add("image", image);
            o.add("selectedCounter", selected);
        }
        return o;
    }

    /** Distinct places of a type (and a country, if given) the account has checked in at. */
    private List<Place> visited(Account a, String type, String country) {
        Map<String, Place> seen = new LinkedHashMap<>();
        for (JsonObject c : a.checkins) {
            Place p = place(c.get("itemId").getAsString());
            if (p != null && p.type.equals(type) && (country == null || List.of(p.countries.split(";")).contains(country))) seen.put(p.id, p);
        }
        return new ArrayList<>(seen.values());
    }

    /** One counter per country of the data: the account's distinct peaks there out of all held. */
    private JsonObject counters(Account a) {
        Map<String, Integer> totals = new HashMap<>();
        for (Place p : places) {
            if (p.type.equals("peak")) for (String c : p.countries.split(";")) totals.merge(c, 1, Integer::sum);
        }
        JsonArray list = new JsonArray();
        long id = 1;
        for (String country : totals.keySet().stream().sorted().toList()) {
            JsonObject c = new JsonObject();
            c.addProperty("id", id++);
            c.addProperty("type", "peak");
            c.addProperty("subType", "country");
            c.addProperty("boundaryType", "CO");
            c.addProperty("name", new Locale("", country).getDisplayCountry(Locale.ENGLISH));
            c.addProperty("total", totals.get(country));
            JsonArray items = new JsonArray();
            List<Place> seen = visited(a, "peak", country);
            seen.forEach(p -> items.add(Long.parseLong(p.id)));
            c.addProperty("value", seen.size());
            c.add("items", items);
            // its one sub-counter, the country's peaks (the app's counter trees count a region by its sub-counters)
            JsonObject peaks = c.deepCopy();
            peaks.addProperty("id", 1000 + c.get("id").getAsLong());
            peaks.addProperty("subType", "peak");
            peaks.addProperty("name", "Peaks");
            JsonArray sub = new JsonArray();
            sub.add(peaks);
            c.add("counters", sub);
            list.add(c);
        }
        JsonObject o = new JsonObject();
        o.add("counters", list);
        return o;
    }

    /** The peaks of a counter (its index in counters()): all, the visited ones, highest and most prominent. */
    private JsonObject counterItems(Account a, String counterId) {
        JsonArray counters = counters(a).getAsJsonArray("counters");
        int index = Integer.parseInt(counterId) % 1000 - 1; // a country's sub-counter (1000 + its id) lists its peaks too
        if (index < 0 || index >= counters.size()) throw new IllegalArgumentException("no counter " + counterId);
        String name = counters.get(index).getAsJsonObject().get("name").getAsString();
        List<Place> all = places.stream().filter(p -> p.type.equals("peak")
                && List.of(p.countries.split(";")).stream().anyMatch(c -> new Locale("", c).getDisplayCountry(Locale.ENGLISH).equals(name))).toList();
        JsonArray allPeaks = new JsonArray();
        JsonArray high = new JsonArray();
        JsonArray prominent = new JsonArray();
        for (Place p : all) {
            allPeaks.add(poi(p));
            if (p.elevation >= 4000) high.add(poi(p));
            if (p.prominence >= 1500) prominent.add(poi(p));
        }
        JsonObject o = new JsonObject();
        o.add("all_peaks", allPeaks);
        o.add("high_peaks", high);
        o.add("prominent_peaks", prominent);
        all.stream().max(Comparator.comparingInt(p -> p.elevation)).ifPresent(p -> o.add("highest_peak", poi(p)));
        all.stream().max(Comparator.comparingInt(p -> p.prominence)).ifPresent(p -> o.add("most_prominent_peak", poi(p)));
        return o;
    }

    /** One challenge: "four-thousanders", scored by the distinct 4000 m peaks checked in. */
    private JsonObject achievements(Account a) {
        JsonArray related = new JsonArray();
        JsonArray items = new JsonArray();
        int score = 0;
        for (JsonObject checkin : a.checkins) {
            Place p = place(checkin.get("itemId").getAsString());
            if (p == null || !p.type.equals("peak") || p.elevation < 4000 || contains(items, p.id)) continue;
            score++;
            items.add(p.id);
            JsonObject c = new JsonObject();
            c.addProperty("timestamp", checkin.get("timestamp").getAsLong());
            c.addProperty("deltaScore", 1);
            c.add("entry", poi(p));
            related.add(c);
        }
        JsonArray levels = new JsonArray();
        for (int level : new int[]{1, 5, 10}) {
            JsonObject l = new JsonObject();
            l.addProperty("score", level);
            levels.add(l);
        }
        JsonObject images = new JsonObject();
        images.addProperty("defaultImage", MEDIA + "/photo/achievement_4000ers_small.jpg");
        images.addProperty("landscape", MEDIA + "/photo/achievement_4000ers_landscape.jpg");
        JsonObject details = new JsonObject();
        details.add("items", items);
        JsonObject achievement = new JsonObject();
        achievement.addProperty("created", "2020-01-01");
        achievement.addProperty("updated", LocalDate.now().toString());
        achievement.addProperty("challengeType", "4000ers");
        achievement.addProperty("metricSystemUsage", "metric");
        achievement.addProperty("name", "Four-thousanders");
        achievement.addProperty("description", "Peaks of 4000 m and more");
        achievement.addProperty("score", score);
        achievement.addProperty("referenceDate", LocalDate.now().toEpochDay() * 86400);
        achievement.add("relatedCheckins", related);
        achievement.add("awardLevels", levels);
        achievement.add("images", images);
        achievement.add("details", details);
        JsonArray list = new JsonArray();
        list.add(achievement);
        JsonObject o = new JsonObject();
        o.add("achievements", list);
        return o;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) if (e.getAsString().equals(value)) return true;
        return false;
    }

    // ---------------------------------------------------------------- trails

    private void sharedTrail(HttpExchange ex, String method, String[] seg) throws IOException {
        if (method.equals("POST") && seg.length == 3) {
            String id = UUID.randomUUID().toString();
            sharedTrails.put(id, multipartFile(ex));
            JsonObject o = new JsonObject();
            o.addProperty("trail_id", id);
            send(ex, 200, o);
        } else if (method.equals("GET") && seg.length == 4 && sharedTrails.containsKey(seg[3])) {
            // the app reads the shared trail's GPX text from the answer's "data" (TrailResponse)
            JsonObject o = new JsonObject();
            o.addProperty("trail_id", seg[3]);
            o.addProperty("data", new String(sharedTrails.get(seg[3]), StandardCharsets.UTF_8));
            send(ex, 200, o);
        } else {
            send(ex, 404, error("no trail"));
        }
    }

    /**
     * ProfileSynchronisationApi: the account's trails, kept by id with the hashes the app computed.
     * States are the app's (app.update.StateParser): "actual" when both sides agree, "outdated" when
     * the server holds what the app lacks, "updated" when the app holds what the server lacks,
     * "created" and "deleted" for what a call made or removed, "not_found" for an unknown trail.
     */
    private void userDatabase(HttpExchange ex, Account a, String method, String path) throws IOException {
        Map<String, JsonObject> trails = userTrails.computeIfAbsent(a.id, k -> new ConcurrentHashMap<>());
        java.util.Set<String> deleted = deletedTrails.computeIfAbsent(a.id, k -> ConcurrentHashMap.newKeySet());
        if (method.equals("POST") && path.equals("trails")) {
            JsonObject trail = body(ex).getAsJsonObject();
            String id = trail.get("id").getAsString();
            JsonObject held = trails.get(id);
            // a section the app left out (null) keeps what the server held
            for (String section : new String[]{"properties", "rawSamples"}) {
                if ((!trail.has(section) || trail.get(section).isJsonNull()) && held != null && held.has(section)) trail.add(section, held.get(section));
            }
            trails.put(id, trail);
            deleted.remove(id);
            JsonObject states = new JsonObject();
            states.addProperty("properties", "updated");
            states.addProperty("rawSamples", "updated");
            JsonObject o = state(held == null ? "created" : "updated");
            o.add("states", states);
            send(ex, 200, o);
        } else if (path.startsWith("trails/")) {
            String id = path.substring("trails/".length());
            JsonObject trail = method.equals("DELETE") ? trails.remove(id) : trails.get(id);
            if (trail == null) {
                send(ex, 404, state("not_found"));
            } else if (method.equals("DELETE")) {
                deleted.add(id);
                send(ex, 200, state("deleted"));
            } else {
                JsonObject o = state("actual");
                o.add("trail", trail);
                send(ex, 200, o);
            }
        } else if (method.equals("POST") && path.equals("compare/trail")) {
            JsonArray states = new JsonArray();
            for (JsonElement e : body(ex).getAsJsonArray()) {
                JsonObject h = e.getAsJsonObject();
                String id = h.get("id").getAsString();
                JsonObject held = trails.get(id);
                JsonObject s = new JsonObject();
                s.addProperty("id", id);
                if (held == null) {
                    s.addProperty("state", "updated");
                } else {
                    String properties = sectionState(held, h, "properties");
                    String rawSamples = sectionState(held, h, "rawSamples");
                    s.add("properties", state(properties));
                    s.add("rawSamples", state(rawSamples));
                    s.addProperty("state", properties.equals(rawSamples) ? properties : "updated");
                }
                states.add(s);
            }
            send(ex, 200, states);
        } else if (method.equals("POST") && path.equals("compare/trails")) {
            JsonObject request = body(ex).getAsJsonObject();
            JsonArray children = new JsonArray();
            JsonArray toAdd = new JsonArray();
            JsonArray toRemove = new JsonArray();
            java.util.Set<String> client = new java.util.HashSet<>();
            for (JsonElement e : request.getAsJsonArray("children")) {
                JsonObject c = e.getAsJsonObject();
                String id = c.get("id").getAsString();
                client.add(id);
                JsonObject held = trails.get(id);
                if (deleted.contains(id)) {
                    toRemove.add(id);
                } else if (held == null) {
                    toAdd.add(id);
                } else if (!trailHash(held).equals(c.get("hash").getAsString())) {
                    JsonObject child = new JsonObject();
                    child.addProperty("id", id);
                    child.addProperty("state", "outdated");
                    children.add(child);
                }
            }
            for (String id : trails.keySet()) {
                if (client.contains(id)) continue;
                JsonObject child = new JsonObject();
                child.addProperty("id", id);
                child.addProperty("state", "outdated");
                children.add(child);
            }
            boolean same = children.isEmpty() && toAdd.isEmpty() && toRemove.isEmpty();
            if (same) agreedTrailsHash.put(a.id, request.get("hash").getAsString());
            JsonObject o = state(same ? "actual" : "outdated");
            o.addProperty("id", request.get("id").getAsString());
            o.add("children", children);
            o.add("childrenToAdd", toAdd);
            o.add("childrenToRemove", toRemove);
            send(ex, 200, o);
        } else if (method.equals("POST") && path.equals("compare/profile")) {
            // the "trails" child is actual while its hash is the one the last agreeing compare/trails had
            JsonObject request = body(ex).getAsJsonObject();
            JsonArray children = new JsonArray();
            boolean same = true;
            for (JsonElement e : request.getAsJsonArray("children")) {
                JsonObject c = e.getAsJsonObject();
                boolean actual = c.get("hash").getAsString().equals(agreedTrailsHash.get(a.id));
                same &= actual;
                JsonObject child = new JsonObject();
                child.addProperty("id", c.get("id").getAsString());
                child.addProperty("state", actual ? "actual" : "outdated");
                children.add(child);
            }
            JsonObject o = state(same ? "actual" : "outdated");
            o.addProperty("id", request.get("id").getAsString());
            o.add("children", children);
            send(ex, 200, o);
        } else {
            send(ex, 404, error("no route " + method + " userDatabase/" + path));
        }
    }

    /** A trail's hash as the app computes it (TrailSynchronisation): its sections' hashes and the empty string's, hashed. */
    private static String trailHash(JsonObject trail) {
        return sha256(trail.getAsJsonObject("properties").get("hash").getAsString() + ","
                + trail.getAsJsonObject("rawSamples").get("hash").getAsString() + "," + sha256(""));
    }

    private static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "actual" when the app's hash of a trail section is the server's, else "updated" (the app's copy wins). */
    private static String sectionState(JsonObject held, JsonObject hashes, String section) {
        String server = held.has(section) && held.get(section).isJsonObject() ? held.getAsJsonObject(section).get("hash").getAsString() : null;
        String app = hashes.has(section) && hashes.get(section).isJsonObject() ? hashes.getAsJsonObject(section).get("hash").getAsString() : null;
        return server != null && server.equals(app) ? "actual" : "updated";
    }

    // ---------------------------------------------------------------- plumbing

    private static JsonObject state(String state) {
        JsonObject o = new JsonObject();
        o.addProperty("state", state);
        return o;
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("ok", 1);
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    private static JsonElement body(HttpExchange ex) throws IOException {
        try (InputStreamReader in = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        }
    }

    /** The bytes of the first part of a multipart/form-data body. */
    private static byte[] multipartFile(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (!type.contains("boundary=")) return body;
        byte[] boundary = ("\r\n--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0) + 4;
        int end = indexOf(body, boundary, start);
        if (start < 4 || end < 0) throw new IllegalArgumentException("bad multipart body");
        byte[] part = new byte[end - start];
        System.arraycopy(body, start, part, 0, part.length);
        return part;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A photo for a path no one uploaded (the places' pictures): one colour, picked from the path. */
    private static byte[] placeholderPhoto(String path) {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.4f, 0.8f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, JsonElement json) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        sendBytes(ex, status, GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendPage(HttpExchange ex, int status, String text) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        sendBytes(ex, status, ("<html><body><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static Double number(String s) {
        return s == null ? null : Double.valueOf(s);
    }

    private static String fold(String s) {
        return java.text.Normalizer.normalize(s, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
