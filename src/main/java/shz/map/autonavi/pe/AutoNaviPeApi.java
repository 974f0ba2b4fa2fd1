/*
 * Base for request types: getConfig builds a fresh ApiRequestConfig whose URL is a fixed base
 * address with the subclass's path() appended directly, so path() must omit a leading slash.
 */
package shz.map.autonavi.pe;

import shz.core.api.ApiRequestConfig;
import shz.core.api.ApiResponse;
import shz.spring.DefaultApiRequest;

public abstract class AutoNaviPeApi<D, T extends ApiResponse> extends DefaultApiRequest<D, T> {
    protected ApiRequestConfig getConfig() {
        ApiRequestConfig config = new ApiRequestConfig();
        config.setUrl("https://restapi.amap.com/" + path());
        return config;
    }

    /**
     * interface path
     */
    protected abstract String path();
}
