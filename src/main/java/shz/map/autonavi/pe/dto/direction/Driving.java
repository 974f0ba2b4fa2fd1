/*
 * Describes one driving-route request and the nested reply tree Response, Route, Path and Step.
 * The class hands itself to DefaultApiRequest as request data and Response as the reply type.
 * Instances come only from of(), and fluent setters return the same object, so parameters can be
 * chained in any order. path() names the endpoint that the inherited getConfig appends to the base
 * URL. Money values use BigDecimal, while distances and durations use Double. Every numeric field
 * is boxed, so an unset value reads as null.
 */
package shz.map.autonavi.pe.dto.direction;

import java.math.BigDecimal;
import java.util.List;

import shz.map.autonavi.pe.AutoNaviPeApi;
import shz.map.autonavi.pe.dto.Status;

/**
 * 驾车路径规划
 */
public final class Driving extends AutoNaviPeApi<Driving, Driving.Response> {
    /**
     * 用户申请服务key
     */
    private String key;
    /**
     * (Required)
     * 出发点坐标
     * 与地图设置联动。 示例：经度，纬度（经度在前，纬度在后，经纬度间以“，”分割，经纬度小数点后不要超过6位。）
     */
    private String origin;
    /**
     * (Required)
     * 目的地坐标
     * 与地图设置联动。 示例：经度，纬度（经度在前，纬度在后，经纬度间以“，”分割，经纬度小数点后不要超过6位。）
     */
    private String destination;
    /**
     * 驾车算路时出发点 POI 的 ID，配合 origin 使用
     */
    private String originid;
    /**
     * 驾车算路时目的地 POI 的 ID，配合 destination 使用
     */
    private String destinationid;
    /**
     * 出发点 POI 的类型
     */
    private String origintype;
    /**
     * 目的地 POI 的类型
     */
    private String destinationtype;
    /**
     * 驾车算路策略
     */
    private Integer strategy;
    /**
     * 途经点，经度和纬度用","分隔，坐标点之间用";"分隔
     */
    private String waypoints;
    /**
     * 避让区域，坐标对之间用“,”分割，坐标组之间用“;”分割
     */
    private String avoidpolygons;
    /**
     * 避让道路名
     */
    private String avoidroad;
    /**
     * 车牌省份的汉字缩写；用于判断是否限行
     */
    private String province;
    /**
     * 车牌除省份之外的字符；用于判断限行相关
     */
    private String number;
    /**
     * 车辆类型
     */
    private Integer cartype;
    /**
     * 是否使用轮渡，0 使用；1 不使用
     */
    private Integer ferry;
    /**
     * 是否返回路线聚合信息
     */
    private Boolean roadaggregation;
    /**
     * 是否显示steps字段，0显示；1不显示
     */
    private Integer nosteps;
    /**
     * 数字签名
     * 与key同时使用，可以代替key进行请求认证
     */
    private String sig;
    /**
     * 返回数据格式类型，可选值：JSON，XML
     */
    private String output;
    /**
     * 回调函数
     * callback值是用户定义的函数名称，此参数只在output=JSON时有效。
     * 此回调函数要严格按照JavaScript语法写成，仅支持数字以及字母的组合，不支持.或者[]等字符，不支持${}等模板形式，以免引发JavaScript注入类型的安全问题。
     */
    private String callback;
    /**
     * 返回信息详略，可选值：base、all
     */
    private String extensions;

    @Override
    protected String path() {
        // Relative path without a leading slash, since getConfig joins it directly after the base
        // URL.
        return "v3/direction/driving";
    }

    public String getKey() {
        return this.key;
    }

    /**
     * Returns the raw coordinate string; callers must split longitude and latitude themselves.
     */
    public String getOrigin() {
        return this.origin;
    }

    public String getDestination() {
        return this.destination;
    }

    public String getOriginid() {
        return this.originid;
    }

    public String getDestinationid() {
        return this.destinationid;
    }

    public String getOrigintype() {
        return this.origintype;
    }

    public String getDestinationtype() {
        return this.destinationtype;
    }

    /**
     * The request strategy is an Integer code, while the reply's Path.getStrategy returns a text
     * description; the two are separate values.
     */
    public Integer getStrategy() {
        return this.strategy;
    }

    public String getWaypoints() {
        return this.waypoints;
    }

    public String getAvoidpolygons() {
        return this.avoidpolygons;
    }

    public String getAvoidroad() {
        return this.avoidroad;
    }

    public String getProvince() {
        return this.province;
    }

    public String getNumber() {
        return this.number;
    }

    /**
     * Boxed Integer, so null means not set; unboxing it to int while it is null throws
     * NullPointerException.
     */
    public Integer getCartype() {
        return this.cartype;
    }

    public Integer getFerry() {
        return this.ferry;
    }

    public Boolean getRoadaggregation() {
        return this.roadaggregation;
    }

    public Integer getNosteps() {
        return this.nosteps;
    }

    public String getSig() {
        return this.sig;
    }

    public String getOutput() {
        return this.output;
    }

    public String getCallback() {
        return this.callback;
    }

    public String getExtensions() {
        return this.extensions;
    }

    /**
     * Setters store values without checks and return this, e.g.
     * Driving.of().setKey(k).setOrigin(o).setDestination(d); this class does not enforce the
     * required origin and destination.
     */
    public Driving setKey(String key) {
        this.key = key;
        return this;
    }

    /**
     * The longitude-latitude format and six-decimal limit from the field comment are not
     * validated; any string is stored.
     */
    public Driving setOrigin(String origin) {
        this.origin = origin;
        return this;
    }

    public Driving setDestination(String destination) {
        this.destination = destination;
        return this;
    }

    /**
     * originid is stored independently and nothing links it to origin, so keeping the pair
     * consistent is up to the caller.
     */
    public Driving setOriginid(String originid) {
        this.originid = originid;
        return this;
    }

    public Driving setDestinationid(String destinationid) {
        this.destinationid = destinationid;
        return this;
    }

    public Driving setOrigintype(String origintype) {
        this.origintype = origintype;
        return this;
    }

    public Driving setDestinationtype(String destinationtype) {
        this.destinationtype = destinationtype;
        return this;
    }

    /**
     * Any Integer is accepted; no range of strategy codes is checked here.
     */
    public Driving setStrategy(Integer strategy) {
        this.strategy = strategy;
        return this;
    }

    /**
     * Waypoints go in as one pre-joined string; this class does no joining or counting of points.
     */
    public Driving setWaypoints(String waypoints) {
        this.waypoints = waypoints;
        return this;
    }

    /**
     * The polygon string is stored as the caller built it, so its separators must already be
     * correct.
     */
    public Driving setAvoidpolygons(String avoidpolygons) {
        this.avoidpolygons = avoidpolygons;
        return this;
    }

    public Driving setAvoidroad(String avoidroad) {
        this.avoidroad = avoidroad;
        return this;
    }

    /**
     * province and number are kept as two fields; the class never combines them into a full plate.
     */
    public Driving setProvince(String province) {
        this.province = province;
        return this;
    }

    public Driving setNumber(String number) {
        this.number = number;
        return this;
    }

    public Driving setCartype(Integer cartype) {
        this.cartype = cartype;
        return this;
    }

    /**
     * Per the field comment, 0 means use ferries and 1 means avoid them, which is the reverse of a
     * true/false reading; any other Integer is stored too.
     */
    public Driving setFerry(Integer ferry) {
        this.ferry = ferry;
        return this;
    }

    /**
     * This is a Boolean rather than an int flag like ferry and nosteps, so the three toggles take
     * different types.
     */
    public Driving setRoadaggregation(Boolean roadaggregation) {
        this.roadaggregation = roadaggregation;
        return this;
    }

    /**
     * As with ferry, 0 turns steps on and 1 turns them off; the value is stored unchecked.
     */
    public Driving setNosteps(Integer nosteps) {
        this.nosteps = nosteps;
        return this;
    }

    /**
     * sig is stored alongside key; nothing here computes or checks it.
     */
    public Driving setSig(String sig) {
        this.sig = sig;
        return this;
    }

    public Driving setOutput(String output) {
        this.output = output;
        return this;
    }

    /**
     * The callback is stored verbatim; its letters-and-digits rule is not checked here.
     */
    public Driving setCallback(String callback) {
        this.callback = callback;
        return this;
    }

    /**
     * extensions is a free string; only base and all are named in its field comment, but any text
     * is accepted.
     */
    public Driving setExtensions(String extensions) {
        this.extensions = extensions;
        return this;
    }

    /**
     * Private so that of() is the only way to create a request.
     */
    private Driving() {
    }

    public static Driving of() {
        return new Driving();
    }

    /**
     * response data
     */
    public static final class Response extends Status {
        /**
         * 返回结果路线列表个数
         */
        private Integer count;
        /**
         * 路径详细信息
         */
        private Route route;

        /**
         * count is returned as received; no code ties it to the size of route.paths, so iterate
         * the list rather than relying on count.
         */
        public Integer getCount() {
            return this.count;
        }

        /**
         * Null until setRoute runs, so check it before reaching into paths.
         */
        public Route getRoute() {
            return this.route;
        }

        public Response setCount(Integer count) {
            this.count = count;
            return this;
        }

        public Response setRoute(Route route) {
            this.route = route;
            return this;
        }

        @Override
        public String toString() {
            // toString calls cascade through Route, Path and Step, so printing a full Response
            // also prints every step's polyline and can grow very long; Status fields are not
            // included.
            return "Driving.Response(" +
                    "count=" + getCount() +
                    ", route=" + getRoute() +
                    ")";
        }

        /**
         * Holds the route's origin and destination as coordinate strings, a taxi fare, and the
         * list of candidate paths.
         */
        public static final class Route {
            /**
             * 起点坐标
             * 经度，纬度
             */
            private String origin;
            /**
             * 终点坐标
             * 经度，纬度
             */
            private String destination;
            /**
             * 打车费用
             */
            private BigDecimal taxi_cost;
            /**
             * 算路方案
             */
            private List<Path> paths;

            public String getOrigin() {
                return this.origin;
            }

            public String getDestination() {
                return this.destination;
            }

            /**
             * BigDecimal keeps a fare such as 23.5 exact, where a running Double sum of fares
             * could drift through rounding.
             */
            public BigDecimal getTaxi_cost() {
                return this.taxi_cost;
            }

            /**
             * Returns the stored list itself, not a copy, so changes made through it alter this
             * Route.
             */
            public List<Path> getPaths() {
                return this.paths;
            }

            public Route setOrigin(String origin) {
                this.origin = origin;
                return this;
            }

            public Route setDestination(String destination) {
                this.destination = destination;
                return this;
            }

            public Route setTaxi_cost(BigDecimal taxi_cost) {
                this.taxi_cost = taxi_cost;
                return this;
            }

            public Route setPaths(List<Path> paths) {
                this.paths = paths;
                return this;
            }

            @Override
            public String toString() {
                return "Driving.Response.Route(" +
                        "origin=" + getOrigin() +
                        ", destination=" + getDestination() +
                        ", taxi_cost=" + getTaxi_cost() +
                        ", paths=" + getPaths() +
                        ")";
            }

            /**
             * One candidate route: totals for distance, time, tolls and traffic lights, plus the
             * ordered steps that make it up.
             */
            public static final class Path {
                /**
                 * 该路线的距离，单位：米
                 */
                private Double distance;
                /**
                 * 预计行驶时间，单位：秒
                 */
                private Double duration;
                /**
                 * 驾车策略描述
                 */
                private String strategy;
                /**
                 * 此路线收费，单位：元
                 */
                private BigDecimal tolls;
                /**
                 * 收费路段里程
                 */
                private Double toll_distance;
                /**
                 * 是否限行，0代表不限行，1代表限行
                 */
                private Integer restriction;
                /**
                 * 此路线道路上红绿灯数
                 */
                private Integer traffic_lights;
                /**
                 * 导航路段
                 */
                private List<Step> steps;

                /**
                 * Distance in metres as a Double; for example, 12500.0 divided by 1000 gives 12.5
                 * km.
                 */
                public Double getDistance() {
                    return this.distance;
                }

                /**
                 * Seconds as a Double; dividing by 60 turns 1800.0 into 30 minutes.
                 */
                public Double getDuration() {
                    return this.duration;
                }

                /**
                 * A text description, unlike the Integer strategy code set on the request.
                 */
                public String getStrategy() {
                    return this.strategy;
                }

                /**
                 * BigDecimal keeps yuan amounts exact; add them with add(), e.g. new
                 * BigDecimal("5.0").add(new BigDecimal("7.5")) gives 12.5.
                 */
                public BigDecimal getTolls() {
                    return this.tolls;
                }

                /**
                 * A Double, so fractional lengths survive; this class fixes no unit for it.
                 */
                public Double getToll_distance() {
                    return this.toll_distance;
                }

                /**
                 * Compare with Integer.valueOf(1).equals(getRestriction()) rather than == 1,
                 * because unboxing a null restriction throws NullPointerException.
                 */
                public Integer getRestriction() {
                    return this.restriction;
                }

                /**
                 * Boxed Integer, so an unset count is null rather than zero.
                 */
                public Integer getTraffic_lights() {
                    return this.traffic_lights;
                }

                /**
                 * Returns the stored list, not a copy, with steps in the order they were set.
                 */
                public List<Step> getSteps() {
                    return this.steps;
                }

                public Path setDistance(Double distance) {
                    this.distance = distance;
                    return this;
                }

                public Path setDuration(Double duration) {
                    this.duration = duration;
                    return this;
                }

                public Path setStrategy(String strategy) {
                    this.strategy = strategy;
                    return this;
                }

                public Path setTolls(BigDecimal tolls) {
                    this.tolls = tolls;
                    return this;
                }

                public Path setToll_distance(Double toll_distance) {
                    this.toll_distance = toll_distance;
                    return this;
                }

                public Path setRestriction(Integer restriction) {
                    this.restriction = restriction;
                    return this;
                }

                public Path setTraffic_lights(Integer traffic_lights) {
                    this.traffic_lights = traffic_lights;
                    return this;
                }

                /**
                 * Setters on reply types also return this, so nested objects can be built in one
                 * chain, e.g. new Path().setDistance(1000.0).setSteps(list).
                 */
                public Path setSteps(List<Step> steps) {
                    this.steps = steps;
                    return this;
                }

                @Override
                public String toString() {
                    // Includes steps, so each Step's toString runs through the list's own toString
                    // and the output grows with the step count.
                    return "Driving.Response.Route.Path(" +
                            "distance=" + getDistance() +
                            ", duration=" + getDuration() +
                            ", strategy=" + getStrategy() +
                            ", tolls=" + getTolls() +
                            ", toll_distance=" + getToll_distance() +
                            ", restriction=" + getRestriction() +
                            ", traffic_lights=" + getTraffic_lights() +
                            ", steps=" + getSteps() +
                            ")";
                }

                /**
                 * One navigation segment: instruction text, direction, its own distance, time and
                 * tolls, the coordinate string for drawing it, and the main and assistant actions.
                 */
                public static final class Step {
                    /**
                     * 行驶指示
                     */
                    private String instruction;
                    /**
                     * 进入道路方向
                     */
                    private String orientation;
                    /**
                     * 行驶距离,单位：米
                     */
                    private Double distance;
                    /**
                     * 此段收费，单位：元
                     */
                    private BigDecimal tolls;
                    /**
                     * 收费路段里程
                     */
                    private Double toll_distance;
                    /**
                     * 主要收费道路
                     */
                    private String toll_road;
                    /**
                     * 此路段预计行驶时间，单位秒
                     */
                    private Double duration;
                    /**
                     * 此段道路坐标串
                     */
                    private String polyline;
                    /**
                     * 导航主要动作
                     */
                    private String action;
                    /**
                     * 导航辅助动作
                     */
                    private String assistant_action;

                    public String getInstruction() {
                        return this.instruction;
                    }

                    public String getOrientation() {
                        return this.orientation;
                    }

                    /**
                     * Distance of this segment only, in metres; a Path's distance is held
                     * separately, and nothing here sums the steps into it.
                     */
                    public Double getDistance() {
                        return this.distance;
                    }

                    /**
                     * Segment toll as a BigDecimal, matching Path.getTolls, so the two can be
                     * compared or added without double rounding.
                     */
                    public BigDecimal getTolls() {
                        return this.tolls;
                    }

                    /**
                     * Length of the tolled part of this segment, held independently of
                     * Path.getToll_distance.
                     */
                    public Double getToll_distance() {
                        return this.toll_distance;
                    }

                    /**
                     * Name of the main toll road as a plain string; null when unset.
                     */
                    public String getToll_road() {
                        return this.toll_road;
                    }

                    /**
                     * Seconds for this segment; the Path duration is stored separately, not
                     * computed from the steps.
                     */
                    public Double getDuration() {
                        return this.duration;
                    }

                    /**
                     * The coordinate string is returned unparsed; splitting it into points is left
                     * to the caller.
                     */
                    public String getPolyline() {
                        return this.polyline;
                    }

                    /**
                     * action and assistant_action are free strings; this class defines no set of
                     * allowed values.
                     */
                    public String getAction() {
                        return this.action;
                    }

                    public String getAssistant_action() {
                        return this.assistant_action;
                    }

                    public Step setInstruction(String instruction) {
                        this.instruction = instruction;
                        return this;
                    }

                    public Step setOrientation(String orientation) {
                        this.orientation = orientation;
                        return this;
                    }

                    public Step setDistance(Double distance) {
                        this.distance = distance;
                        return this;
                    }

                    public Step setTolls(BigDecimal tolls) {
                        this.tolls = tolls;
                        return this;
                    }

                    public Step setToll_distance(Double toll_distance) {
                        this.toll_distance = toll_distance;
                        return this;
                    }

                    public Step setToll_road(String toll_road) {
                        this.toll_road = toll_road;
                        return this;
                    }

                    public Step setDuration(Double duration) {
                        this.duration = duration;
                        return this;
                    }

                    public Step setPolyline(String polyline) {
                        this.polyline = polyline;
                        return this;
                    }

                    public Step setAction(String action) {
                        this.action = action;
                        return this;
                    }

                    public Step setAssistant_action(String assistant_action) {
                        this.assistant_action = assistant_action;
                        return this;
                    }

                    @Override
                    public String toString() {
                        // Prints all ten fields, polyline included, so a single step's output
                        // grows with its coordinate string.
                        return "Driving.Response.Route.Path.Step(" +
                                "instruction=" + getInstruction() +
                                ", orientation=" + getOrientation() +
                                ", distance=" + getDistance() +
                                ", tolls=" + getTolls() +
                                ", toll_distance=" + getToll_distance() +
                                ", toll_road=" + getToll_road() +
                                ", duration=" + getDuration() +
                                ", polyline=" + getPolyline() +
                                ", action=" + getAction() +
                                ", assistant_action=" + getAssistant_action() +
                                ")";
                    }
                }
            }
        }
    }
}
