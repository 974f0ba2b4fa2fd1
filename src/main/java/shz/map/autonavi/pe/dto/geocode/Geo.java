/*
 * Builds a forward geocoding request that turns a structured address into coordinates, and
 * declares the type its answer is read into. Callers get an instance only through of(), fill its
 * parameters with chained setters that each return the same object, and path() hands the endpoint
 * to the base AutoNaviPeApi. Geo and Geo.Response are bound as the two type arguments of that
 * base. Response adds a result count and a list of Geocode entries to what it inherits from
 * Status.
 */
package shz.map.autonavi.pe.dto.geocode;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;
import shz.map.autonavi.pe.AutoNaviPeApi;
import shz.map.autonavi.pe.dto.Status;

/**
 * <p>
 * 地理编码。<br />
 * 地理编码，即地址转坐标，是结构化的地址数据到经纬度坐标点的转换过程。
 * 一些企业常常需要找具体的位置，结构化的地址可以通过地理编码很容易的查询到相应的位置。
 * </p>
 * <p>
 * 应用举例：已知地址，查询经纬度，可以用于车辆定位，商铺分布等。
 * </p>
 * <p>
 * 返回结果条数：目前仅返回一条结果。但是在下列两种情况下将返回多条结果：
 * <br>1.当地址可以解析为多个地址时，比如北京市朝阳区阜通东大街，可以解析为阜通东大街与越秀路交叉口，也可以解析为阜通东大街与阜安路交叉口。
 * <br>2.当地址在city参数指定的城市中无法解析，但在全国范围内可以解析时，比如在上海市朝阳区阜通东大街，这里会提示“doc not belong to shanghai”并返回北京的地址信息。
 * </p>
 *
 */
public final class Geo extends AutoNaviPeApi<Geo, Geo.Response> {
    /**
     * 高德Key
     */
    private String key;
    /**
     * 结构化地址信息（必填）
     * <p>规则：省份＋城市＋区县＋城镇＋乡村＋街道＋门牌号码，
     * 如：北京市朝阳区阜通东大街6号
     * </p>
     */
    private String address;
    /**
     * 指定查询的城市
     * <p>可选值：
     * <br>1.城市中文、中文全拼、citycode、adcode，如：北京/beijing/010/110000，
     * 不支持县级市。当指定城市查询不到时，会自动到相邻城市查询
     * <br>2.当需要在全国范围内进行查询的时候，
     * 请你将city设置为global，此时只会严格按照地址字段解析地址；
     * 不推荐用户使用该功能
     * <br>3.留空时，会进行中国全国范围内匹配查询
     * </p>
     */
    private String city;
    /**
     * 设置是否批量查询
     * <p>可选值：
     * <br>true：为批量查询
     * <br>false：不为批量查询
     * </p>
     */
    private Boolean batch;
    /**
     * These share names with the documented sig, output and callback fields of ReGeoBatch and
     * ReGeoSingle; here each is only stored by its setter and returned by its getter.
     */
    private String sig;
    private String output;
    private String callback;

    /**
     * Returns a fixed relative path with no leading slash, so every Geo request targets the same
     * endpoint whatever fields are set.
     */
    @Override
    protected String path() {
        return "v3/geocode/geo";
    }

    public String getKey() {
        return key;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns the boxed flag, so callers must handle null when batch was never set, unlike the
     * primitive fixed flag in the reverse-geocoding requests.
     */
    public Boolean getBatch() {
        return batch;
    }

    public String getSig() {
        return sig;
    }

    public String getOutput() {
        return output;
    }

    public String getCallback() {
        return callback;
    }

    /**
     * Each setter stores its argument as given, including null or empty, and returns this, so a
     * request reads as Geo.of().setKey(k).setAddress(a); the required address is not enforced
     * here.
     */
    public Geo setKey(String key) {
        this.key = key;
        return this;
    }

    public Geo setAddress(String address) {
        this.address = address;
        return this;
    }

    public Geo setCity(String city) {
        this.city = city;
        return this;
    }

    public Geo setBatch(Boolean batch) {
        this.batch = batch;
        return this;
    }

    public Geo setSig(String sig) {
        this.sig = sig;
        return this;
    }

    public Geo setOutput(String output) {
        this.output = output;
        return this;
    }

    public Geo setCallback(String callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Private, so instances come only from of().
     */
    private Geo() {
    }

    /**
     * Returns a new request on each call with every field still null; nothing is shared between
     * instances.
     */
    public static Geo of() {
        return new Geo();
    }

    /**
     * Lombok generates chained accessors and a toString over count and geocodes only, because
     * callSuper stays at its default and the Status fields are left out.
     */
    @Getter
    @Setter
    @Accessors(chain = true)
    @ToString
    public static final class Response extends Status {
        /**
         * 结果个数
         */
        private Integer count;
        /**
         * Ambiguous addresses or a city mismatch can yield several entries, so callers should not
         * assume one; count is a separate field and is not derived from this list here.
         */
        private List<Geocode> geocodes;

        /**
         * Underscored names such as formatted_address produce accessors like getFormatted_address.
         * location is one string: 116.481499,39.990475 splits on the comma into longitude
         * 116.481499 and latitude 39.990475.
         */
        @Getter
        @Setter
        @Accessors(chain = true)
        @ToString
        public static final class Geocode {
            /**
             * 结构化地址信息
             */
            private String formatted_address;
            /**
             * 所在国家
             */
            private String country;
            /**
             * 所在省
             */
            private String province;
            /**
             * 所在市
             */
            private String city;
            /**
             * 城市编码
             */
            private String citycode;
            /**
             * 所在区县
             */
            private String district;
            /**
             * 所在街道
             * <p>当该字段存在时才返回</p>
             */
            private String street;
            /**
             * 所在门牌号
             * <p>当该字段存在时才返回</p>
             */
            private String number;
            /**
             * 区域编码
             */
            private String adcode;
            /**
             * 坐标点
             * <p>经度,纬度</p>
             */
            private String location;
            /**
             * 匹配级别
             */
            private String level;
        }
    }
}
