package shz.map.autonavi.pe.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;
import shz.core.api.ApiResponse;

/**
 * What the service sends with every reply.
 */
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class Status implements ApiResponse {
    /**
     * 返回结果状态值：1 成功，0 失败
     */
    private String status;
    /**
     * 返回状态说明
     */
    private String info;
    /**
     * 状态码
     */
    private String infocode;
}
