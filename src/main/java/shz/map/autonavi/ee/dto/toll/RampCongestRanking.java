/*
 * Builds a request for toll/rampCongestRanking that sends adcode, level and minLength and is
 * signed by AutoNaviEeApi, whose getConfig appends path() to BASE_URL. Unlike the two state
 * requests it does not override read, so the reply goes through the inherited reading logic rather
 * than being unpacked with ZipHelp. Response wraps a list of Data entries, one per toll station
 * ramp. Each entry holds congestion length, count, duration and start time, a WKT position and
 * several type codes. Everything is built with of() and chained setters that return this.
 */
package shz.map.autonavi.ee.dto.toll;

import java.util.List;

import shz.map.autonavi.ee.AutoNaviEeApi;
import shz.map.autonavi.ee.dto.Status;

/**
 * <p>指定范围指定道路等级的收费站入出口拥堵信息</p>
 */
public final class RampCongestRanking
        extends AutoNaviEeApi<RampCongestRanking, RampCongestRanking.Response> {

    /**
     * adcode and level match the same-named fields of the state requests; minLength is the one
     * parameter unique to this endpoint. All three are boxed, so an unset value stays null rather
     * than zero.
     */
    private String adcode;
    private Integer level;
    /**
     * 拥堵区域最小长度
     */
    private Integer minLength;

    @Override
    protected String path() {
        return "toll/rampCongestRanking";
    }

    public String getAdcode() {
        return this.adcode;
    }

    public Integer getLevel() {
        return this.level;
    }

    public Integer getMinLength() {
        return this.minLength;
    }

    public RampCongestRanking setAdcode(String adcode) {
        this.adcode = adcode;
        return this;
    }

    public RampCongestRanking setLevel(Integer level) {
        this.level = level;
        return this;
    }

    public RampCongestRanking setMinLength(Integer minLength) {
        this.minLength = minLength;
        return this;
    }

    /**
     * Private, so instances come only from of(). The class is final, so path() and its field set
     * cannot be changed by a subclass.
     */
    private RampCongestRanking() {
    }

    public static RampCongestRanking of() {
        return new RampCongestRanking();
    }

    public static final class Response extends Status {
        /**
         * Null until set; getData returns the field as is, so callers check for null before
         * iterating.
         */
        private List<Data> data;

        public List<Data> getData() {
            return this.data;
        }

        /**
         * Stores the given list reference without copying, so later changes to that list show
         * through getData.
         */
        public Response setData(List<Data> data) {
            this.data = data;
            return this;
        }

        @Override
        public String toString() {
            return "RampCongestRanking.Response(data=" + this.getData() + ")";
        }

        /**
         * One congestion record for a toll station ramp. Every field is boxed, so any value the
         * reply omits stays null.
         */
        public static final class Data {
            /**
             * The entry's own adcode, held apart from the request's adcode field.
             */
            private String adcode;
            /**
             * 拥堵长度
             */
            private Integer congestLength;
            /**
             * 拥堵次数
             */
            private Integer congestCount;
            /**
             * 拥堵时长(分钟)
             */
            private Integer congestDurationMin;
            /**
             * 拥堵起始时间
             */
            private Long congestStartTime;
            /**
             * 收费站名称
             */
            private String name;
            /**
             * 坐标，WKT 格式
             */
            private String coordWkt;
            /**
             * 方向描述
             */
            private String directionDesc;
            /**
             * 出入口类型
             */
            private Integer inOutType;
            private String roadName;
            /**
             * 收费站类型
             */
            private Integer tollType;
            /**
             * 上下行类型
             */
            private Integer upDown;
            /**
             * 数据更新时间
             */
            private Long updateTime;

            public String getAdcode() {
                return this.adcode;
            }

            public Integer getCongestLength() {
                return this.congestLength;
            }

            public Integer getCongestCount() {
                return this.congestCount;
            }

            public Integer getCongestDurationMin() {
                return this.congestDurationMin;
            }

            /**
             * Returned as the raw Long with no conversion to a date or time type; getUpdateTime
             * works the same way.
             */
            public Long getCongestStartTime() {
                return this.congestStartTime;
            }

            public String getName() {
                return this.name;
            }

            /**
             * WKT text returned unparsed; turning it into geometry is left to the caller.
             */
            public String getCoordWkt() {
                return this.coordWkt;
            }

            public String getDirectionDesc() {
                return this.directionDesc;
            }

            /**
             * inOutType, tollType and upDown are integer codes passed through untouched; nothing
             * here maps them to meanings.
             */
            public Integer getInOutType() {
                return this.inOutType;
            }

            public String getRoadName() {
                return this.roadName;
            }

            public Integer getTollType() {
                return this.tollType;
            }

            public Integer getUpDown() {
                return this.upDown;
            }

            public Long getUpdateTime() {
                return this.updateTime;
            }

            public Data setAdcode(String adcode) {
                this.adcode = adcode;
                return this;
            }

            public Data setCongestLength(Integer congestLength) {
                this.congestLength = congestLength;
                return this;
            }

            public Data setCongestCount(Integer congestCount) {
                this.congestCount = congestCount;
                return this;
            }

            public Data setCongestDurationMin(Integer congestDurationMin) {
                this.congestDurationMin = congestDurationMin;
                return this;
            }

            public Data setCongestStartTime(Long congestStartTime) {
                this.congestStartTime = congestStartTime;
                return this;
            }

            public Data setName(String name) {
                this.name = name;
                return this;
            }

            /**
             * Setters assign directly and return this, so a Data can be filled in one chain such
             * as setName then setRoadName.
             */
            public Data setCoordWkt(String coordWkt) {
                this.coordWkt = coordWkt;
                return this;
            }

            public Data setDirectionDesc(String directionDesc) {
                this.directionDesc = directionDesc;
                return this;
            }

            public Data setInOutType(Integer inOutType) {
                this.inOutType = inOutType;
                return this;
            }

            public Data setRoadName(String roadName) {
                this.roadName = roadName;
                return this;
            }

            public Data setTollType(Integer tollType) {
                this.tollType = tollType;
                return this;
            }

            public Data setUpDown(Integer upDown) {
                this.upDown = upDown;
                return this;
            }

            public Data setUpdateTime(Long updateTime) {
                this.updateTime = updateTime;
                return this;
            }

            /**
             * Prints every field through its getter, so null fields show up as null.
             */
            @Override
            public String toString() {
                return "RampCongestRanking.Response.Data(adcode=" + this.getAdcode() + ", congestLength=" + this.getCongestLength() + ", congestCount=" + this.getCongestCount() + ", congestDurationMin=" + this.getCongestDurationMin() + ", congestStartTime=" + this.getCongestStartTime() + ", name=" + this.getName() + ", coordWkt=" + this.getCoordWkt() + ", directionDesc=" + this.getDirectionDesc() + ", inOutType=" + this.getInOutType() + ", roadName=" + this.getRoadName() + ", tollType=" + this.getTollType() + ", upDown=" + this.getUpDown() + ", updateTime=" + this.getUpdateTime() + ")";
            }
        }
    }
}
