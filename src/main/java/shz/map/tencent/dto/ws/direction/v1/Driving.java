/*
 * Describes one driving route-planning request to the Tencent map service and the shape of its
 * reply. A caller gets an empty instance from of(), fills parameters through chained setters, and
 * relies on TencentMapApi for the rest. In that base class, getConfig joins path() to the host,
 * ignoreField keeps secretKey out of the reflected fields, and init adds a sig computed as an MD5
 * over the sorted parameters, path() and secretKey. The nested Response tree mirrors the reply,
 * from result.routes down to each route's steps. Route.getPolyline turns the stored
 * delta-compressed coordinates into absolute ones on every read.
 */
package shz.map.tencent.dto.ws.direction.v1;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;
import shz.map.tencent.TencentMapApi;
import shz.map.tencent.dto.Status;

/**
 * 《驾车规划》接口，
 * <p/>
 * 提供驾车路线规划。
 * <p/>
 * 对应返回中的 steps 是否输出，
 * 由 get_mp 和 no_step 参数控制，具体见后续入参解释。
 */
public final class Driving extends TencentMapApi<Driving, Driving.Response> {
    /**
     * 起点，字符串格式，支持POI ID、纯文本关键字或“经度，纬度”字符串。
     */
    private String from;
    /**
     * 起点的POI ID。
     */
    private String from_poi;
    /**
     * 行车方向，0-360，当前的行驶方向角，单位：度
     */
    private Float heading;
    /**
     * 行车速度，单位：km/h
     */
    private Float speed;
    /**
     * 行车精度，单位：m，一般为gps精度
     */
    private Float accuracy;
    /**
     * 道路类型
     */
    private Integer road_type;
    /**
     * 行车轨迹点信息，用于驾车起点附近存在辅路等场景进行纠偏
     */
    private String from_track;
    /**
     * 终点，字符串格式（同可选参数 from）。
     */
    private String to;
    /**
     * 终点的POI ID。
     */
    private String to_poi;
    /**
     * 途经点，字符串格式。途经点间以 | 为分隔，参数按路线经过顺序传递。
     */
    private String waypoints;
    /**
     * 路线规划策略
     */
    private String policy;
    /**
     * 多边形避让区域，| 分隔多个区域；每个区域由 lat，lng 坐标以 ; 分隔，首尾相连组成。
     */
    private String avoid_polygons;
    /**
     * 车牌号，避让限行提示使用
     */
    private String plate_number;
    /**
     * 车辆类型
     */
    private Integer cartype;
    /**
     * 是否获取路线经纬度坐标
     * <ul>
     *     <li>0 不获取</li>
     *     <li>1 获取</li>
     * </ul>
     */
    private Integer get_mp;
    /**
     * 是否不输出路线关键点 steps。当需要输出 steps 时，应确保 get_mp=1,否则输出的 steps 中没有坐标。
     * <ul>
     *     <li>0 输出</li>
     *     <li>1 不输出</li>
     * </ul>
     */
    private Integer no_step;
    /**
     * callback and output are stored exactly as given; nothing in this class checks their values.
     */
    private String callback;
    private String output;

    /**
     * This is the sole way to create a Driving, since the constructor is private. Each call
     * returns a new request with every field null, so using one instance per request keeps
     * parameters from leaking between calls.
     */
    public static Driving of() {
        return new Driving();
    }

    /**
     * Appended to the Tencent host by getConfig and, after a "/", prefixed to the signed string.
     */
    @Override
    protected String path() {
        // The path is kept without a leading slash. getConfig places it after the host's trailing
        // slash, and sig prepends its own "/", so the signed string starts
        // "/ws/direction/v1/driving?" followed by the first sorted key.
        return "ws/direction/v1/driving";
    }

    /**
     * Getters return the stored value unchanged, so an unset parameter reads as null.
     */
    public String getFrom() {
        return from;
    }

    public String getFrom_poi() {
        return from_poi;
    }

    public Float getHeading() {
        return heading;
    }

    public Float getSpeed() {
        return speed;
    }

    public Float getAccuracy() {
        return accuracy;
    }

    public Integer getRoad_type() {
        return road_type;
    }

    public String getFrom_track() {
        return from_track;
    }

    public String getTo() {
        return to;
    }

    public String getTo_poi() {
        return to_poi;
    }

    public String getWaypoints() {
        return waypoints;
    }

    public String getPolicy() {
        return policy;
    }

    public String getAvoid_polygons() {
        return avoid_polygons;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public Integer getCartype() {
        return cartype;
    }

    public Integer getGet_mp() {
        return get_mp;
    }

    public Integer getNo_step() {
        return no_step;
    }

    public String getCallback() {
        return callback;
    }

    public String getOutput() {
        return output;
    }

    /**
     * Each setter returns this typed as Driving. setKey, setSecretKey and setSig from
     * TencentMapApi return the base type, so a chain that still needs Driving setters should call
     * those setters first.
     */
    public Driving setFrom(String from) {
        this.from = from;
        return this;
    }

    public Driving setFrom_poi(String from_poi) {
        this.from_poi = from_poi;
        return this;
    }

    public Driving setHeading(Float heading) {
        this.heading = heading;
        return this;
    }

    public Driving setSpeed(Float speed) {
        this.speed = speed;
        return this;
    }

    public Driving setAccuracy(Float accuracy) {
        this.accuracy = accuracy;
        return this;
    }

    public Driving setRoad_type(Integer road_type) {
        this.road_type = road_type;
        return this;
    }

    public Driving setFrom_track(String from_track) {
        this.from_track = from_track;
        return this;
    }

    public Driving setTo(String to) {
        this.to = to;
        return this;
    }

    public Driving setTo_poi(String to_poi) {
        this.to_poi = to_poi;
        return this;
    }

    public Driving setWaypoints(String waypoints) {
        this.waypoints = waypoints;
        return this;
    }

    public Driving setPolicy(String policy) {
        this.policy = policy;
        return this;
    }

    public Driving setAvoid_polygons(String avoid_polygons) {
        this.avoid_polygons = avoid_polygons;
        return this;
    }

    public Driving setPlate_number(String plate_number) {
        this.plate_number = plate_number;
        return this;
    }

    public Driving setCartype(Integer cartype) {
        this.cartype = cartype;
        return this;
    }

    public Driving setGet_mp(Integer get_mp) {
        this.get_mp = get_mp;
        return this;
    }

    public Driving setNo_step(Integer no_step) {
        this.no_step = no_step;
        return this;
    }

    public Driving setCallback(String callback) {
        this.callback = callback;
        return this;
    }

    public Driving setOutput(String output) {
        this.output = output;
        return this;
    }

    /**
     * Private, so instances come only from of().
     */
    private Driving() {
    }

    /**
     * Lombok generates getters, setters that return this for chaining, and toString for this class
     * and for each nested class below.
     */
    @Getter
    @Setter
    @ToString
    @Accessors(chain = true)
    public static final class Response extends Status {
        private Result result;

        @Getter
        @Setter
        @ToString
        @Accessors(chain = true)
        public static final class Result {
            /**
             * 路线信息。
             */
            private List<Route> routes;

            /**
             * Every field except polyline is read through a Lombok getter. polyline has the
             * hand-written getter below, which Lombok leaves in place instead of generating its
             * own.
             */
            @Getter
            @Setter
            @ToString
            @Accessors(chain = true)
            public static final class Route {
                /**
                 * 路线的交通方式
                 */
                private String mode;
                private List<String> tags;
                /**
                 * 路线距离，单位：米
                 */
                private Integer distance;
                /**
                 * 道路通行的预计时间，单位：秒
                 */
                private Integer duration;
                /**
                 * 路上红绿灯数目
                 */
                private Integer traffic_light_count;
                /**
                 * 过路费，单位：元
                 */
                private Integer toll;
                private Restriction restriction;
                /**
                 * 路线坐标点串，纬度在前，经度在后。
                 */
                private List<Double> polyline;
                private List<Waypoint> waypoints;
                private TaxiFare taxi_fare;
                private List<Step> steps;

                /**
                 * 坐标串为压缩格式：前两位为实际坐标，之后每位为与前一个同类坐标的差值乘以 1e6，此处解压为实际坐标。
                 *
                 * @return 经纬度数组；偶数位表示纬度，奇数位表示经度。
                 */
                public List<Double> getPolyline() {
                    // Decodes into a copy, so the stored field stays compressed and repeated calls
                    // give the same answer. A route without a polyline gives null.
                    if (polyline == null) {
                        return null;
                    }
                    List<Double> decoded = new ArrayList<>(polyline);
                    int size = decoded.size();
                    // The loop starts at 2 because the first latitude and longitude are absolute.
                    // Each later value is an offset from the value two places back, which is the
                    // previous coordinate of the same kind.
                    for (int i = 2; i < size; i++) {
                        // decoded.get(i - 2) has already been decoded by an earlier pass, so
                        // offsets accumulate: stored [39.9, 116.3, 100, -200, 50, 10] becomes
                        // [39.9, 116.3, 39.9001, 116.2998, 39.90015, 116.29981]. A list of two or
                        // fewer values comes back as an unchanged copy, and a null element throws
                        // NullPointerException on unboxing.
                        decoded.set(i, decoded.get(i -2) + (decoded.get(i) / 1000000));
                    }
                    // Because this hand-written getter exists, Lombok's generated toString calls
                    // it and prints the decoded coordinates rather than the stored deltas.
                    return decoded;
                }

                /**
                 * Restriction and TaxiFare each wrap a single value belonging to the route.
                 */
                @Getter
                @Setter
                @ToString
                @Accessors(chain = true)
                public static final class Restriction {
                    /**
                     * 0：非限行日，1：限行日
                     */
                    private Integer status;
                }

                @Getter
                @Setter
                @ToString
                @Accessors(chain = true)
                public static final class TaxiFare {
                    /**
                     * 预估打车费用，单位：元
                     */
                    private Integer fare;
                }

                @Getter
                @Setter
                @ToString
                @Accessors(chain = true)
                public static final class Waypoint {
                    private String title;
                    private Location location;

                    /**
                     * Unlike the route polyline, a waypoint's location is a plain lat and lng pair
                     * that is returned as stored, with no decoding.
                     */
                    @Getter
                    @Setter
                    @ToString
                    @Accessors(chain = true)
                    public static final class Location {
                        private Double lat;
                        private Double lng;
                    }
                }

                /**
                 * polyline_idx holds positions in the route's polyline. Decoding keeps the list
                 * length, so the same positions also apply to the list that getPolyline returns.
                 */
                @Getter
                @Setter
                @ToString
                @Accessors(chain = true)
                public static final class Step {
                    /**
                     * 导航动作对应的文本说明
                     */
                    private String instruction;
                    /**
                     * 返回从 polyline 中的哪个点开始到哪个点结束用下标限制导航动作用过的点
                     */
                    private List<String> polyline_idx;
                    /**
                     * 从当前导航动作细化获取到的道路名称
                     */
                    private String road_name;
                    private String dir_desc;
                    /**
                     * 距离下一个动作点剩余的距离，单位：米
                     */
                    private Integer distance;
                    /**
                     * 车辆行驶导航到多少米的时候的动作，比如 70米左转
                     */
                    private String act_desc;
                    private String accessorial_desc;
                }
            }
        }
    }
}
