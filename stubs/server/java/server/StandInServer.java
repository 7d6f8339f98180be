// Stand-in for the app's server: the REST API of app.interceptors.CommentRepository, on 127.0.0.1, over stubs/server/catalogue.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * A small HTTP server on 127.0.0.1 that answers the app's REST calls. Titles, genres, networks,
 * settings and the account come from the catalogue file (stubs/server/catalogue.json, or the
 * standin.catalogue system property); what users post (comments, ratings, reports, favourites,
 * preferences, history removals, sign-ins, registrations) is kept in memory. A request with
 * "Authorization: Bearer <token>" is made by the user the token was given to; an unknown token is
 * refused with 401. The purchase-code check always refuses, and no payment is ever on record.
 */
public final class StandInServer {
    private static final int PAGE_SIZE = 6;
    private static final List<String> TYPES = List.of("movie", "serie", "anime", "streaming");

    /** Every request received, as "METHOD /path?query", plus " " and the body when it had one. */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());
    /** Posted comments: id, user_id, user_name, comment, media_id and on ("media" or "episode"). */
    public final List<JsonObject> comments = Collections.synchronizedList(new ArrayList<>());
    /** Posted ratings and reviews, one per user and title: user_id, media_id, rating, type. */
    public final List<JsonObject> ratings = Collections.synchronizedList(new ArrayList<>());
    /** Reports on titles and comments, and suggestions: their form fields plus "kind". */
    public final List<JsonObject> reports = Collections.synchronizedList(new ArrayList<>());
    /** Favourites per user id, each as "type/id". */
    public final Map<Integer, Set<String>> favorites = new ConcurrentHashMap<>();
    /** Paths (as "api/user") a test has taken down: they are answered 503. */
    public final Set<String> down = ConcurrentHashMap.newKeySet();

    private final JsonObject catalogue;
    private final List<JsonObject> media = new ArrayList<>();
    /** The accounts by id: the catalogue's, and those registered since the start. */
    public final Map<Integer, JsonObject> accounts = new ConcurrentHashMap<>();
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    private final Map<Integer, JsonObject> preferences = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;

    private StandInServer(int port) throws IOException {
        Path file = Path.of(System.getProperty("standin.catalogue", "stubs/server/catalogue.json"));
        catalogue = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        catalogue.getAsJsonArray("media").forEach(m -> media.add(m.getAsJsonObject()));
        catalogue.getAsJsonArray("accounts").forEach(a -> accounts.put(a.getAsJsonObject().get("id").getAsInt(), a.getAsJsonObject().deepCopy()));
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on the given port (0: any free port). */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL the app's Retrofit client takes, "http://127.0.0.1:<port>/". */
    /** The settings the server answers with; a test may change them before the app asks. */
    public JsonObject settings() {
        return catalogue.getAsJsonObject("settings");
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The calls of the app's API interface, each a method pattern, a path pattern and its answer. */
    private void routes() {
        on("GET", "api/settings", c -> {
            // The settings answer carries the subscription plans too, as the home screen's plans dialog reads them from it.
            JsonObject settings = catalogue.getAsJsonObject("settings").deepCopy();
            settings.add("plans", catalogue.get("plans"));
            return settings;
        });
        on("GET", "api/plans", c -> object("plans", catalogue.get("plans")));
        on("GET", "api/config", c -> catalogue.get("config"));
        on("GET", "api/license/verify", c -> {
            throw new Refusal(403, "This purchase code is not valid.");
        });

        on("GET", "api/media/episode/(\\d+)", c -> episode(c.group(1)));
        // an episode's links: its videos, also as the items the continue-watching row's choices read
        on("GET", "api/media/episode/(\\d+)/links", c -> {
            JsonObject episode = episode(c.group(1)).deepCopy();
            episode.add("items", episode.get("videos"));
            return object("episodes", Stream.of(episode).collect(toArray()));
        });
        on("GET", "api/media/(movie|serie|anime|streaming|any)/(\\d+)", c -> out(find(c.group(2), c.group(1))));
        on("GET", "api/media/serie/(\\d+)/seasons", c -> object("episodes", episodes(find(c.group(1), "serie")).map(this::served).collect(toArray())));
        on("GET", "api/media/anime/season/(\\d+)", c -> object("data", seasonEpisodes(c.group(1))));
        on("GET", "videos/(\\d+)\\.m3u8", c -> new JsonPrimitive(variants(c.group(1))));
        on("GET", "api/media/any/(\\d+)/related", c -> page(related(find(c.group(1), "any")), "1"));
        on("GET", "api/media/any/(\\d+)/streams", c -> object("streams", array(find(c.group(1), "any"), "videos")));
        // the link resolver: the qualities of a video host's link (the catalogue's "qualities" of the video with that link)
        // (a movie's download links too, served at this server's address, as are their qualities' relative addresses)
        on("GET", "api/resolve", c -> media.stream().flatMap(m -> Stream.concat(Stream.of(m), episodes(m))).flatMap(m -> Stream.concat(array(m, "videos").asList().stream(), array(m, "download_links").asList().stream())).map(JsonElement::getAsJsonObject)
                .filter(v -> text(v, "link").equals(c.query.get("link").replace(url(), ""))).findFirst()
                .map(v -> array(v, "qualities").deepCopy()).map(qualities -> {
                    qualities.forEach(q -> q.getAsJsonObject().addProperty("url", URI.create(url()).resolve(text(q.getAsJsonObject(), "url")).toString()));
                    return qualities;
                }).orElseThrow(() -> new Refusal(404, "No such link.")));
        on("GET", "api/upcoming/(\\d+)", c -> upcoming(find(c.group(1), "any")));
        on("GET", "api/upcoming", c -> object("upcoming", list("upcoming", null).stream().map(this::out).collect(toArray())));
        on("GET", "api/lists/latestepisodes", c -> page(latestEpisodes(c.query.getOrDefault("filter", "serie")), c.query.get("page")));
        on("GET", "api/lists/(.+)", c -> page(list(c.group(1), c.query.get("filter")), c.query.get("page")));
        on("GET", "api/streaming", c -> page(list("streaming", null), "1"));
        on("GET", "api/streaming/latest", c -> page(list("streaming/latest", null), "1"));
        on("GET", "api/search", c -> object("data", list("search", c.query.get("q")).stream().map(this::out).collect(toArray())));

        on("GET", "api/genres", c -> object("genres", catalogue.get("genres")));
        on("GET", "api/networks", c -> object("networks", catalogue.get("networks")));
        on("GET", "api/languages", c -> catalogue.get("languages"));
        on("GET", "api/casters", c -> object("cast", media.stream().filter(StandInServer::released)
                .flatMap(m -> array(m, "cast").asList().stream()).collect(toArray())));
        // a cast member's details (the cast member's screen): their first entry, with the title it is in as "value"
        on("GET", "api/casters/(.+)", c -> media.stream().filter(StandInServer::released).flatMap(m -> array(m, "cast").asList().stream()
                .map(JsonElement::getAsJsonObject).filter(member -> text(member, "name").equals(c.group(1))).map(member -> {
                    JsonObject details = member.deepCopy();
                    details.add("value", out(m));
                    return details;
                })).findFirst().orElseThrow(() -> new Refusal(404, "No such cast member.")));
        on("GET", "api/credits/(imdb|movie|anime)/(\\d+)", c -> object("cast", array(find(c.group(2), "any"), "cast")));

        on("GET", "api/comments/(movie|media|streaming|episode)/(\\d+)", c -> object("comments",
                stored(comments, "on", commentTarget(c.group(1)), c.group(2))));
        on("POST", "api/comments/(movie|episode|anime)", c -> comment(c, commentTarget(c.group(1))));
        on("POST", "api/comments/report", c -> report(c, "comment"));
        on("POST", "api/reports", c -> report(c, "title"));
        on("POST", "api/suggestions", c -> report(c, "suggestion"));
        on("GET", "api/reviews/(\\d+)", c -> object("comments", stored(ratings, null, null, c.group(1))));
        on("POST", "api/(ratings|reviews)", this::rate);

        on("GET|POST|DELETE", "api/favorites/(movie|serie|streaming|anime)/(\\d+)", this::favorite);
        on("GET", "api/favorites/(movies|series|animes|streaming)", this::favourites);
        on("DELETE", "api/history/(\\d+)", this::removeHistory);

        on("POST", "api/login", this::login);
        on("POST", "api/register", this::register);
        on("GET", "api/user(/profiles|/devices)?", c -> user(account(c.user())));
        on("POST", "api/user/verification/resend", c -> user(account(c.user())));
        // The app sends the user's id without a token (the phone check's unauthenticated client).
        on("POST", "api/user/verified", c -> {
            JsonObject account = account(c.user != null ? c.user : Integer.parseInt(c.form.getOrDefault("user_id", "0")));
            account.addProperty("verified", 1);
            account.addProperty("email_verified", 1);
            return user(account);
        });
        on("POST", "api/user/profiles/update", this::updateProfile);
        on("POST", "api/user/profiles/add", this::addProfile);
        on("DELETE", "api/user/devices/(\\d+)", c -> {
            JsonObject account = account(c.user());
            if (!array(account, "devices").asList().removeIf(d -> text(d.getAsJsonObject(), "id").equals(c.group(1)))) {
                throw new Refusal(404, "No such device.");
            }
            return user(account);
        });
        on("POST", "api/user/update", this::updateUser);
        on("DELETE", "api/user", c -> {
            int id = c.user();
            accounts.remove(id);
            tokens.values().removeIf(owner -> owner == id);
            return new JsonObject();
        });
        on("POST", "api/password/reset", this::resetPassword);
        // every coupon is refused, in a normal answer whose status is 0
        on("POST", "api/coupons/apply", c -> {
            c.user();
            return status(0, "This coupon is not valid.");
        });
        // No payment is ever on record: the subscription checks find the user unpaid, so the
        // account's plan ends ("expired") and it is unpaid from then on.
        on("GET", "api/subscriptions/(paypal|stripe)", c -> {
            account(c.user()).addProperty("premium", 0);
            JsonObject user = user(account(c.user()));
            user.addProperty("subscription", "expired");
            return user;
        });
        // A paid plan the app records after a capture (only a test's own call makes one here): the
        // account becomes premium on that plan until its duration ends.
        on("POST", "api/subscriptions/(paypal|stripe)", c -> {
            JsonObject account = account(c.user());
            JsonObject plan = catalogue.getAsJsonArray("plans").asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(p -> text(p, "id").equals(c.form.get("plan_id"))).findFirst().orElseThrow(() -> new Refusal(422, "No such plan."));
            account.addProperty("premium", 1);
            account.addProperty("type", c.group(1));
            account.addProperty("plan_name", text(plan, "name"));
            account.addProperty("expired_in", java.time.LocalDate.now().plusDays(plan.get("duration").getAsInt()).toString());
            JsonObject answer = status(1, "Subscription recorded.");
            answer.addProperty("subscription", "active");
            return answer;
        });
        on("GET", "api/accounts/(\\d+)", c -> {
            c.user();
            return user(account(Integer.parseInt(c.group(1))));
        });
        on("GET", "api/accounts/(\\d+)/settings", c -> {
            c.user();
            return preferences(account(Integer.parseInt(c.group(1))).get("id").getAsInt());
        });
        on("GET", "api/user/preferences", c -> preferences(c.user()));
        on("POST", "api/user/preferences", c -> {
            preferences(c.user()).addProperty("onesignal_id", c.form.get("onesignal_id"));
            return status(1, "Preferences saved.");
        });
    }

    // ---- titles and lists ----

    private JsonObject find(String id, String type) {
        return media.stream()
                .filter(m -> text(m, "id").equals(id) && (type.equals("any") || type.equals(text(m, "type"))))
                .findFirst().orElseThrow(() -> new Refusal(404, "No such title."));
    }

    private Stream<JsonObject> episodes(JsonObject title) {
        return array(title, "seasons").asList().stream()
                .flatMap(season -> array(season.getAsJsonObject(), "episodes").asList().stream())
                .map(JsonElement::getAsJsonObject);
    }

    /** An episode whose stream is a playlist gets this server's address for it. */
    private JsonObject served(JsonObject episode) {
        if (!text(episode, "stream_url").endsWith(".m3u8")) {
            return episode;
        }
        JsonObject copy = episode.deepCopy();
        copy.addProperty("stream_url", url() + "videos/" + text(episode, "id") + ".m3u8");
        return copy;
    }

    private JsonObject episode(String id) {
        return media.stream().flatMap(this::episodes).filter(e -> text(e, "id").equals(id))
                .findFirst().orElseThrow(() -> new Refusal(404, "No such episode."));
    }

    /**
     * The episodes of one anime season, each streamable with two servers: its stream file, and an
     * HLS master playlist on this server whose variants are the qualities the app's link resolver
     * offers (extractor_type 1).
     */
    private JsonArray seasonEpisodes(String seasonId) {
        JsonObject season = media.stream().filter(m -> text(m, "type").equals("anime"))
                .flatMap(m -> array(m, "seasons").asList().stream()).map(JsonElement::getAsJsonObject)
                .filter(s -> text(s, "id").equals(seasonId)).findFirst().orElseThrow(() -> new Refusal(404, "No such season."));
        return array(season, "episodes").asList().stream().map(e -> {
            JsonObject episode = e.getAsJsonObject().deepCopy();
            episode.addProperty("stream_available", 1);
            episode.addProperty("status", 1);
            JsonObject direct = new JsonObject();
            direct.addProperty("server", "Server 1");
            direct.add("link", episode.get("stream_url"));
            JsonObject resolved = new JsonObject();
            resolved.addProperty("server", "Server 2");
            resolved.addProperty("link", url() + "videos/" + text(episode, "id") + ".m3u8");
            resolved.addProperty("extractor_type", 1);
            JsonArray videos = new JsonArray();
            videos.add(direct);
            videos.add(resolved);
            episode.add("videos", videos);
            episode.add("items", videos);
            return episode;
        }).collect(toArray());
    }

    /** An episode's HLS master playlist: a 720p and a 360p variant. */
    private static String variants(String id) {
        return "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=2800000,RESOLUTION=1280x720\n" + id + "/720.m3u8\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360\n" + id + "/360.m3u8\n";
    }

    /** A title as the app reads it: genre and network ids replaced by the catalogue's entries. */
    private JsonObject out(JsonObject title) {
        JsonObject copy = title.deepCopy();
        for (String group : List.of("genres", "networks")) {
            copy.add(group, entries(group, title).collect(toArray()));
        }
        // an upcoming title carries the image its card shows
        if (!released(title)) {
            copy.add("image_url", title.get("poster_path"));
        }
        // subtitle links are served here (subtitles/<name>.zip), so they carry this server's address
        array(copy, "subtitles").forEach(sub -> sub.getAsJsonObject().addProperty("url", url() + text(sub.getAsJsonObject(), "url")));
        array(copy, "seasons").forEach(season -> array(season.getAsJsonObject(), "episodes").forEach(episode -> array(episode.getAsJsonObject(), "videos")
                .forEach(video -> array(video.getAsJsonObject(), "subtitles").forEach(sub -> sub.getAsJsonObject().addProperty("link", url() + text(sub.getAsJsonObject(), "link"))))));
        // once users rated it, its rating is their ratings' average
        JsonArray rated = stored(ratings, null, null, text(title, "id"));
        if (!rated.isEmpty()) {
            copy.addProperty("rating", average(rated));
            copy.addProperty("vote_average", average(rated));
        }
        // so do download links (their files are the player's files, videos/<any>)
        array(copy, "download_links").forEach(link -> link.getAsJsonObject().addProperty("link", url() + text(link.getAsJsonObject(), "link")));
        array(copy, "download_links").forEach(link -> link.getAsJsonObject().addProperty("url", text(link.getAsJsonObject(), "link")));
        return copy;
    }

    private Stream<JsonObject> entries(String group, JsonObject title) {
        Set<String> ids = array(title, group).asList().stream().map(JsonElement::getAsString).collect(Collectors.toSet());
        return catalogue.getAsJsonArray(group).asList().stream().map(JsonElement::getAsJsonObject)
                .filter(entry -> ids.contains(text(entry, "id")));
    }

    private static boolean released(JsonObject title) {
        return text(title, "release_date").compareTo(LocalDate.now().toString()) <= 0;
    }

    /**
     * The titles of a named list. The name's last segment is the list ("movies", "series",
     * "animes", "streaming", "featured", "popular", "trending", "top_rated", "latest", "year", "upcoming",
     * "genres", "networks", "cast", "search", and the home screen's "pinned", "premium", "kids", "choosed",
     * "recommended", "newreleases", "boxoffice", "topteen", "animesEpisodesAll"); a leading media
     * type ("anime/genres") keeps that
     * type only, as do the home screen's "latest"/"popular" names with a type ("latestmovies",
     * "popularseries"). Upcoming holds the titles not yet released, every other list the released ones.
     */
    private List<JsonObject> list(String name, String filter) {
        Matcher typed = Pattern.compile("(latest|popular)(movies|series|animes)").matcher(name);
        if (typed.matches()) {
            name = typed.group(2).replaceAll("s$", "") + "/" + typed.group(1);
        }
        String[] parts = name.split("/");
        String kind = parts[parts.length - 1];
        String type = parts.length > 1 && TYPES.contains(parts[0]) ? parts[0] : null;
        Stream<JsonObject> titles = media.stream()
                .filter(m -> (type == null || type.equals(text(m, "type"))) && released(m) != kind.equals("upcoming"));
        return (switch (kind) {
            // "movies" holds the type "movie", "series" "serie", "animes" "anime"
            case "movies", "series", "animes", "streaming" -> titles.filter(m -> kind.startsWith(text(m, "type")));
            case "featured" -> titles.filter(m -> number(m, "featured") == 1);
            case "popular" -> titles.sorted(highest("views"));
            case "trending" -> titles.sorted(highest("popularity"));
            case "top_rated" -> titles.sorted(highest("vote_average"));
            case "latest", "newreleases" -> titles.sorted(newest());
            // the top rated row's "see all" (latest movies & series, ten at most) and the networks
            // row's "see all" (latest animes)
            case "topteen" -> titles.filter(m -> text(m, "type").matches("movie|serie")).sorted(newest()).limit(10);
            case "animesEpisodesAll" -> titles.filter(m -> text(m, "type").equals("anime")).sorted(newest());
            // the catalogue's flags for the home screen's picked rows
            case "pinned", "premium", "kids", "choosed" -> titles.filter(m -> number(m, kind) == 1);
            case "recommended" -> titles.filter(m -> number(m, "vote_average") >= 7.5).sorted(highest("popularity"));
            case "boxoffice" -> titles.filter(m -> text(m, "type").equals("movie")).sorted(highest("views"));
            // newest release year first; titles of one year keep the catalogue's order
            case "year" -> titles.sorted(Comparator.comparing((JsonObject m) -> text(m, "release_date").substring(0, 4)).reversed());
            case "upcoming" -> titles.sorted(Comparator.comparing((JsonObject m) -> text(m, "release_date")));
            case "genres", "networks" -> titles.filter(m -> entries(kind, m)
                    .anyMatch(entry -> text(entry, "id").equals(filter) || text(entry, "name").equalsIgnoreCase(filter)));
            // a cast member's titles (the cast member's screen), by the member's name
            case "cast" -> titles.filter(m -> array(m, "cast").asList().stream().anyMatch(c -> text(c.getAsJsonObject(), "name").equalsIgnoreCase(filter)));
            case "search" -> titles.filter(m -> filter != null && !filter.isBlank()
                    && (text(m, "title") + " " + text(m, "name")).toLowerCase().contains(filter.toLowerCase()));
            default -> throw new Refusal(404, "No such list.");
        }).collect(Collectors.toList());
    }

    /** Newest release first. */
    private static Comparator<JsonObject> newest() {
        return Comparator.comparing((JsonObject m) -> text(m, "release_date")).reversed();
    }

    /** The episodes of the released titles of one type, newest first, as LatestEpisodes reads them (with their videos and their title's premium flag). */
    private List<JsonObject> latestEpisodes(String type) {
        return media.stream().filter(m -> text(m, "type").equals(type) && released(m))
                .sorted(newest())
                .flatMap(m -> episodes(m).sorted(highest("episode_number")).map(e -> {
                    JsonObject episode = new JsonObject();
                    episode.add("episode_id", e.get("id"));
                    episode.addProperty("title", text(m, "name") + " - " + text(e, "name"));
                    episode.addProperty("type", type);
                    // an anime's episode streams through its HLS master playlist (its season's second server), a serie's from its file here
                    episode.addProperty("link", type.equals("anime") ? url() + "videos/" + text(e, "id") + ".m3u8" : text(e, "stream_url").replace("http://127.0.0.1/", url()));
                    episode.add("premium", m.get("premium"));
                    episode.add("videos", e.has("videos") ? e.get("videos") : new JsonArray());
                    episode.add("episode_link", e.get("stream_url"));
                    episode.add("direct_link", episode.get("link"));
                    episode.addProperty("available_flag", e.has("status") ? e.get("status").getAsInt() : 1);
                    episode.add("episode_type", m.get("premium"));
                    return episode;
                })).collect(Collectors.toList());
    }

    private List<JsonObject> related(JsonObject title) {
        Set<String> genres = array(title, "genres").asList().stream().map(JsonElement::getAsString).collect(Collectors.toSet());
        return media.stream().filter(m -> m != title && released(m)
                && array(m, "genres").asList().stream().anyMatch(g -> genres.contains(g.getAsString()))).collect(Collectors.toList());
    }

    /** One page of a list, as MediaPage reads it: data, current_page, last_page. */
    private JsonObject page(List<JsonObject> titles, String page) {
        int current = Math.max(1, page == null ? 1 : Integer.parseInt(page));
        JsonObject reply = object("data", titles.stream().skip((long) (current - 1) * PAGE_SIZE).limit(PAGE_SIZE)
                .map(this::out).collect(toArray()));
        reply.addProperty("current_page", current);
        reply.addProperty("last_page", Math.max(1, (titles.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        reply.addProperty("total", titles.size());
        return reply;
    }

    private JsonObject upcoming(JsonObject title) {
        if (released(title)) {
            throw new Refusal(404, "No such upcoming title.");
        }
        JsonObject reply = new JsonObject();
        for (String key : List.of("id", "title", "backdrop_path", "label", "release_date", "trailer_url")) {
            reply.add(key, title.get(key));
        }
        reply.add("image_url", title.get("poster_path"));
        return reply;
    }

    // ---- what users post ----

    private static String commentTarget(String path) {
        return path.equals("episode") ? "episode" : "media";
    }

    private JsonElement comment(Call c, String target) {
        JsonObject account = account(c.user());
        String mediaId = c.form.getOrDefault("media_id", "");
        if (target.equals("episode")) {
            episode(mediaId);
        } else {
            find(mediaId, "any");
        }
        JsonObject comment = new JsonObject();
        synchronized (comments) {
            comment.addProperty("id", comments.size() + 1);
            comment.add("user_id", account.get("id"));
            comment.add("user_name", account.get("name"));
            comment.addProperty("comment", c.form.get("comment"));
            comment.addProperty("media_id", mediaId);
            comment.addProperty("on", target);
            comment.addProperty("created_at", LocalDate.now().toString());
            comments.add(comment);
        }
        return comment;
    }

    private JsonElement report(Call c, String kind) {
        JsonObject report = new JsonObject();
        c.form.forEach(report::addProperty);
        report.addProperty("kind", kind);
        reports.add(report);
        return report;
    }

    private JsonElement rate(Call c) {
        int user = c.user();
        String mediaId = text(find(c.form.getOrDefault("media_id", ""), "any"), "id");
        JsonObject rating = new JsonObject();
        rating.addProperty("user_id", user);
        rating.addProperty("media_id", mediaId);
        rating.addProperty("rating", Double.parseDouble(c.form.getOrDefault("rating", "0")));
        rating.addProperty("type", c.form.get("type"));
        synchronized (ratings) {
            ratings.removeIf(r -> number(r, "user_id") == user && text(r, "media_id").equals(mediaId));
            ratings.add(rating);
        }
        JsonArray all = stored(ratings, null, null, mediaId);
        JsonObject reply = new JsonObject();
        reply.addProperty("media_id", mediaId);
        reply.addProperty("rating", average(all));
        reply.addProperty("votes", all.size());
        return reply;
    }

    private static double average(JsonArray ratings) {
        return ratings.asList().stream().mapToDouble(r -> number(r.getAsJsonObject(), "rating")).average().orElse(0);
    }

    /** The stored items about one title (and, when key is given, with key equal to value). */
    private static JsonArray stored(List<JsonObject> items, String key, String value, String mediaId) {
        synchronized (items) {
            return items.stream().filter(i -> text(i, "media_id").equals(mediaId) && (key == null || text(i, key).equals(value)))
                    .collect(toArray());
        }
    }

    /** GET tells whether the title is among the user's favourites (status 1) or not (0); POST adds, DELETE removes. */
    private JsonElement favorite(Call c) {
        find(c.group(2), "any");
        String key = c.group(1) + "/" + c.group(2);
        Set<String> mine = favorites.computeIfAbsent(c.user(), u -> ConcurrentHashMap.newKeySet());
        if (c.method.equals("POST")) {
            mine.add(key);
        } else if (c.method.equals("DELETE")) {
            mine.remove(key);
        }
        return mine.contains(key) ? status(1, "In favourites.") : status(0, "Not in favourites.");
    }

    private JsonElement removeHistory(Call c) {
        JsonArray history = account(c.user()).getAsJsonArray("history");
        for (int i = 0; i < history.size(); i++) {
            if (history.get(i).getAsString().equals(c.group(1))) {
                history.remove(i);
                return out(find(c.group(1), "any"));
            }
        }
        throw new Refusal(404, "Not in the history.");
    }

    // ---- accounts ----

    /** Signs in with the stored email and password; the answer is the user plus a new access token. */
    private JsonElement login(Call c) {
        JsonObject account = accounts.values().stream()
                .filter(a -> text(a, "email").equalsIgnoreCase(c.form.get("email")) && text(a, "password").equals(c.form.get("password")))
                .findFirst().orElseThrow(() -> new Refusal(401, "These credentials do not match our records."));
        String token = UUID.randomUUID().toString();
        tokens.put(token, account.get("id").getAsInt());
        JsonObject reply = user(account);
        reply.addProperty("access_token", token);
        reply.addProperty("token_type", "Bearer");
        return reply;
    }

    /** Adds an account for a new email with a name and a password; it has no profiles and nothing verified yet. */
    private JsonElement register(Call c) {
        String email = c.form.getOrDefault("email", "").trim();
        if (c.form.getOrDefault("name", "").isBlank() || !email.matches("[^@\\s]+@[^@\\s]+") || c.form.getOrDefault("password", "").isEmpty()) {
            throw new Refusal(422, "A name, an email and a password are required.");
        }
        JsonObject account = new JsonObject();
        synchronized (accounts) {
            if (accounts.values().stream().anyMatch(a -> text(a, "email").equalsIgnoreCase(email))) {
                throw new Refusal(422, "The email has already been taken.");
            }
            account.addProperty("id", accounts.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1);
            account.addProperty("name", c.form.get("name"));
            account.addProperty("email", email);
            account.addProperty("password", c.form.get("password"));
            account.addProperty("verified", 0);
            account.addProperty("email_verified", 0);
            account.addProperty("premium", 0);
            account.add("profiles", new JsonArray());
            account.add("history", new JsonArray());
            accounts.put(account.get("id").getAsInt(), account);
        }
        return user(account);
    }

    private JsonObject account(int id) {
        JsonObject account = accounts.get(id);
        if (account == null) {
            throw new Refusal(404, "No such account.");
        }
        return account;
    }

    /** The account as UserAuthInfo reads it, without its password, reset code and history. */
    private static JsonObject user(JsonObject account) {
        JsonObject user = account.deepCopy();
        user.remove("password");
        user.remove("reset_code");
        user.remove("history");
        user.add("user_id", account.get("id"));
        return user;
    }

    private JsonObject preferences(int user) {
        return preferences.computeIfAbsent(user, u -> new JsonObject());
    }

    private JsonElement updateProfile(Call c) {
        JsonObject account = account(c.user());
        for (JsonElement profile : account.getAsJsonArray("profiles")) {
            if (text(profile.getAsJsonObject(), "id").equals(c.form.get("profile_id"))) {
                profile.getAsJsonObject().addProperty("name", c.form.get("name"));
                return user(account);
            }
        }
        throw new Refusal(404, "No such profile.");
    }

    /** Adds a profile of the given name to the signed-in account, with the next free profile id. */
    private JsonElement addProfile(Call c) {
        JsonObject account = account(c.user());
        String name = c.form.getOrDefault("name", "").trim();
        if (name.isEmpty()) {
            throw new Refusal(422, "The name field is required.");
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("id", 1 + accounts.values().stream().flatMap(a -> array(a, "profiles").asList().stream())
                .mapToInt(p -> p.getAsJsonObject().get("id").getAsInt()).max().orElse(0));
        profile.add("user_id", account.get("id"));
        profile.addProperty("name", name);
        account.getAsJsonArray("profiles").add(profile);
        return user(account);
    }

    /**
     * Sets the signed-in account's name and email (the email no other account's), its password
     * when a new one is given and its avatar when a file was sent.
     */
    private JsonElement updateUser(Call c) {
        JsonObject account = account(c.user());
        String name = c.form.getOrDefault("name", "").trim();
        String email = c.form.getOrDefault("email", "").trim();
        if (name.isEmpty() || !email.contains("@") || accounts.values().stream()
                .anyMatch(a -> a != account && text(a, "email").equalsIgnoreCase(email))) {
            throw new Refusal(422, "The name or the email is not valid.");
        }
        account.addProperty("name", name);
        account.addProperty("email", email);
        if (!c.form.getOrDefault("password", "").isEmpty()) {
            account.addProperty("password", c.form.get("password"));
        }
        if (c.form.containsKey("avatar")) {
            account.addProperty("avatar", "http://127.0.0.1/images/avatars/" + c.form.get("avatar"));
        }
        return user(account);
    }

    /** Sets a new password when the email is an account's, the code is its reset code and both passwords agree. */
    private JsonElement resetPassword(Call c) {
        String password = c.form.get("password");
        JsonObject account = accounts.values().stream()
                .filter(a -> text(a, "email").equalsIgnoreCase(c.form.get("email")) && text(a, "reset_code").equals(c.form.get("code")))
                .findFirst().orElseThrow(() -> new Refusal(422, "The email or the code is not valid."));
        if (password == null || password.isEmpty() || !password.equals(c.form.get("password_confirmation"))) {
            throw new Refusal(422, "The passwords do not match.");
        }
        account.addProperty("password", password);
        return status(1, "Password changed.");
    }

    // ---- HTTP ----

    private void on(String methods, String path, Handler handler) {
        routes.add(new Route(Pattern.compile(methods), Pattern.compile(path), handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            byte[] body = exchange.getRequestBody().readAllBytes();
            received.add(exchange.getRequestMethod() + " " + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery())
                    + (body.length == 0 ? "" : " " + new String(body, StandardCharsets.UTF_8)));
            byte[] file = file(uri.getRawPath());
            if (file != null) {
                exchange.sendResponseHeaders(200, file.length);
                exchange.getResponseBody().write(file);
                return;
            }
            int code = 200;
            JsonElement reply;
            try {
                reply = dispatch(new Call(exchange, body));
            } catch (Refusal refusal) {
                code = refusal.code;
                reply = object("message", new JsonPrimitive(refusal.getMessage()));
            }
            // a text answer (a playlist) goes as it is, anything else as JSON
            boolean text = reply.isJsonPrimitive();
            byte[] out = (text ? reply.getAsString() : reply.toString()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", text ? "application/vnd.apple.mpegurl" : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(code, out.length);
            exchange.getResponseBody().write(out);
        } finally {
            exchange.close();
        }
    }

    /**
     * The files the player fetches: /videos/<any> but a title's playlist (/videos/<id>.m3u8, a
     * route) is twenty seconds of silence (8 kHz, 8-bit mono WAV) and /subtitles/<name>.zip a zip of stubs/server/subtitles/<name>.srt, .ass or .vtt;
     * null for any other path.
     */
    private byte[] file(String path) throws IOException {
        if (path.startsWith("/videos/") && !path.matches("/videos/\\d+\\.m3u8")) {
            java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + 160000).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            wav.put("RIFF".getBytes()).putInt(36 + 160000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                    .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(160000);
            while (wav.hasRemaining()) {
                wav.put((byte) 128);
            }
            return wav.array();
        }
        Matcher subtitle = Pattern.compile("/subtitles/(\\w+)\\.zip").matcher(path);
        if (!subtitle.matches()) {
            return null;
        }
        java.io.ByteArrayOutputStream zip = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip);
             Stream<Path> files = Files.list(Path.of("stubs/server/subtitles"))) {
            for (Path sub : files.filter(f -> f.getFileName().toString().startsWith(subtitle.group(1) + ".")).toList()) {
                out.putNextEntry(new java.util.zip.ZipEntry(sub.getFileName().toString()));
                out.write(Files.readAllBytes(sub));
            }
        }
        return zip.toByteArray();
    }

    private JsonElement dispatch(Call c) {
        if (down.contains(c.path)) {
            throw new Refusal(503, "Service unavailable.");
        }
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(c.path);
            if (matcher.matches()) {
                pathKnown = true;
                if (route.methods.matcher(c.method).matches()) {
                    c.match = matcher;
                    return route.handler.handle(c);
                }
            }
        }
        throw new Refusal(pathKnown ? 405 : 404, pathKnown ? "Method not allowed." : "Not found.");
    }

    private interface Handler {
        JsonElement handle(Call c);
    }

    private record Route(Pattern methods, Pattern path, Handler handler) {
    }

    /** An answer other than 200: the status code and the message sent as {"message": ...}. */
    private static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: method, path, query and form fields, and the user its bearer token names. */
    private final class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> form;
        final Integer user;
        Matcher match;

        Call(HttpExchange exchange, byte[] body) {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath().substring(1);
            query = fields(exchange.getRequestURI().getRawQuery());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            form = type.startsWith("multipart/form-data")
                    ? parts(new String(body, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9))
                    : fields(new String(body, StandardCharsets.UTF_8));
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            if (authorization != null && authorization.startsWith("Bearer ")) {
                user = tokens.get(authorization.substring(7));
                if (user == null) {
                    throw new Refusal(401, "Unauthenticated.");
                }
            } else {
                user = null;
            }
        }

        String group(int i) {
            return match.group(i);
        }

        /** The signed-in user's id; a request without a token is refused with 401. */
        int user() {
            if (user == null) {
                throw new Refusal(401, "Unauthenticated.");
            }
            return user;
        }
    }

    private static Map<String, String> fields(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** The parts of a multipart body: a text part's value, a file part's file name. */
    private static Map<String, String> parts(String body, String boundary) {
        Map<String, String> fields = new HashMap<>();
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
            if (name.find()) {
                String value = part.substring(split + 4);
                value = value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value;
                fields.put(name.group(1), file.find() ? file.group(1) : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    // ---- JSON ----

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static double number(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    private static JsonArray array(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || !value.isJsonArray() ? new JsonArray() : value.getAsJsonArray();
    }

    private static Comparator<JsonObject> highest(String key) {
        return Comparator.comparingDouble((JsonObject m) -> number(m, key)).reversed();
    }

    private static JsonObject object(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    private static JsonObject status(int status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        return reply;
    }

    private static <T extends JsonElement> Collector<T, ?, JsonArray> toArray() {
        return Collector.of(JsonArray::new, JsonArray::add, (a, b) -> {
            a.addAll(b);
            return a;
        });
    }

    /** A page of the titles of one kind ("animes" holds the type "anime") among the favourites of the user user_id names. */
    private JsonObject favourites(Call c) {
        c.user();
        Set<String> theirs = favorites.getOrDefault(Integer.valueOf(c.query.get("user_id")), Set.of());
        return page(media.stream().filter(m -> c.group(1).startsWith(text(m, "type"))
                && theirs.contains(text(m, "type") + "/" + text(m, "id"))).collect(Collectors.toList()), c.query.get("page"));
    }
}
