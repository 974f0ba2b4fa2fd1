/*
 * Describes one road traffic status query and the shape of its reply. A caller gets an empty Road
 * from of() and sets values such as name, city or adcode through chained setters. path() supplies
 * the endpoint to the AutoNaviPeApi base that this class extends. The nested Response mirrors the
 * reply: a Trafficinfo with a text description, an Evaluation summary and a list of RoadInfo
 * entries.
 */
package shz.map.autonavi.pe.dto.traffic.status;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;
import shz.map.autonavi.pe.AutoNaviPeApi;
import shz.map.autonavi.pe.dto.Status;

/**
 * 《路况查询 - 道路路况查询》接口，
 * <p/>
 * 指定城市和道路名称等信息查询实时交通路况,包括道路等级、速度和坐标串信息,还有整体道路畅通状态描述。
 */
public final class Road extends AutoNaviPeApi<Road, Road.Response> {
    /**
     * Every parameter starts as null and changes only through its setter; no value is checked or
     * defaulted in this class.
     */
    private String key;
    private String name;
    private String city;
    private String adcode;
    private Integer level;
    private String extensions;
    private String sig;
    private String output;
    private String callback;

    /**
     * This is the only way to obtain a Road, because the constructor is private. Each call gives a
     * fresh instance, so parameters never carry over between queries built this way.
     */
    public static Road of() {
        return new Road();
    }

    @Override
    protected String path() {
        // Relative endpoint with no leading slash, returned to the base class that declares
        // path().
        return "v3/traffic/status/road";
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getAdcode() {
        return adcode;
    }

    public Integer getLevel() {
        return level;
    }

    public String getExtensions() {
        return extensions;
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
     * Setters return this typed as Road, so a whole query can be built in one chained expression.
     */
    public Road setKey(String key) {
        this.key = key;
        return this;
    }

    public Road setName(String name) {
        this.name = name;
        return this;
    }

    public Road setCity(String city) {
        this.city = city;
        return this;
    }

    public Road setAdcode(String adcode) {
        this.adcode = adcode;
        return this;
    }

    public Road setLevel(Integer level) {
        this.level = level;
        return this;
    }

    public Road setExtensions(String extensions) {
        this.extensions = extensions;
        return this;
    }

    public Road setSig(String sig) {
        this.sig = sig;
        return this;
    }

    public Road setOutput(String output) {
        this.output = output;
        return this;
    }

    public Road setCallback(String callback) {
        this.callback = callback;
        return this;
    }

    private Road() {
    }

    /**
     * Lombok generates getters, setters that return this, and toString for this class and for
     * every nested class below.
     */
    @Getter
    @Setter
    @ToString
    @Accessors(chain = true)
    public static final class Response extends Status {
        private Trafficinfo trafficinfo;

        @Getter
        @Setter
        @ToString
        @Accessors(chain = true)
        public static final class Trafficinfo {
            /**
             * 道路路况描述
             */
            private String description;
            private Evaluation evaluation;
            private List<RoadInfo> roads;

            @Getter
            @Setter
            @ToString
            @Accessors(chain = true)
            public static final class Evaluation {
                private String expedite;
                private String congested;
                private String blocked;
                private String unknown;
                /**
                 * expedite, congested, blocked and unknown are kept as strings, while status is an
                 * Integer.
                 */
                private Integer status;
                private String description;
            }

            @Getter
            @Setter
            @ToString
            @Accessors(chain = true)
            public static final class RoadInfo {
                private String name;
                private Integer status;
                private String direction;
                private Integer angle;
                private Double speed;
                private String lcodes;
                private String polyline;
            }
        }
    }
}
