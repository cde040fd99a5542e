package info.renbedex;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A feed on 127.0.0.1 for the tests, given to the app through "feed.url": each path answers the
 * JSON put in {@link #feeds}, other paths fail with 500; every path asked is kept in order.
 */
final class FeedServer {

    static final Map<String, String> feeds = new ConcurrentHashMap<>();
    static final List<String> requests = new CopyOnWriteArrayList<>();
    static final String url;

    static {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getRawPath();
                requests.add(path);
                String feed = feeds.get(path);
                byte[] body = feed == null ? new byte[0] : feed.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(feed == null ? 500 : 200, feed == null ? -1 : body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            server.start();
            url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            System.setProperty("feed.url", url);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private FeedServer() {
    }

    static void reset() {
        feeds.clear();
        requests.clear();
    }

    /** Serves the entries as the label's feed, or as the feed of all posts when label is null. */
    static void serve(String label, String... entries) {
        feeds.put("/feeds/posts/default" + (label == null ? "" : "/-/" + label.replace(" ", "%20")),
                "{\"feed\":{" + (entries.length == 0 ? "" : "\"entry\":[" + String.join(",", entries) + "]") + "}}");
    }

    /** A Blogger entry; the content's quotes are escaped for JSON. */
    static String entry(String title, String date, String content, String thumbnail) {
        return "{\"title\":{\"$t\":\"" + title + "\"},\"published\":{\"$t\":\"" + date + "\"},"
                + "\"content\":{\"$t\":\"" + content.replace("\"", "\\\"") + "\"},"
                + "\"link\":[{\"rel\":\"replies\",\"href\":\"" + url + "c\"},{\"rel\":\"alternate\",\"href\":\"" + url + title.replace(' ', '-') + ".html\"}]"
                + (thumbnail == null ? "" : ",\"media$thumbnail\":{\"url\":\"" + url + thumbnail + "\"}") + "}";
    }
}
