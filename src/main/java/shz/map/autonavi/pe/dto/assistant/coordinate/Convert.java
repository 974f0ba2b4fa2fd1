/*
 * Describes one coordinate-conversion request and its reply, passing itself to DefaultApiRequest
 * as request data and Response as the reply type. Instances come from of(), fluent setters fill
 * the parameters, and path() supplies the endpoint that the inherited getConfig appends to the
 * base URL. Response carries the converted coordinates back as one unparsed string.
 */
package shz.map.autonavi.pe.dto.assistant.coordinate;

import shz.map.autonavi.pe.AutoNaviPeApi;
import shz.map.autonavi.pe.dto.Status;

/**
 * 坐标转换API
 */
public final class Convert extends AutoNaviPeApi<Convert, Convert.Response> {
    /**
     * 用户申请服务key
     */
    private String key;
    /**
     * 入参:分隔中心点经度（lng）与纬度（lat），
     * 当经度与纬度之后有两组及以上的经纬度坐标时，坐标之间必需采用“|”分隔，以便区分。
     * 建议单次请求坐标数量不超过6个坐标组，可写入1-6组坐标，当超过6组坐标时截取前6组进行坐标转换。经度在前纬度在后，经度结束之后用逗号，两个坐标点之间用分号隔开
     */
    private String locations;
    /**
     * gps 表示GPS坐标（wgs84）
     * mapbar 表示图吧地图
     * baidu 表示百度地图（bd-09ll,百度经纬度坐标系）
     * autonavi（默认） 表示高德坐标
     */
    private String coordsys;
    /**
     * 数字签名
     */
    private String sig;
    /**
     * 返回数据格式类型，可选值：JSON，XML
     * 可选，默认JSON
     */
    private String output;

    @Override
    protected String path() {
        // No leading slash, because getConfig concatenates this right after the base URL's
        // trailing slash.
        return "v3/assistant/coordinate/convert";
    }

    public String getKey() {
        return this.key;
    }

    public String getLocations() {
        return this.locations;
    }

    public String getCoordsys() {
        return this.coordsys;
    }

    public String getSig() {
        return this.sig;
    }

    public String getOutput() {
        return this.output;
    }

    public Convert setKey(String key) {
        this.key = key;
        return this;
    }

    /**
     * Takes the whole coordinate list as one string; the separators and the six-group limit
     * described on the field are not checked here.
     */
    public Convert setLocations(String locations) {
        this.locations = locations;
        return this;
    }

    public Convert setCoordsys(String coordsys) {
        this.coordsys = coordsys;
        return this;
    }

    public Convert setSig(String sig) {
        this.sig = sig;
        return this;
    }

    public Convert setOutput(String output) {
        this.output = output;
        return this;
    }

    /**
     * Private so that of() is the single entry point.
     */
    private Convert() {
    }

    public static Convert of() {
        return new Convert();
    }

    /**
     * response data
     */
    public static final class Response extends Status {
        /**
         * 转换后的坐标串
         */
        private String locations;

        public String getLocations() {
            return this.locations;
        }

        public Response setLocations(String locations) {
            this.locations = locations;
            return this;
        }

        @Override
        public String toString() {
            // Only locations is printed; inherited Status fields are left out because
            // super.toString is not called.
            return "Convert.Response(" +
                    "locations=" + getLocations() +
                    ")";
        }
    }
}
