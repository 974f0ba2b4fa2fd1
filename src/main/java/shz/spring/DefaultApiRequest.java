package shz.spring;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.cfg.CoercionAction;
import com.fasterxml.jackson.databind.cfg.CoercionInputShape;
import com.fasterxml.jackson.databind.type.LogicalType;

import shz.core.PRException;
import shz.core.api.ApiRequestConfig;
import shz.core.api.ApiResponse;

/**
 * Base of the api requests. The request object is its own data D: its fields, and those of its
 * superclasses below this one, are sent by name as GET query parameters, and the reply is mapped
 * into T, the Response type named in the subclass's generic arguments.
 * <p>The system property shz.api.host (e.g. http://localhost:8089), when set, replaces the scheme
 * and host of every request URL.</p>
 */
public abstract class DefaultApiRequest<D, T extends ApiResponse> {
    private static final String HOST_PROPERTY = "shz.api.host";

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    static {
        // Amap answers [] for a text field that has no value, e.g. "street": []
        MAPPER.coercionConfigFor(LogicalType.Textual)
                .setCoercion(CoercionInputShape.EmptyArray, CoercionAction.AsNull);
    }

    protected abstract ApiRequestConfig getConfig();

    /**
     * Fields for which this returns true are not sent.
     */
    protected boolean ignoreField(Field field) {
        return Modifier.isStatic(field.getModifiers());
    }

    /**
     * Runs with the collected parameters just before sending.
     */
    protected void init(D data, Map<String, Object> dataMap) {
    }

    protected Charset charset() {
        return StandardCharsets.UTF_8;
    }

    /**
     * The reply body as text.
     */
    protected String read(InputStream is) {
        try {
            return new String(is.readAllBytes(), charset());
        } catch (IOException e) {
            throw PRException.of(e);
        }
    }

    /**
     * Sends the request and returns its reply. Fields that are null or empty text are not sent.
     */
    @SuppressWarnings("unchecked")
    public T request() {
        Map<String, Object> dataMap = new LinkedHashMap<>();
        for (Class<?> c = getClass(); c != DefaultApiRequest.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (ignoreField(field)) continue;
                field.setAccessible(true);
                Object value;
                try {
                    value = field.get(this);
                } catch (IllegalAccessException e) {
                    throw PRException.of(e);
                }
                if (value != null && !"".equals(value)) dataMap.put(field.getName(), value);
            }
        }
        init((D) this, dataMap);
        StringJoiner query = new StringJoiner("&");
        dataMap.forEach((k, v) -> query.add(URLEncoder.encode(k, StandardCharsets.UTF_8) + "="
                + URLEncoder.encode(String.valueOf(v), StandardCharsets.UTF_8)));
        JavaType type = MAPPER.constructType(getClass()).findSuperType(DefaultApiRequest.class).containedType(1);
        try {
            HttpURLConnection conn = (HttpURLConnection) URI.create(url(getConfig().getUrl()) + "?" + query)
                    .toURL().openConnection();
            int code = conn.getResponseCode();
            if (code >= 300) throw new IOException("HTTP " + code + " from " + conn.getURL());
            try (InputStream is = conn.getInputStream()) {
                return MAPPER.readValue(read(is), type);
            }
        } catch (IOException e) {
            throw PRException.of(e);
        }
    }

    private static String url(String url) {
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.isEmpty()) return url;
        URI uri = URI.create(url);
        return host + uri.getRawPath();
    }
}
