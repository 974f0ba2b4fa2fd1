package shz.map.autonavi.ee.dto;

/**
 * What the traffic service sends with every reply: the same status, info and infocode as Amap's
 * web service.
 */
public class Status extends shz.map.autonavi.pe.dto.Status {
}
