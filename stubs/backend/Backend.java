// Replacement for the app's backend, which can't be had here: an HTTP server on this machine
// with its state in memory. R.string.backend_url points the app at it.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves the task list with completion, today's sign-in and challenge flags, finishing a task
 * (the reward doubled when asked; a task already done is refused) and page events, counted per
 * name.
 */
public class Backend {
    private static Backend running;
    private HttpServer server;
    private final Map<String, Task> tasks = new LinkedHashMap<>();
    private final Map<String, Integer> events = new HashMap<>();
    private LocalDate signDay;
    private LocalDate challengeDay;

    private static class Task {
        final String id;
        final String type;
        final String group;
        final int gold;
        Integer reward;

        Task(String id, String type, String group, int gold) {
            this.id = id;
            this.type = type;
            this.group = group;
            this.gold = gold;
        }
    }

    /**
     * Starts the server at url once per class loader; later calls return the running one.
     */
    public static synchronized Backend start(String url) throws IOException {
        if (running == null) {
            URI uri = URI.create(url);
            running = new Backend();
            running.server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
            running.server.createContext("/", running::handle);
            running.server.start();
        }
        return running.reset();
    }

    /** Stops the server: the app can't reach its backend until the next start. */
    public static synchronized void stop() {
        running.server.stop(0);
        running = null;
    }

    /**
     * Back to a new day's state: the box-debris task (type 0, group 47) and the play-game task,
     * none done, nobody signed in or in a challenge, no events.
     */
    public synchronized Backend reset() {
        tasks.clear();
        tasks.put("101", new Task("101", "0", "47", 100));
        tasks.put("102", new Task("102", "0", "48", 50));
        events.clear();
        signDay = null;
        challengeDay = null;
        return this;
    }

    /** The user signs in today (done in another part of the app). */
    public synchronized void signIn() {
        signDay = LocalDate.now();
    }

    /** The user enters a challenge today (done in another part of the app). */
    public synchronized void enterChallenge() {
        challengeDay = LocalDate.now();
    }

    /** The gold recorded for a finished task, or null while it is not done. */
    public synchronized Integer reward(String taskId) {
        return tasks.get(taskId).reward;
    }

    public synchronized int events(String name) {
        return events.getOrDefault(name, 0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        Map<String, Object> answer = new LinkedHashMap<>();
        int status = 200;
        switch (exchange.getRequestURI().getPath()) {
            case "/app_task_list":
                List<Map<String, Object>> list = new ArrayList<>();
                for (Task task : tasks.values()) {
                    if (task.type.equals(query.get("type")) && task.group.equals(query.get("group"))) {
                        Map<String, Object> entry = new LinkedHashMap<>();
                        entry.put("id", task.id);
                        entry.put("U_IsComplete", task.reward != null);
                        list.add(entry);
                    }
                }
                answer.put("data", list);
                break;
            case "/ratereward":
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("is_sign", LocalDate.now().equals(signDay));
                data.put("is_challenge", LocalDate.now().equals(challengeDay));
                answer.put("data", data);
                break;
            case "/finish_task":
                Task task = tasks.get(String.valueOf(query.get("id")));
                if (task == null) {
                    status = 404;
                } else if (task.reward != null) {
                    status = 409;
                } else {
                    task.reward = "true".equals(query.get("double")) ? task.gold * 2 : task.gold;
                    answer.put("gold", task.reward);
                }
                break;
            case "/dot":
                answer.put("count", events.merge(String.valueOf(query.get("name")), 1, Integer::sum));
                break;
            default:
                status = 404;
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parse(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                query.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return query;
    }
}
