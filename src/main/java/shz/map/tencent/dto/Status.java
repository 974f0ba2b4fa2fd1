package shz.map.tencent.dto;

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
     * 状态码，0 为正常
     */
    private Integer status;
    /**
     * 状态说明
     */
    private String message;
    /**
     * 本次请求的唯一标识
     */
    private String request_id;
}
