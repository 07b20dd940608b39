package nd.sdp.android.im.contact.group.dao;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import nd.sdp.android.im.group.GroupException;

/**
 * Stand-in for the group SDK's DAO base: JSON over HTTP with Jackson to the group service, whose
 * address is the system property {@value #SERVICE_URL_PROPERTY}.
 */
public abstract class BaseGroupDao<T> {
    public static final String SERVICE_URL_PROPERTY = "group.service.url";
    private static final ObjectMapper MAPPER = new ObjectMapper();

    protected String getResourceUri() {
        return System.getProperty(SERVICE_URL_PROPERTY, "");
    }

    protected <R> R get(String url, Map<String, String> headers, Class<R> resultType) throws GroupException {
        return request("GET", url, null, headers, resultType);
    }

    protected <R> R post(String url, Object body, Map<String, String> headers, Class<R> resultType) throws GroupException {
        return request("POST", url, body, headers, resultType);
    }

    private <R> R request(String method, String url, Object body, Map<String, String> headers, Class<R> resultType)
            throws GroupException {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Accept", "application/json");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(MAPPER.writeValueAsBytes(body));
                }
            }
            int status = connection.getResponseCode();
            String reply = read(status / 100 == 2 ? connection.getInputStream() : connection.getErrorStream());
            connection.disconnect();
            if (status / 100 != 2) {
                throw new GroupException(method + " " + url + " answered " + status + ": " + reply);
            }
            if (resultType == String.class) {
                return resultType.cast(reply);
            }
            return reply.isEmpty() ? null : MAPPER.readValue(reply, resultType);
        } catch (IOException | IllegalArgumentException e) {
            throw new GroupException(method + " " + url + " failed: " + e.getMessage(), e);
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString(StandardCharsets.UTF_8.name());
        }
    }
}
