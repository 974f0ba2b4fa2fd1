package shz.map.tencent;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import shz.map.StandInServer;
import shz.map.tencent.dto.ws.direction.v1.Driving;

class TencentMapApiTest extends StandInServer {
    private static final String KEY = "test-key";

    @Test
    void drivingThroughAWaypointGivesBackItsPoints() {
        Driving.Response r = Driving.of().setFrom("39.990475,116.481499").setWaypoints("39.992700,116.473400")
                .setTo("39.916527,116.397128").setKey(KEY).setSecretKey(SECRET).request();
        assertEquals(0, r.getStatus());
        Driving.Response.Result.Route route = r.getResult().getRoutes().get(0);
        List<Double> expected = List.of(39.990475, 116.481499, 39.9927, 116.4734, 39.916527, 116.397128);
        List<Double> polyline = route.getPolyline();
        assertEquals(expected.size(), polyline.size());
        for (int i = 0; i < expected.size(); i++) assertEquals(expected.get(i), polyline.get(i), 1e-6);
        assertEquals(route.getDistance(), route.getSteps().get(0).getDistance() + route.getSteps().get(1).getDistance());
    }

    @Test
    void aRequestSignedWithAnotherSecretKeyIsRefused() {
        Driving.Response r = Driving.of().setFrom("39.990475,116.481499").setTo("39.916527,116.397128")
                .setKey(KEY).setSecretKey("another-secret").request();
        assertEquals(111, r.getStatus());
    }
}
