/*
 * Describes one input-suggestion request and its reply. The class passes itself to
 * DefaultApiRequest as the request data type and its nested Response as the reply type, so the
 * fields set here are the request's data. Instances come only from of(), and fluent setters then
 * fill parameters in any order, each returning the same object. The only endpoint-specific
 * behaviour is path(), which the inherited getConfig joins to the base URL. Response builds on
 * Status and holds a list of Tip entries, each a plain set of string fields.
 */
package shz.map.autonavi.pe.dto.assistant;

import java.util.List;

import shz.map.autonavi.pe.AutoNaviPeApi;
import shz.map.autonavi.pe.dto.Status;

/**
 * 输入提示
 */
public final class Inputtips extends AutoNaviPeApi<Inputtips, Inputtips.Response> {
    /**
     * 用户申请服务key
     */
    private String key;
    /**
     * 查询关键字 keywords与location参数至少存在一个。如果location为空，keywords不能为空，否则无返回结果
     * UTF-8编码
     */
    private String keywords;
    /**
     * POI分类code
     * 与sig组合后无法使用
     * 与关键词keywords组合后，只能按照与关键词相匹配的数据返回，不会返回关键词精准匹配的数据
     * 由于提示并不需要精准的匹配，所以为用户体验，不建议填写type
     */
    private String type;
    /**
     * 备选，当不需使用Location筛选选项时，可为空，否则为必填选项
     * 中心点坐标
     * 与地图设置联动。参数与citylimit组合使用，用于筛选规定区域内有无指定关键字。关键字和中心点不能都为空
     * 规则： 中心点的规定区域，在中心点的城市范围内搜索时，设置为true，不在其输入范围内的数据不返回，设置为false时，不在城市范围内的数据也返回。
     *  如果不填写中心点的话，按照citylimit=true处理，按照中心点+城市的方式搜索。
     *  中心点与citylimit参数组合说明如下
     * 不填写中心点，citylimit=true，设定城市获取中心点
     * 不填写中心点，citylimit=false，全国范围内搜索
     * 填写中心点，citylimit=true。中心点城市搜索，中心点范围内搜索
     * 填写中心点，citylimit=false。搜索返回设定城市30公里范围内+不在中心点城市内的数据；同时中心点35公里范围内数据同样参与排序权重
     * 与sig组合后无法使用
     */
    private String location;
    /**
     * 建议指定城市 例：北京市|010|beijing
     * 支持： 中文或中文简拼，电话区号，adcode
     */
    private String city;
    /**
     * 仅返回指定城市数据，可选值：／true／false
     * 与Location参数联动。城市和中心点不能为空
     * 提示优先顺序：中心点城市→全国
     */
    private Boolean citylimit;
    /**
     * 默认值all，返回基本+详细信息。
     * 可选值：base、all
     */
    private String datatype;
    /**
     * 数字签名
     * 与key同时使用，可以代替key进行请求认证
     * 与type、location无法组合使用
     */
    private String sig;
    /**
     * 返回数据格式类型，可选值：JSON，XML
     */
    private String output;
    /**
     * 回调函数callback值是用户定义的函数名称，此参数只在output=JSON时有效。
     * 此回调函数要严格按照JavaScript语法写成，
     * 仅支持数字以及字母的组合，不支持.或者[]等字符，不支持${}等模板形式，以免引发JavaScript注入类型的安全问题。
     */
    private String callback;

    /**
     * Returns a relative path with no leading slash, since getConfig concatenates it straight
     * after the base URL's trailing slash.
     */
    @Override
    protected String path() {
        return "v3/assistant/inputtips";
    }

    public String getKey() {
        return this.key;
    }

    public String getKeywords() {
        return this.keywords;
    }

    public String getType() {
        return this.type;
    }

    public String getLocation() {
        return this.location;
    }

    public String getCity() {
        return this.city;
    }

    /**
     * Boxed Boolean, so null means the flag was never set, which differs from false; unboxing it
     * into a boolean while it is null throws NullPointerException.
     */
    public Boolean getCitylimit() {
        return this.citylimit;
    }

    public String getDatatype() {
        return this.datatype;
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

    /**
     * Setters store the value unchecked and return this, so calls chain, e.g.
     * Inputtips.of().setKey(k).setKeywords(w); the keywords-or-location rule in the field comments
     * is not enforced here.
     */
    public Inputtips setKey(String key) {
        this.key = key;
        return this;
    }

    public Inputtips setKeywords(String keywords) {
        this.keywords = keywords;
        return this;
    }

    public Inputtips setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * The location string is kept as given; its format is not checked, and nothing prevents it
     * from being set together with sig.
     */
    public Inputtips setLocation(String location) {
        this.location = location;
        return this;
    }

    public Inputtips setCity(String city) {
        this.city = city;
        return this;
    }

    public Inputtips setCitylimit(Boolean citylimit) {
        this.citylimit = citylimit;
        return this;
    }

    public Inputtips setDatatype(String datatype) {
        this.datatype = datatype;
        return this;
    }

    /**
     * Nothing stops sig from being set together with type or location, though the field comments
     * say they cannot be combined.
     */
    public Inputtips setSig(String sig) {
        this.sig = sig;
        return this;
    }

    public Inputtips setOutput(String output) {
        this.output = output;
        return this;
    }

    /**
     * The callback is stored verbatim; the letters-and-digits restriction in its field comment is
     * not checked.
     */
    public Inputtips setCallback(String callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Private so that of() is the only way to create a request.
     */
    private Inputtips() {
    }

    public static Inputtips of() {
        return new Inputtips();
    }

    /**
     * response data
     */
    public static final class Response extends Status {
        /**
         * Stays null until setTips runs, so callers should check before iterating.
         */
        private List<Tip> tips;

        public List<Tip> getTips() {
            return this.tips;
        }

        public Response setTips(List<Tip> tips) {
            this.tips = tips;
            return this;
        }

        @Override
        public String toString() {
            // Prints only tips. It does not call super.toString, so the fields inherited from
            // Status never appear here.
            return "Inputtips.Response(" +
                    "tips=" + getTips() +
                    ")";
        }

        /**
         * tip data
         */
        public static final class Tip {
            /**
             * All six values, including the coordinate in location, are plain strings held as
             * received, with no parsing or validation.
             */
            private String id;
            private String name;
            private String district;
            private String adcode;
            private String location;
            private String address;

            public String getId() {
                return this.id;
            }

            public String getName() {
                return this.name;
            }

            public String getDistrict() {
                return this.district;
            }

            public String getAdcode() {
                return this.adcode;
            }

            public String getLocation() {
                return this.location;
            }

            public String getAddress() {
                return this.address;
            }

            public Tip setId(String id) {
                this.id = id;
                return this;
            }

            public Tip setName(String name) {
                this.name = name;
                return this;
            }

            public Tip setDistrict(String district) {
                this.district = district;
                return this;
            }

            public Tip setAdcode(String adcode) {
                this.adcode = adcode;
                return this;
            }

            public Tip setLocation(String location) {
                this.location = location;
                return this;
            }

            public Tip setAddress(String address) {
                this.address = address;
                return this;
            }

            @Override
            public String toString() {
                // Each Tip prints all six fields, so a Response's output lists every tip in full
                // through the List's own toString.
                return "Inputtips.Response.Tip(" +
                        "id=" + getId() +
                        ", name=" + getName() +
                        ", district=" + getDistrict() +
                        ", adcode=" + getAdcode() +
                        ", location=" + getLocation() +
                        ", address=" + getAddress() +
                        ")";
            }
        }
    }
}
