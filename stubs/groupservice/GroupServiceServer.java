/*
 * Each request path is matched against PATH; get_ban_status must be a GET and every other action
 * must not be, or the reply is 404. A group's bans are created on first use and changed under one
 * lock, and every reply is that group's status JSON: WL lists the uris that may still speak, while
 * BL lists bans still in force with their effective and expired times, a duration of -1 meaning
 * forever. Expired bans stay stored but are left out of replies. Parse or runtime failures give
 * 400.
 */
package groupservice;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nd.sdp.android.im.contact.group.dao.BaseGroupDao;

/**
 * Stand-in for the group service that the ban DAOs call: a small in-memory HTTP server on this
 * machine's loopback address. start() points the DAOs' setting at it. Times are in milliseconds.
 */
public final class GroupServiceServer {
    private static final Pattern PATH = Pattern.compile(
            "/groups/(\\d+)/(action/get_ban_status|action/ban|action/unban|policy/WL/members|policy/WL/members/action/remove)");
    private static final long FOREVER = -1;

    private final ObjectMapper mMapper = new ObjectMapper();
    private final Map<Long, GroupBans> mGroups = new HashMap<>();
    private HttpServer mServer;

    /** Starts on a free port and sets the group service address to it. */
    public static GroupServiceServer start() throws IOException {
        GroupServiceServer service = new GroupServiceServer();
        service.mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        service.mServer.createContext("/groups/", service::handle);
        service.mServer.start();
        System.setProperty(BaseGroupDao.SERVICE_URL_PROPERTY, service.getUrl());
        return service;
    }

    public String getUrl() {
        return "http://" + mServer.getAddress().getHostString() + ":" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Matcher matcher = PATH.matcher(exchange.getRequestURI().getPath());
        String method = exchange.getRequestMethod();
        if (!matcher.matches() || method.equals("GET") != matcher.group(2).equals("action/get_ban_status")) {
            reply(exchange, 404, "{\"message\":\"not found\"}");
            return;
        }
        try {
            JsonNode body = method.equals("POST") ? mMapper.readTree(exchange.getRequestBody()) : null;
            String answer;
            synchronized (mGroups) {
                GroupBans bans = mGroups.computeIfAbsent(Long.parseLong(matcher.group(1)), gid -> new GroupBans());
                answer = bans.apply(matcher.group(2), body);
            }
            reply(exchange, 200, answer);
        } catch (RuntimeException | IOException e) {
            reply(exchange, 400, "{\"message\":\"bad request\"}");
        }
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One group's bans: members banned until a time (BL), or the all-member ban and who may still speak (WL). */
    private final class GroupBans {
        private final Map<String, long[]> mBanned = new LinkedHashMap<>();
        private final Set<String> mSpeakable = new LinkedHashSet<>();
        private boolean mAllBanned;

        String apply(String action, JsonNode body) {
            long now = System.currentTimeMillis();
            switch (action) {
                case "action/ban":
                    if ("WL".equals(type(body))) {
                        mAllBanned = true;
                        mSpeakable.clear();
                        mSpeakable.addAll(uris(body));
                    } else {
                        long duration = body.path("duration").asLong();
                        for (String uri : uris(body)) {
                            mBanned.put(uri, new long[]{now, duration == FOREVER ? FOREVER : now + duration});
                        }
                    }
                    break;
                case "action/unban":
                    if ("WL".equals(type(body))) {
                        mAllBanned = false;
                        mSpeakable.clear();
                    } else {
                        mBanned.keySet().removeAll(uris(body));
                    }
                    break;
                case "policy/WL/members":
                    mSpeakable.addAll(uris(body));
                    break;
                case "policy/WL/members/action/remove":
                    mSpeakable.removeAll(uris(body));
                    break;
                default:
                    break;
            }
            return status(now);
        }

        private String status(long now) {
            ObjectNode status = mMapper.createObjectNode();
            status.put("type", mAllBanned ? "WL" : "BL");
            ArrayNode uris = status.putArray("uris");
            if (mAllBanned) {
                for (String uri : mSpeakable) {
                    uris.addObject().put("uid", uri);
                }
            } else {
                for (Map.Entry<String, long[]> ban : mBanned.entrySet()) {
                    long expired = ban.getValue()[1];
                    if (expired == FOREVER || expired > now) {
                        uris.addObject().put("uid", ban.getKey())
                                .put("effective_time", ban.getValue()[0]).put("expired_time", expired);
                    }
                }
            }
            status.put("server_time", now);
            return status.toString();
        }

        private String type(JsonNode body) {
            return body.path("type").asText();
        }

        private Set<String> uris(JsonNode body) {
            Set<String> uris = new LinkedHashSet<>();
            for (JsonNode uri : body.path("uris")) {
                uris.add(uri.asText());
            }
            return uris;
        }
    }
}
