/*
 * Builds a request for the state/areaJSONPub endpoint, carrying adcode and level as its own fields
 * and inheriting signing and URL building from AutoNaviEeApi through path(). The reply body is
 * compressed, so read unpacks it with ZipHelp before it is mapped into Response. Response holds a
 * version string and a list of per-link traffic states. Instances come only from of(), and every
 * setter returns this for chaining.
 */
package shz.map.autonavi.ee.dto.state;

import java.io.InputStream;
import java.util.List;

import shz.core.ZipHelp;
import shz.map.autonavi.ee.AutoNaviEeApi;
import shz.map.autonavi.ee.dto.Status;

/**
 * <p>获取路况：交通路网</p>
 */
public final class AreaJSONPub
        extends AutoNaviEeApi<AreaJSONPub, AreaJSONPub.Response> {

    private String adcode;
    private Integer level;

    @Override
    protected String path() {
        return "state/areaJSONPub";
    }

    /**
     * 响应为压缩数据，解压后读取
     */
    protected String read(InputStream is) {
        // Uses the request's own charset() for the unpacked text, so a change to that setting
        // changes how the reply is decoded.
        return ZipHelp.read(is, charset());
    }

    public String getAdcode() {
        return this.adcode;
    }

    public Integer getLevel() {
        return this.level;
    }

    public AreaJSONPub setAdcode(String adcode) {
        this.adcode = adcode;
        return this;
    }

    public AreaJSONPub setLevel(Integer level) {
        this.level = level;
        return this;
    }

    /**
     * Private, so of() is the only way to obtain an instance.
     */
    private AreaJSONPub() {
    }

    public static AreaJSONPub of() {
        return new AreaJSONPub();
    }

    public static final class Response extends Status {
        /**
         * Version text kept exactly as received; nothing here parses or compares it.
         */
        private String autolrDataVersion;
        /**
         * Null until set; getLinkStates returns the field as is, so callers check for null before
         * iterating.
         */
        private List<LinkState> linkStates;

        public String getAutolrDataVersion() {
            return this.autolrDataVersion;
        }

        public List<LinkState> getLinkStates() {
            return this.linkStates;
        }

        public Response setAutolrDataVersion(String autolrDataVersion) {
            this.autolrDataVersion = autolrDataVersion;
            return this;
        }

        public Response setLinkStates(List<LinkState> linkStates) {
            this.linkStates = linkStates;
            return this;
        }

        @Override
        public String toString() {
            // Prints the list through each LinkState's own toString, so the whole reply appears on
            // one line.
            return "AreaJSONPub.Response(autolrDataVersion=" + this.getAutolrDataVersion() + ", linkStates=" + this.getLinkStates() + ")";
        }

        /**
         * One road link's traffic reading. Every field is boxed, so a value the reply omits stays
         * null rather than becoming 0 or 0.0.
         */
        public static final class LinkState {
            private String linkId;
            private Double speed;
            /**
             * 道路通行状态
             */
            private Integer state;
            private Integer travelTime;

            public String getLinkId() {
                return this.linkId;
            }

            public Double getSpeed() {
                return this.speed;
            }

            public Integer getState() {
                return this.state;
            }

            public Integer getTravelTime() {
                return this.travelTime;
            }

            public LinkState setLinkId(String linkId) {
                this.linkId = linkId;
                return this;
            }

            public LinkState setSpeed(Double speed) {
                this.speed = speed;
                return this;
            }

            public LinkState setState(Integer state) {
                this.state = state;
                return this;
            }

            public LinkState setTravelTime(Integer travelTime) {
                this.travelTime = travelTime;
                return this;
            }

            @Override
            public String toString() {
                return "AreaJSONPub.Response.LinkState(linkId=" + this.getLinkId() + ", speed=" + this.getSpeed() + ", state=" + this.getState() + ", travelTime=" + this.getTravelTime() + ")";
            }
        }
    }
}
