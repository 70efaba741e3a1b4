// Server stand-in for the app's API (a stand-in, written from the app's calls): companies as a job seeker finds them: by name, on the radar, and a company's other office addresses.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.Auth.OPTIONAL;
import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.refuse;

/** Only approved companies are found. The radar reaches RADAR_KM around the point sent. */
final class CompanyFinderApi {

    static final double RADAR_KM = 10;

    private final Db db;

    private CompanyFinderApi(Db db) {
        this.db = db;
    }

    static void install(StubServer s) {
        CompanyFinderApi a = new CompanyFinderApi(s.db);
        s.get("app/singleton/homeSearchCompany", USER, a::search);
        s.get("app/singleton/radar", USER, a::radar);
        s.get("app/company/otherCompany", OPTIONAL, a::otherAddresses);
    }

    private List<Db.User> companies() {
        List<Db.User> found = new ArrayList<>();
        for (Db.User u : db.users.values()) {
            if (u.company != null && "1".equals(u.company.get("status"))) found.add(u);
        }
        return found;
    }

    /** CompanySearchResp{search, city/area/streets, industryIds, personScales}: CompanyBean rows. */
    private Object search(StubServer.Req r) {
        String search = r.need("请输入关键字", "search");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Db.User u : companies()) {
            Map<String, Object> c = u.company;
            if (!PositionsApi.contains(search, c.get("companyName"), c.get("brandName"))
                    || !PositionsApi.placeMatches(db, r, c, c)) {
                continue;
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", c.get("id"));
            bean.put("appUserId", u.id);
            bean.put("companyAppUserId", u.id);
            for (String name : new String[]{"companyName", "companyCity", "logo", "industry", "personScale", "welfare"}) {
                bean.put(name, c.get(name));
            }
            List<Map<String, Object>> open = PositionsApi.openOf(db, u.id);
            bean.put("number", open.size());
            bean.put("occupationName", open.isEmpty() ? null : open.get(0).get("occupationName"));
            bean.put("isEnshrine", 0);
            bean.put("isShield", 0);
            bean.put("isAdd", HunterContactsApi.isAdd(db, r.user.id, u.id));
            found.add(bean);
        }
        return StubServer.page(found, r, 20);
    }

    /** LatLngResp{lat, lng}: CompanyRadarBean rows of the companies within reach, nearest first. */
    private Object radar(StubServer.Req r) {
        Double lat = ProfilesApi.coordinate(r, "lat", 90);
        Double lng = ProfilesApi.coordinate(r, "lng", 180);
        if (lat == null || lng == null) throw refuse("请提供经纬度");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Db.User u : companies()) {
            Object cLat = u.company.get("lat");
            Object cLng = u.company.get("lng");
            if (cLat == null || cLng == null) continue;
            double km = km(lat, lng, (Double) cLat, (Double) cLng);
            if (km > RADAR_KM) continue;
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("companyAppUserId", u.id);
            bean.put("companyName", u.company.get("companyName"));
            bean.put("lat", cLat);
            bean.put("lng", cLng);
            bean.put("km", km);
            found.add(bean);
        }
        found.sort(Comparator.comparing(b -> (Double) b.get("km")));
        return StubServer.page(found, r, 40);
    }

    /** Distance on the sphere, in kilometres. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** PageResp{appUserId}: CompanyAddressBean rows, where the company's open positions are other than its own address. */
    private Object otherAddresses(StubServer.Req r) {
        Db.User owner = db.users.get(r.need("传参异常", "appUserId", "companyUserId"));
        if (owner == null || owner.company == null) throw refuse("该企业不存在");
        Map<String, Map<String, Object>> found = new LinkedHashMap<>();
        for (Map<String, Object> p : PositionsApi.openOf(db, owner.id)) {
            Object address = p.get("address");
            if (address == null || p.get("lat") == null || p.get("lng") == null
                    || address.equals(owner.company.get("address"))) {
                continue;
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("address", address);
            bean.put("lat", p.get("lat"));
            bean.put("lng", p.get("lng"));
            found.putIfAbsent(address.toString(), bean);
        }
        return StubServer.page(new ArrayList<>(found.values()), r, 1000);
    }
}
