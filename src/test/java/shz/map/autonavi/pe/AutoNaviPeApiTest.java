package shz.map.autonavi.pe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import shz.map.StandInServer;
import shz.map.autonavi.pe.dto.assistant.Inputtips;
import shz.map.autonavi.pe.dto.assistant.coordinate.Convert;
import shz.map.autonavi.pe.dto.direction.Driving;
import shz.map.autonavi.pe.dto.geocode.Geo;
import shz.map.autonavi.pe.dto.geocode.ReGeoBatch;
import shz.map.autonavi.pe.dto.geocode.ReGeoSingle;
import shz.map.autonavi.pe.dto.traffic.status.Road;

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

    @Test
    void inputtipsFindsThePlacesOfAKeywordInTheCity() {
        Inputtips.Response r = Inputtips.of().setKey(KEY).setKeywords("阜通").setCity("北京").setCitylimit(true).request();
        assertEquals(List.of("望京SOHO", "阜通站"), r.getTips().stream().map(t -> t.getName()).toList());
        assertEquals("北京市北京市朝阳区", r.getTips().get(1).getDistrict());
    }

    @Test
    void convertShiftsGpsPairsIntoAmapCoordinates() {
        String[] gps = {"116.397128,39.916527", "116.481499,39.990475"};
        Convert.Response r = Convert.of().setKey(KEY).setLocations(String.join("|", gps)).setCoordsys("gps").request();
        String[] converted = r.getLocations().split(";");
        assertEquals(2, converted.length);
        for (int i = 0; i < 2; i++) {
            // in Beijing GCJ-02 lies some 0.006° east and 0.0014° north of WGS-84
            double dLng = lng(converted[i]) - lng(gps[i]), dLat = lat(converted[i]) - lat(gps[i]);
            assertTrue(dLng > 0.005 && dLng < 0.007 && dLat > 0.001 && dLat < 0.002, converted[i]);
        }
    }

    @Test
    void drivingThroughAWaypointSumsItsTwoLegs() {
        Driving.Response r = Driving.of().setKey(KEY).setOrigin("116.481499,39.990475")
                .setWaypoints("116.473400,39.992700").setDestination("116.397128,39.916527").request();
        Driving.Response.Route.Path path = r.getRoute().getPaths().get(0);
        List<Driving.Response.Route.Path.Step> steps = path.getSteps();
        assertEquals(2, steps.size());
        assertEquals("116.481499,39.990475;116.473400,39.992700", steps.get(0).getPolyline());
        assertEquals(steps.get(0).getDistance() + steps.get(1).getDistance(), path.getDistance());
        assertTrue(steps.get(0).getDistance() > 650 && steps.get(0).getDistance() < 750);
    }

    @Test
    void roadRatesEachStretchAndTheWholeRoad() {
        Road.Response.Trafficinfo t = Road.of().setKey(KEY).setName("阜通东大街").setCity("北京").request().getTrafficinfo();
        // one stretch at 35 km/h, one at 12 km/h
        assertEquals(List.of(1, 3), t.getRoads().stream().map(Road.Response.Trafficinfo.RoadInfo::getStatus).toList());
        assertEquals("50.00%", t.getEvaluation().getExpedite());
        assertEquals("50.00%", t.getEvaluation().getBlocked());
        assertEquals(3, t.getEvaluation().getStatus());
    }

    @Test
    void inputtipsWithNeitherKeywordsNorLocationIsRefused() {
        Inputtips.Response r = Inputtips.of().setKey(KEY).setCity("北京").request();
        assertEquals("0", r.getStatus());
        assertEquals("MISSING_REQUIRED_PARAMS", r.getInfo());
    }

    private static double lng(String lngLat) {
        return Double.parseDouble(lngLat.split(",")[0]);
    }

    private static double lat(String lngLat) {
        return Double.parseDouble(lngLat.split(",")[1]);
    }
}
