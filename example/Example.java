import shz.map.autonavi.pe.dto.geocode.Geo;
import shz.map.autonavi.pe.dto.geocode.ReGeoBatch;

/**
 * Sends a Geo and a ReGeoBatch request and prints their replies. Run it against the stand-in
 * server as the README shows, with -Dshz.api.host pointing at it.
 */
public class Example {
    public static void main(String[] args) {
        String key = args.length > 0 ? args[0] : "demo-key";
        Geo.Response geo = Geo.of().setKey(key).setAddress("北京市朝阳区阜通东大街6号").setCity("北京").request();
        System.out.println(geo);
        ReGeoBatch.Response regeo = ReGeoBatch.of().setKey(key)
                .setLocation("116.481499,39.990475|121.499740,31.239853").request();
        System.out.println(regeo);
    }
}
