package shz.core.api;

/**
 * Where a request is sent.
 */
public class ApiRequestConfig {
    private String url;

    public String getUrl() {
        return url;
    }

    public ApiRequestConfig setUrl(String url) {
        this.url = url;
        return this;
    }
}
