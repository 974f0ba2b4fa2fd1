/*
 * Builds a request for the state/areaLinkPub endpoint, set up through of() and chained setters for
 * adcode and level. Signing and URL building come from AutoNaviEeApi through path(). The reply
 * arrives compressed, so read unpacks it with ZipHelp in charset() before it is mapped into
 * Response. Response's list describes each road link by id, name, class, form, length and a list
 * of coordinate strings.
 */
package shz.map.autonavi.ee.dto.state;

import java.io.InputStream;
import java.util.List;

import shz.core.ZipHelp;
import shz.map.autonavi.ee.AutoNaviEeApi;
import shz.map.autonavi.ee.dto.Status;

/**
 * <p>获取路况：路段信息</p>
 */
public final class AreaLinkPub
        extends AutoNaviEeApi<AreaLinkPub, AreaLinkPub.Response> {

    private String adcode;
    private Integer level;

    @Override
    protected String path() {
        return "state/areaLinkPub";
    }

    /**
     * 响应为压缩数据，解压后读取
     */
    protected String read(InputStream is) {
        // Decodes with the request's own charset(), so a change to that setting changes how the
        // unpacked text is read.
        return ZipHelp.read(is, charset());
    }

    public String getAdcode() {
        return this.adcode;
    }

    public Integer getLevel() {
        return this.level;
    }

    public AreaLinkPub setAdcode(String adcode) {
        this.adcode = adcode;
        return this;
    }

    public AreaLinkPub setLevel(Integer level) {
        this.level = level;
        return this;
    }

    /**
     * Private; of() is the only way to obtain an instance.
     */
    private AreaLinkPub() {
    }

    public static AreaLinkPub of() {
        return new AreaLinkPub();
    }

    public static final class Response extends Status {
        /**
         * Null until set; getLinkCoordList returns the field as is, so callers check for null
         * before iterating.
         */
        private List<LinkCoord> linkCoordList;

        public List<LinkCoord> getLinkCoordList() {
            return this.linkCoordList;
        }

        public Response setLinkCoordList(List<LinkCoord> linkCoordList) {
            this.linkCoordList = linkCoordList;
            return this;
        }

        @Override
        public String toString() {
            return "AreaLinkPub.Response(linkCoordList=" + this.getLinkCoordList() + ")";
        }

        /**
         * Describes one road link. All numeric fields are boxed, so values absent from the reply
         * remain null.
         */
        public static final class LinkCoord {
            /**
             * Each coordinate stays a plain string; this class neither splits nor validates them,
             * so callers parse them.
             */
            private List<String> coordList;
            /**
             * 道路形态
             */
            private Integer formway;
            /**
             * 长度
             */
            private Integer length;
            /**
             * A String id, the same type as linkId in AreaJSONPub's LinkState.
             */
            private String linkId;
            private String roadName;
            /**
             * 道路等级
             */
            private Integer roadclass;

            public List<String> getCoordList() {
                return this.coordList;
            }

            /**
             * formway and roadclass are integer codes returned unmapped; no meaning is given to
             * their values here.
             */
            public Integer getFormway() {
                return this.formway;
            }

            public Integer getLength() {
                return this.length;
            }

            public String getLinkId() {
                return this.linkId;
            }

            public String getRoadName() {
                return this.roadName;
            }

            public Integer getRoadclass() {
                return this.roadclass;
            }

            /**
             * Assigns the caller's list reference directly, so later changes to that list are
             * visible through getCoordList.
             */
            public LinkCoord setCoordList(List<String> coordList) {
                this.coordList = coordList;
                return this;
            }

            public LinkCoord setFormway(Integer formway) {
                this.formway = formway;
                return this;
            }

            public LinkCoord setLength(Integer length) {
                this.length = length;
                return this;
            }

            public LinkCoord setLinkId(String linkId) {
                this.linkId = linkId;
                return this;
            }

            public LinkCoord setRoadName(String roadName) {
                this.roadName = roadName;
                return this;
            }

            public LinkCoord setRoadclass(Integer roadclass) {
                this.roadclass = roadclass;
                return this;
            }

            @Override
            public String toString() {
                return "AreaLinkPub.Response.LinkCoord(coordList=" + this.getCoordList() + ", formway=" + this.getFormway() + ", length=" + this.getLength() + ", linkId=" + this.getLinkId() + ", roadName=" + this.getRoadName() + ", roadclass=" + this.getRoadclass() + ")";
            }
        }
    }
}
