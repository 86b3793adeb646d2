package com.github.belrodex.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for an Uber API server, since none can be had here; the tests and the example talk to it.
 *
 * Keeps a list of notes in memory and answers every call with an Uber JSON document computed from
 * it: GET / links to the notes, GET /notes lists them beside a form to add one, POST /notes appends
 * the request body as a note and DELETE /notes/N removes note N.
 */
public final class UberServer implements HttpHandler {

    private static final String NOTES = "/notes";

    /**
     * Notes by their number, in the order they were added; numbers are never reused.
     */
    private final Map<String, String> notes = new LinkedHashMap<String, String>();

    private int lastNumber;

    private UberServer() { }

    /**
     * Starts the server on localhost
     *
     * @param port port to listen on, 0 for any free one
     * @return the running server
     */
    public static HttpServer start(final int port) throws IOException {
        final HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", new UberServer());
        server.start();
        return server;
    }

    public static void main(final String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    @Override
    public synchronized void handle(final HttpExchange exchange) throws IOException {
        final String path = exchange.getRequestURI().getPath();
        final String method = exchange.getRequestMethod();
        int status = HttpURLConnection.HTTP_OK;
        final String data;

        if (path.equals("/")) {
            data = element("notes", "collection", NOTES, "");
        } else if (path.equals(NOTES) || path.startsWith(NOTES + "/") && method.equals("DELETE")) {
            if (method.equals("POST")) {
                final byte[] body = exchange.getRequestBody().readAllBytes();
                notes.put(String.valueOf(++lastNumber), new String(body, StandardCharsets.UTF_8));
            } else if (method.equals("DELETE")) {
                notes.remove(path.substring(NOTES.length() + 1));
            }
            data = notesData();
        } else {
            status = HttpURLConnection.HTTP_NOT_FOUND;
            data = "";
        }

        final String document = "{\"uber\":{\"version\":\"1.0\",\"data\":[" + data + "]"
                + (status == HttpURLConnection.HTTP_NOT_FOUND
                        ? ",\"error\":{\"data\":[{\"name\":\"message\",\"value\":\"Not found\"}]}" : "")
                + "}}";
        final byte[] bytes = document.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.uber+json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String notesData() {
        final StringBuilder data = new StringBuilder(element("add", "add", NOTES, ",\"action\":\"append\""));
        for (final Map.Entry<String, String> note : notes.entrySet()) {
            data.append(',').append(element("note-" + note.getKey(), "item", NOTES + "/" + note.getKey(),
                    ",\"name\":\"text\",\"value\":" + quote(note.getValue())));
        }
        return data.toString();
    }

    private static String element(final String id, final String rel, final String url, final String rest) {
        return "{\"id\":\"" + id + "\",\"rel\":[\"" + rel + "\"],\"url\":\"" + url + "\"" + rest + "}";
    }

    /**
     * JSON string of the text, with quotes, backslashes and control characters escaped
     */
    private static String quote(final String text) {
        final StringBuilder quoted = new StringBuilder("\"");
        for (final char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                quoted.append('\\').append(c);
            } else if (c < ' ') {
                quoted.append(String.format("\\u%04x", (int) c));
            } else {
                quoted.append(c);
            }
        }
        return quoted.append('"').toString();
    }
}
