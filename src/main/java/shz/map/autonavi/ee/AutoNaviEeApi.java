/*
 * Builds signed requests for the EE traffic service. A subclass supplies path(), which getConfig
 * joins to BASE_URL. Just before sending, init rewrites the outgoing parameter map. The signature
 * is an HmacSHA256 over the sorted parameter values plus a per-instance timestamp, keyed by
 * clientSecret, which must be set before init runs.
 */
package shz.map.autonavi.ee;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import shz.core.Coder;
import shz.core.PRException;
import shz.core.api.ApiRequestConfig;
import shz.core.api.ApiResponse;
import shz.spring.DefaultApiRequest;

/**
 * <p>高德 EE 接口请求基类，请求参数使用 HmacSHA256 签名</p>
 */
public abstract class AutoNaviEeApi<D, T extends ApiResponse>
        extends DefaultApiRequest<D, T> {
    private static final Logger log = LoggerFactory.getLogger(AutoNaviEeApi.class);

    protected static final String BASE_URL = "http://et-api.amap.com/";

    protected String clientKey;
    private String clientSecret;
    /**
     * Seconds since the epoch, fixed when the object is built, so every send from one instance
     * signs and sends the same value.
     */
    private final long timestamp = System.currentTimeMillis() / 1000;
    protected String pubname;
    private String digest = "";

    protected ApiRequestConfig getConfig() {
        ApiRequestConfig config = new ApiRequestConfig();
        config.setUrl(BASE_URL + path());
        return config;
    }

    protected abstract String path();

    @Override
    protected boolean ignoreField(Field field) {
        // Returns true for clientSecret, so the key is excluded from the request's fields; all
        // other decisions go to the superclass.
        return "clientSecret".equals(field.getName()) || super.ignoreField(field);
    }

    protected void init(D data, Map<String, Object> dataMap) {
        // The timestamp entry is removed first because digest appends timestamp itself after the
        // sorted values, and leaving it in would count it twice; it is put back after signing so
        // it is still sent.
        dataMap.remove("timestamp");
        dataMap.put("digest", digest(dataMap));
        dataMap.put("timestamp", timestamp);
    }

    /**
     * 按 key 排序拼接参数值与时间戳，以 clientSecret 做 HmacSHA256 签名，返回十六进制串
     */
    private String digest(Map<String, ?> dataMap) {
        Mac mac;
        try {
            mac = Mac.getInstance("HmacSHA256");
        } catch (NoSuchAlgorithmException e) {
            throw PRException.of(e);
        }
        // A null clientSecret fails here with a NullPointerException.
        byte[] secretByte = clientSecret.getBytes(StandardCharsets.UTF_8);
        List<String> keys = new ArrayList<>(dataMap.keySet());
        // Keys are ordered by a Chinese-locale Collator, not String order. Only values are joined,
        // with no separators: keys level and adcode with values 1 and 110000 and timestamp 1000
        // give 11000011000. A null value becomes the text null.
        keys.sort(Collator.getInstance(Locale.CHINA));
        StringBuilder sb = new StringBuilder();
        for (String key : keys)
            sb.append(dataMap.get(key));
        sb.append(timestamp);
        byte[] dataBytes = sb.toString().getBytes(StandardCharsets.UTF_8);
        SecretKey secretKey = new SecretKeySpec(secretByte, "HMACSHA256");
        try {
            mac.init(secretKey);
        } catch (InvalidKeyException e) {
            throw PRException.of(e);
        }
        // The 32-byte MAC result is turned into text by Coder.hexEncode.
        return Coder.hexEncode(mac.doFinal(dataBytes));
    }

    public AutoNaviEeApi<D, T> setClientKey(String clientKey) {
        this.clientKey = clientKey;
        return this;
    }

    public AutoNaviEeApi<D, T> setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
        return this;
    }

    public AutoNaviEeApi<D, T> setPubname(String pubname) {
        this.pubname = pubname;
        return this;
    }

    public AutoNaviEeApi<D, T> setDigest(String digest) {
        this.digest = digest;
        return this;
    }
}
