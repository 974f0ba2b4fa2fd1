/*
 * Builds a single-point reverse-geocoding request with the batch flag fixed at false; it shares
 * its parameter set and endpoint with ReGeoBatch. Instances come from of(), parameters are filled
 * with chained setters that return the same object, and path() supplies the endpoint. Its Response
 * holds one ReGeocode, a type declared inside ReGeoBatch.Response, instead of a list, so both
 * classes read the same result structure.
 */
package shz.map.autonavi.pe.dto.geocode;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;
import shz.map.autonavi.pe.AutoNaviPeApi;
import shz.map.autonavi.pe.dto.Status;

/**
 * <p/>
 * 逆地理编码。<br />
 * 逆地理编码是将经纬度坐标转换为结构化地址数据
 * <p/>
 * <p>
 * 应用举例：车辆上报经纬度到调度中心，调度中心通过逆地理编码可以返回具体位置。
 * </p>
 * <p>
 * 返回结果控制：extensions参数控制是否显示道路信息，显示周边POI和道路交叉口信息。
 * </p>
 * <p>
 * 返回结果条数：默认只返回一条结果。当batch取值为true时（一次最多不超过10个点），无论extensions参数取值为base或all，都只返回基本地址信息，不返回道路信息、道路交叉口及周边POI信息。
 * </p>
 * <p/>
 *
 */
public final class ReGeoSingle extends AutoNaviPeApi<ReGeoSingle, ReGeoSingle.Response> {
    /**
     * 高德Key
     */
    private String key;
    /**
     * 经纬度坐标，
     * <p>传入内容规则：经度在前，纬度在后，经纬度间以“,”分割，经纬度小数点后不得超过6位</p>
     * <p>示例：116.481499,39.990475</p>
     * <p>若需逆地理编码服务批量处理功能，可将数据标记，用“|”隔开，单次请求不要超过20对坐标（batch=true）或者50对坐标（batch=false），否则返回参数错误</p>
     * <p>示例：116.481499,39.990475|116.481499,39.990475</p>
     */
    private String location;
    /**
     * 返回附近POI类型
     * <p>可选值：
     * <br/>可选值：支持传入POI TYPECODE及名称，可以传下列值：
     * <br>汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|
     * <br>生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|
     * <br>政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|
     * <br>公司企业|道路附属设施|地名地址信息|公共设施
     * </p>
     * 注：此处传入参数为名称时，需为上述某个参数的子级参数，否则返回信息为空，传入名称可参考POI分类编码表。
     */
    private String poitype;
    /**
     * radius取值范围在0~3000，默认是1000。单位：米
     */
    private Integer radius;
    /**
     * 返回结果控制
     * <p>
     * <br>extensions参数默认取值是base，也就是返回基本地址信息
     * <br>extensions取值为all时，会返回基本地址信息、附近POI内容、道路信息以及道路交叉口信息
     * </p>
     */
    private String extensions;
    /**
     * 批量查询控制
     * <p>
     * <br>batch参数设置为true时进行批量查询，最多支持传入20个点（extensions参数设置为all时，最多10个点），否则报错；
     * <br>batch参数设置为false时为单点查询，batch参数默认是false，即为单点查询
     * </p>
     */
    private final boolean batch = false;
    /**
     * 返回道路等级，
     * 以下为   可能值：
     * 1：高速多车道主干道
     * 2：高速两车道主干道
     * 3：城市快速道
     * 4：国道
     * 5：省道
     * 6：县道
     * 7：郊区道路
     * 8：主要大街、路
     * 9：车辆可通行的一般道路
     * 12：人行道路
     */
    private Integer roadlevel;
    /**
     * 数字签名
     */
    private String sig;
    /**
     * 	返回数据格式类型
     * <p>JSON/XML  可选，默认JSON</p>
     */
    private String output;
    /**
     * 回调函数（output=JSON时有效）
     */
    private String callback;
    /**
     * 返回结果控制
     * <p>0：不返回（默认）
     * <br>1：只返回家相关POI（类似利用600-699作为homescore找家）
     * <br>2：只返回公司相关POI（类似利用800-899作为corpscore找公司）
     * <br>3：两者都有(一定>0)
     * </p>
     */
    private Integer homeorcorp;


    /**
     * Identical path to ReGeoBatch; only the batch value and the response shape tell the two
     * apart.
     */
    @Override
    protected String path() {
        return "v3/geocode/regeo";
    }

    public String getKey() {
        return key;
    }

    public String getLocation() {
        return location;
    }

    public String getPoitype() {
        return poitype;
    }

    public Integer getRadius() {
        return radius;
    }

    public String getExtensions() {
        return extensions;
    }

    /**
     * Always false, as the final field has no setter; a batch query needs ReGeoBatch instead.
     */
    public boolean isBatch() {
        return batch;
    }

    public Integer getRoadlevel() {
        return roadlevel;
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

    public Integer getHomeorcorp() {
        return homeorcorp;
    }

    /**
     * Each setter stores its value as given and returns this; there is no setBatch.
     */
    public ReGeoSingle setKey(String key) {
        this.key = key;
        return this;
    }

    /**
     * Stored unchecked. The field docs mention pairs joined by a vertical bar, but the
     * single-object Response can hold only one ReGeocode per answer.
     */
    public ReGeoSingle setLocation(String location) {
        this.location = location;
        return this;
    }

    public ReGeoSingle setPoitype(String poitype) {
        this.poitype = poitype;
        return this;
    }

    public ReGeoSingle setRadius(Integer radius) {
        this.radius = radius;
        return this;
    }

    public ReGeoSingle setExtensions(String extensions) {
        this.extensions = extensions;
        return this;
    }

    public ReGeoSingle setRoadlevel(Integer roadlevel) {
        this.roadlevel = roadlevel;
        return this;
    }

    public ReGeoSingle setSig(String sig) {
        this.sig = sig;
        return this;
    }

    public ReGeoSingle setOutput(String output) {
        this.output = output;
        return this;
    }

    public ReGeoSingle setCallback(String callback) {
        this.callback = callback;
        return this;
    }

    public ReGeoSingle setHomeorcorp(Integer homeorcorp) {
        this.homeorcorp = homeorcorp;
        return this;
    }

    /**
     * Private, so instances come only from of().
     */
    private ReGeoSingle() {
    }

    /**
     * Each call returns a new object with optional fields null and batch false.
     */
    public static ReGeoSingle of() {
        return new ReGeoSingle();
    }

    /**
     * toString lists only regeocode, since Lombok's callSuper default leaves out the Status
     * fields.
     */
    @Getter
    @Setter
    @Accessors(chain = true)
    @ToString
    public static final class Response extends Status {
        /**
         * A single field, not the regeocodes list of ReGeoBatch.Response. Its type is the nested
         * ReGeocode from that class, so field changes there apply here too.
         */
        private ReGeoBatch.Response.ReGeocode regeocode;
    }
}
