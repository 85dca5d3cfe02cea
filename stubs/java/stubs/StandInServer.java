/*
 * Every request goes through one handler that parses it into a Request (query, form fields,
 * multipart fields and files) and hands it to Backend by path prefix, or else serves a file from
 * the data folder and then from Backend's uploads folder. An exception while parsing or answering
 * becomes a JSON 500 reply. forApp starts the server on a free port and sets the base-URL system
 * properties to point at it.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the servers that the app talks to and that cannot be had here: the district CMS
 * (its content files under /CMSApp/30036/ and its CMSMobile.asmx web service), the main REST API
 * (/api/), the queue-pass API (/queuepass/), the Facebook Graph API (/graph/) and the shrine image
 * host. It listens on the loopback address only. The content files are data under stubs/data;
 * what the app writes is kept by {@link Backend} and read back from there.
 *
 * Run by itself: mvn -B test-compile exec:java (see README); the port is the first argument.
 */
public class StandInServer {
    public final Backend backend;
    private final HttpServer server;
    private final Path data;

    public StandInServer(int port) throws IOException {
        data = Paths.get(System.getProperty("stubs.data", "stubs/data"));
        backend = new Backend(data);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        backend.root = "http://127.0.0.1:" + port();
    }

    public StandInServer start() {
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Starts a server on a free port and points the app's base-URL settings at it; call before
     * any app class loads.
     */
    public static StandInServer forApp() {
        try {
            StandInServer server = new StandInServer(0).start();
            server.configureApp();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void configureApp() {
        String root = "http://127.0.0.1:" + port();
        System.setProperty("cms.base.url", root);
        System.setProperty("rest.base.url", root + "/api/");
        System.setProperty("rest.root.url", root + "/");
        System.setProperty("queuepass.base.url", root + "/queuepass/");
        System.setProperty("shrine.base.url", root);
        System.setProperty("facebook.base.url", root + "/graph");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange);
            String path = request.path;
            if (path.startsWith("/api/")) {
                reply = backend.rest(path.substring(5), request);
            } else if (path.startsWith("/queuepass/")) {
                reply = backend.queuePass(path.substring(11), request);
            } else if (path.startsWith("/CMSMobile.asmx/")) {
                reply = backend.cms(path.substring(16), request);
            } else if (path.startsWith("/graph/")) {
                reply = backend.graph(path.substring(7), request);
            } else {
                reply = file(path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, "{\"ResponseCode\":0,\"ResponseMessage\":\"" + e + "\"}");
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /**
     * Content files and images by path: the data folder first, then the files the app uploaded.
     */
    private Reply file(String path) throws IOException {
        Path file = data.resolve(path.substring(1)).normalize();
        if (!file.startsWith(data) || !Files.isRegularFile(file)) {
            file = backend.uploads.resolve(path.substring(1)).normalize();
            if (!file.startsWith(backend.uploads) || !Files.isRegularFile(file)) {
                return Reply.json(404, "{\"Message\":\"Not found\"}");
            }
        }
        String name = file.getFileName().toString();
        String type = name.endsWith(".json") ? "application/json; charset=utf-8"
                : name.endsWith(".png") ? "image/png" : name.endsWith(".pdf") ? "application/pdf" : "image/jpeg";
        if (name.endsWith(".json")) {
            return Reply.json(200, Files.readString(file).replace("{root}", backend.root));
        }
        return new Reply(200, type, Files.readAllBytes(file));
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089).start();
        System.out.println("Stand-in servers listening on http://127.0.0.1:" + server.port());
    }

    /**
     * A request: its path (decoded), and its parameters from the query, a form body or the text
     * parts of a multipart body, with the multipart files.
     */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, FilePart> files = new LinkedHashMap<>();
        public final String body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            parseForm(exchange.getRequestURI().getRawQuery());
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            body = new String(bytes, StandardCharsets.UTF_8);
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(body);
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(bytes, type.substring(type.indexOf("boundary=") + 9));
            }
        }

        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(byte[] bytes, String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(bytes, delimiter, 0);
            while (start >= 0) {
                int headersStart = start + delimiter.length + 2;
                int next = indexOf(bytes, delimiter, headersStart);
                if (next < 0) break;
                int headersEnd = indexOf(bytes, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                String headers = new String(bytes, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                ByteArrayOutputStream content = new ByteArrayOutputStream();
                content.write(bytes, headersEnd + 4, next - 2 - (headersEnd + 4));
                String name = headerValue(headers, "name");
                String fileName = headerValue(headers, "filename");
                if (fileName != null) {
                    files.put(name, new FilePart(fileName, content.toByteArray()));
                } else if (name != null) {
                    params.put(name, content.toString(StandardCharsets.UTF_8));
                }
                start = next;
            }
        }

        private static String headerValue(String headers, String key) {
            int at = headers.indexOf(" " + key + "=\"");
            if (at < 0) at = headers.indexOf(";" + key + "=\"");
            if (at < 0) return null;
            int from = at + key.length() + 3;
            return headers.substring(from, headers.indexOf('"', from));
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }

    public static class FilePart {
        public final String fileName;
        public final byte[] content;

        FilePart(String fileName, byte[] content) {
            this.fileName = fileName;
            this.content = content;
        }
    }

    public static class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, String json) {
            return new Reply(status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }

        static Reply xml(String xml) {
            return new Reply(200, "text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
        }
    }
}
