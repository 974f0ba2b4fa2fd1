package shz.map.tencent;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import shz.core.Coder;
import shz.core.PRException;
import shz.core.api.ApiRequestConfig;
import shz.core.api.ApiResponse;
import shz.spring.DefaultApiRequest;

/**
 * 腾讯地图api基本信息。
 */
public abstract class TencentMapApi<D, T extends ApiResponse> extends DefaultApiRequest<D, T> {
    protected String key;
    private String secretKey;
    private String sig = "";

    protected ApiRequestConfig getConfig() {
        ApiRequestConfig config = new ApiRequestConfig();
        config.setUrl("https://apis.map.qq.com/" + path());
        return config;
    }

    /**
     * Appended to the fixed host in getConfig and also placed, after a "/", at the head of the
     * signed string in sig, so both must agree.
     */
    protected abstract String path();

    /**
     * Keeps the secret out of the request parameters; it is only mixed into the signature.
     */
    @Override
    protected boolean ignoreField(Field field) {
        return "secretKey".equals(field.getName()) || super.ignoreField(field);
    }

    /**
     * Runs with the collected parameters and overwrites the "sig" entry with the computed MD5.
     */
    protected void init(D data, Map<String, Object> dataMap) {
        dataMap.put("sig", sig(dataMap));
    }

    /**
     * Builds "/path?k1=v1&k2=v2..." with keys sorted by a Chinese-locale Collator, appends
     * secretKey and returns the hex MD5. An empty map makes keys.get(0) throw. A null secretKey is
     * appended as the text "null".
     */
    private String sig(Map<String, ?> dataMap) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw PRException.of(e);
        }
        List<String> keys = new ArrayList<>(dataMap.keySet());
        // The Collator order is used rather than String order, so keys with different cases or
        // symbols may sort differently from a plain sort.
        keys.sort(Collator.getInstance(Locale.CHINA));
        StringBuilder sb = new StringBuilder();
        sb.append("/").append(path()).append("?");
        // The first pair is written without a leading "&"; the loop adds the separator before each
        // later pair.
        sb.append(keys.get(0)).append("=").append(dataMap.get(keys.get(0)));
        for (int i = 1; i < keys.size(); i++) {
            sb.append("&").append(keys.get(i)).append("=").append(dataMap.get(keys.get(i)));
        }
        sb.append(secretKey);
        // UTF-8 bytes are hashed, so non-ASCII parameter values affect the digest through their
        // UTF-8 form.
        return Coder.hexEncode(md.digest(sb.toString().getBytes(StandardCharsets.UTF_8)));
    }

    public TencentMapApi<D, T> setKey(String key) {
        this.key = key;
        return this;
    }

    public TencentMapApi<D, T> setSecretKey(String secretKey) {
        this.secretKey = secretKey;
        return this;
    }

    public TencentMapApi<D, T> setSig(String sig) {
        this.sig = sig;
        return this;
    }
}
