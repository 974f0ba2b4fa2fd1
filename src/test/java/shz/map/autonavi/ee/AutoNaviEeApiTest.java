package shz.map.autonavi.ee;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.Test;

import shz.map.StandInServer;
import shz.map.autonavi.ee.dto.state.AreaJSONPub;
import shz.map.autonavi.ee.dto.state.AreaLinkPub;
import shz.map.autonavi.ee.dto.toll.RampCongestRanking;

class AutoNaviEeApiTest extends StandInServer {
    private static final String CLIENT_KEY = "test-client";

    @Test
    void areaJsonPubRatesTheLinksUpToTheLevel() {
        AreaJSONPub.Response r = AreaJSONPub.of().setAdcode("110105").setLevel(5)
                .setClientKey(CLIENT_KEY).setClientSecret(SECRET).request();
        assertEquals("1", r.getStatus());
        List<AreaJSONPub.Response.LinkState> states = r.getLinkStates();
        assertEquals(List.of("110105001", "110105002", "110105003"), states.stream().map(s -> s.getLinkId()).toList());
        // 65, 22 and 10 km/h
        assertEquals(List.of(1, 2, 3), states.stream().map(s -> s.getState()).toList());
        // 1200 m at 65 km/h
        assertEquals(66, states.get(0).getTravelTime());
    }

    @Test
    void areaLinkPubDescribesTheLinksUpToTheLevel() {
        AreaLinkPub.Response r = AreaLinkPub.of().setAdcode("110105").setLevel(1)
                .setClientKey(CLIENT_KEY).setClientSecret(SECRET).request();
        AreaLinkPub.Response.LinkCoord link = r.getLinkCoordList().get(0);
        assertEquals(1, r.getLinkCoordList().size());
        assertEquals("京承高速", link.getRoadName());
        assertEquals(List.of("116.470000,40.010000", "116.472000,40.020000"), link.getCoordList());
    }

    @Test
    void rampCongestRankingListsTheLongestCongestionFirst() {
        RampCongestRanking.Response r = RampCongestRanking.of().setAdcode("110105").setLevel(2).setMinLength(500)
                .setClientKey(CLIENT_KEY).setClientSecret(SECRET).request();
        assertEquals(List.of("东坝收费站", "来广营收费站"), r.getData().stream().map(d -> d.getName()).toList());
        assertEquals(1200, r.getData().get(0).getCongestLength());
    }

    @Test
    void aRequestSignedWithAnotherSecretIsRefused() {
        AreaJSONPub.Response r = AreaJSONPub.of().setAdcode("110105").setLevel(5)
                .setClientKey(CLIENT_KEY).setClientSecret("another-secret").request();
        assertEquals("0", r.getStatus());
        assertEquals("INVALID_DIGEST", r.getInfo());
    }

    @Test
    void aRequestWithoutClientSecretCannotBeSigned() {
        assertThrows(NullPointerException.class,
                () -> RampCongestRanking.of().setAdcode("110105").setClientKey(CLIENT_KEY).request());
    }
}
