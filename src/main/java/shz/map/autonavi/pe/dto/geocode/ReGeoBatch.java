/*
 * Builds a reverse-geocoding request that sends coordinates and reads back structured addresses,
 * with the batch flag fixed at true. Instances come only from of(), optional parameters are filled
 * through chained setters, and path() gives the endpoint, the same one ReGeoSingle uses. The two
 * classes therefore differ only in the fixed batch value and in how the answer is shaped. Response
 * holds a list of ReGeocode entries. ReGeoSingle.Response reuses ReGeocode and all the types
 * nested in it, so an edit to these classes changes both responses.
 */
package shz.map.autonavi.pe.dto.geocode;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.FieldDefaults;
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
public final class ReGeoBatch extends AutoNaviPeApi<ReGeoBatch, ReGeoBatch.Response> {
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
    private final boolean batch = true;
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
     * Same fixed path as ReGeoSingle; what makes this a batch call is the batch field, not the
     * endpoint.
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
     * Always true: the field is a final constant and the class has no setter for it, so a
     * ReGeoBatch can never issue a single-point query.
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
     * Every setter stores its argument unchanged and returns this for chaining; there is no
     * setBatch, which is what keeps batch fixed.
     */
    public ReGeoBatch setKey(String key) {
        this.key = key;
        return this;
    }

    /**
     * Stored as one string with no checks. For several points, join the pairs with a vertical bar,
     * e.g. 116.481499,39.990475|116.3,39.9 for two points. Nothing here counts the points against
     * the limits given in the field docs (20, or 10 when extensions is all).
     */
    public ReGeoBatch setLocation(String location) {
        this.location = location;
        return this;
    }

    public ReGeoBatch setPoitype(String poitype) {
        this.poitype = poitype;
        return this;
    }

    /**
     * No range check: values outside 0 to 3000 are stored as given, and null leaves the field
     * null.
     */
    public ReGeoBatch setRadius(Integer radius) {
        this.radius = radius;
        return this;
    }

    /**
     * Because batch is fixed at true, the class notes say only basic address data comes back even
     * when this is all. Roads, roadinters and pois in each ReGeocode may therefore stay empty for
     * this request type.
     */
    public ReGeoBatch setExtensions(String extensions) {
        this.extensions = extensions;
        return this;
    }

    public ReGeoBatch setRoadlevel(Integer roadlevel) {
        this.roadlevel = roadlevel;
        return this;
    }

    public ReGeoBatch setSig(String sig) {
        this.sig = sig;
        return this;
    }

    public ReGeoBatch setOutput(String output) {
        this.output = output;
        return this;
    }

    public ReGeoBatch setCallback(String callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Accepts any Integer; the documented values are 0 to 3, and anything else is stored
     * unchanged.
     */
    public ReGeoBatch setHomeorcorp(Integer homeorcorp) {
        this.homeorcorp = homeorcorp;
        return this;
    }

    /**
     * Private constructor, so every request starts from of().
     */
    private ReGeoBatch() {
    }

    /**
     * Each call returns a new object whose optional fields are null and whose batch is already
     * true.
     */
    public static ReGeoBatch of() {
        return new ReGeoBatch();
    }

    /**
     * Lombok supplies chained accessors and a toString limited to regeocodes; callSuper stays at
     * its default, so the Status fields are left out.
     */
    @Getter
    @Setter
    @Accessors(chain = true)
    @ToString
    public static final class Response extends Status {
        /**
         * A list here, whereas ReGeoSingle.Response holds a single ReGeocode of the same type.
         */
        private List<ReGeocode> regeocodes;

        /**
         * Shared result type: ReGeoSingle.Response declares its regeocode field with this class,
         * so renaming or retyping a field here alters both responses. formatted_address keeps its
         * underscore, giving getFormatted_address.
         */
        @Getter
        @Setter
        @Accessors(chain = true)
        @ToString
        public static final class ReGeocode {
            /**
             * 结构化地址信息
             */
            private String formatted_address;

            /**
             * addressComponent is a single object, while roads, roadinters, pois and aois are
             * lists. All of them start null and hold only what is set on them.
             */
            private AddressComponent addressComponent;
            private List<Road> roads;
            private List<Roadinter> roadinters;
            private List<Poi> pois;
            private List<Aoi> aois;

            @FieldDefaults(level = AccessLevel.PRIVATE)
            @Getter
            @Setter
            @Accessors(chain = true)
            @ToString
            @NoArgsConstructor
            public static final class AddressComponent {
                /**
                 * 所在国家
                 */
                String country;
                /**
                 * 所在省
                 */
                String province;
                /**
                 * 所在市
                 */
                String city;
                /**
                 * 城市编码
                 */
                String citycode;
                /**
                 * 所在区县
                 */
                String district;
                /**
                 * 区域编码
                 */
                String adcode;
                /**
                 * 所在乡镇
                 */
                String township;
                /**
                 * 乡镇街道编码
                 */
                String towncode;
                /**
                 * 社区信息列表
                 */
                Neighborhood neighborhood;
                /**
                 * 建筑信息列表
                 */
                Building building;
                /**
                 * 门牌信息
                 */
                StreetNumber streetNumber;
                /**
                 * 所属海域，周边多个海域使用,分隔，可能值：
                 * <br>渤海
                 * <br>黄海
                 * <br>东海
                 * <br>南海
                 */
                String seaArea;
                /**
                 * 商圈信息列表
                 */
                List<BusinessArea> businessAreas;

                /**
                 * Has the same two string fields as Building but is a separate type, so the two
                 * can change independently and a value of one cannot be assigned to the other.
                 */
                @FieldDefaults(level = AccessLevel.PRIVATE)
                @Getter
                @Setter
                @Accessors(chain = true)
                @ToString
                @NoArgsConstructor
                public static final class Neighborhood {
                    /**
                     * 名称
                     */
                    String name;
                    /**
                     * 类型
                     */
                    String type;
                }

                /**
                 * Structurally identical to Neighborhood: a name and a type, both plain strings.
                 */
                @FieldDefaults(level = AccessLevel.PRIVATE)
                @Getter
                @Setter
                @Accessors(chain = true)
                @ToString
                @NoArgsConstructor
                public static final class Building {
                    /**
                     * 名称
                     */
                    String name;
                    /**
                     * 类型
                     */
                    String type;
                }

                /**
                 * distance is a Double in meters, while location is an unparsed coordinate string.
                 * Nothing here links the two or computes distance from location.
                 */
                @FieldDefaults(level = AccessLevel.PRIVATE)
                @Getter
                @Setter
                @Accessors(chain = true)
                @ToString
                @NoArgsConstructor
                public static final class StreetNumber {
                    /**
                     * 门牌所属道路名称
                     */
                    String street;
                    /**
                     * 门牌号
                     */
                    String number;
                    /**
                     * 门牌坐标
                     */
                    String location;
                    /**
                     * 门牌位置方向
                     */
                    String direction;
                    /**
                     * 查询经纬度与门牌的距离
                     * <p>单位：米</p>
                     */
                    Double distance;
                }

                /**
                 * Despite its name, id carries the adcode of the area, as its field note says, so
                 * it compares with adcode values such as AddressComponent.adcode rather than with
                 * Road or Poi ids.
                 */
                @FieldDefaults(level = AccessLevel.PRIVATE)
                @Getter
                @Setter
                @Accessors(chain = true)
                @ToString
                @NoArgsConstructor
                public static final class BusinessArea {
                    /**
                     * 中心点经纬度
                     */
                    String location;
                    /**
                     * 商圈名称
                     */
                    String name;
                    /**
                     * 商圈所在区域的adcode
                     */
                    String id;
                }
            }

            /**
             * distance is a Double in meters, documented as within 3000. direction is one of eight
             * Chinese compass words kept as a string, so comparisons must use those exact words.
             */
            @FieldDefaults(level = AccessLevel.PRIVATE)
            @Getter
            @Setter
            @Accessors(chain = true)
            @ToString
            @NoArgsConstructor
            public static final class Road {
                /**
                 * 道路ID
                 */
                String id;
                /**
                 * 道路名称
                 */
                String name;
                /**
                 * 道路中心点距离坐标点的距离，3000m内。单位：米
                 */
                Double distance;
                /**
                 * 道路中心线相对于坐标点的位置方位。
                 * 取值范围：北、东北、东、东南、南、西南、西、西北 八个方向
                 */
                String direction;
                /**
                 * 查询经纬度在道路中心线上的垂点坐标
                 * 例：116.460647,39.973719
                 */
                String location;
            }

            /**
             * Describes one crossing by two roads, each with an id and a name. The underscored
             * field names give accessors such as getFirst_id and getSecond_name.
             */
            @FieldDefaults(level = AccessLevel.PRIVATE)
            @Getter
            @Setter
            @Accessors(chain = true)
            @ToString
            @NoArgsConstructor
            public static final class Roadinter {
                /**
                 * 与最近路口距离，单位：米
                 */
                Double distance;
                /**
                 * 查询经纬度与路口的相对位置方向
                 */
                String direction;
                /**
                 * 与此路口最近坐标点的经纬度
                 * <p>坐标格式为  经度，纬度</p>
                 */
                String location;
                /**
                 * 第一条道路ID
                 */
                String first_id;
                /**
                 * 第一条道路名称
                 */
                String first_name;
                /**
                 * 第二条道路ID
                 */
                String second_id;
                /**
                 * 第二条道路名称
                 */
                String second_name;
            }

            /**
             * poiweight is a Double offered for ordering, but nothing here sorts the list. Callers
             * sorting pois by weight must handle null, e.g. with a comparator that puts null
             * values last.
             */
            @FieldDefaults(level = AccessLevel.PRIVATE)
            @Getter
            @Setter
            @Accessors(chain = true)
            @ToString
            @NoArgsConstructor
            public static final class Poi {
                /**
                 * POI的ID
                 */
                String id;
                /**
                 * 名称
                 */
                String name;
                /**
                 * 兴趣点类型
                 */
                String type;
                /**
                 * 电话
                 * <p>（有的POI无电话，为空时不显示）</p>
                 */
                String tel;
                /**
                 * 当前POI与被查询点间的距离
                 * <p>单位：米</p>
                 */
                Double distance;
                /**
                 * 当前POI相对所选位置的方位关系
                 * <p>取值范围：北、东北、东、东南、南、西南、西、西北</p>
                 */
                String direction;
                /**
                 * 地址
                 */
                String address;
                /**
                 * POI中心点经纬度
                 */
                String location;
                /**
                 * POI所在商圈
                 */
                String businessarea;
                /**
                 * 权重，可根据权重对召回的顺序进行排序
                 */
                Double poiweight;
            }

            /**
             * Here distance is an Integer flag of 1 or 0, not meters as in Road, Poi and
             * StreetNumber. area and distance are documented as not yet supported, so both may be
             * null.
             */
            @FieldDefaults(level = AccessLevel.PRIVATE)
            @Getter
            @Setter
            @Accessors(chain = true)
            @ToString
            @NoArgsConstructor
            public static class Aoi {
                /**
                 * AOI的唯一 ID
                 */
                String id;
                /**
                 * AOI 名称
                 */
                String name;
                /**
                 * 区域编码
                 */
                String adcode;
                /**
                 * 中心点坐标
                 * <p>AOI 的面状区域中心点的坐标，格式为：经度，纬度</p>
                 */
                String location;
                /**
                 * AOI 面积。暂不支持
                 * <p>单位：平方米</p>
                 */
                Double area;
                /**
                 * 所查坐标是否在所属AOI内的结果。暂不支持
                 * 取值为1：是，0：否
                 */
                Integer distance;
                /**
                 * AOI 类型
                 */
                String type;
            }
        }
    }
}
