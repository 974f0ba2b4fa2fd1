package shz.map.autonavi.pe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.Test;

import shz.map.StandInServer;
import shz.map.autonavi.pe.dto.geocode.Geo;
import shz.map.autonavi.pe.dto.geocode.ReGeoBatch;
import shz.map.autonavi.pe.dto.geocode.ReGeoSingle;

class AutoNaviPeApiTest extends StandInServer {
    private static final String KEY = "test-key";

    @Test
    void geoFindsTheAddressInTheCity() {
        Geo.Response r = Geo.of().setKey(KEY).setAddress("北京市朝阳区阜通东大街6号").setCity("010").request();
        assertEquals("1", r.getStatus());
        assertEquals(1, r.getCount());
        Geo.Response.Geocode g = r.getGeocodes().get(0);
        assertEquals("116.481499,39.990475", g.getLocation());
        assertEquals("110105", g.getAdcode());
        assertNull(g.getStreet());
    }

    @Test
    void reGeoSingleGivesTheNearestPlaceItsDistanceAndPois() {
        // 0.001° north of 望京SOHO, 111.2 m away; 阜通站 lies about 700 m away
        ReGeoSingle.Response r = ReGeoSingle.of().setKey(KEY).setLocation("116.481499,39.991475")
                .setExtensions("all").request();
        ReGeoBatch.Response.ReGeocode g = r.getRegeocode();
        assertEquals("北京市朝阳区阜通东大街6号", g.getFormatted_address());
        assertEquals(111.2, g.getAddressComponent().getStreetNumber().getDistance(), 0.01);
        assertEquals(List.of("望京SOHO", "阜通站"), g.getPois().stream().map(p -> p.getName()).toList());
    }

    @Test
    void reGeoBatchAnswersOneRegeocodePerPoint() {
        ReGeoBatch.Response r = ReGeoBatch.of().setKey(KEY)
                .setLocation("116.481499,39.990475|121.499740,31.239853").request();
        assertEquals(List.of("朝阳区", "浦东新区"), r.getRegeocodes().stream()
                .map(g -> g.getAddressComponent().getDistrict()).toList());
    }

    @Test
    void aRequestWithoutKeyIsRefused() {
        Geo.Response r = Geo.of().setAddress("北京市朝阳区阜通东大街6号").request();
        assertEquals("0", r.getStatus());
        assertEquals("INVALID_USER_KEY", r.getInfo());
    }
}
