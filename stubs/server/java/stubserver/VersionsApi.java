// Server stand-in for the app's API (a stand-in, written from the app's calls): published app versions.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.Auth.NONE;

final class VersionsApi {

    static void install(StubServer s) {
        Db db = s.db;
        // VersionResp{platform, current, size}; records are VersionBean rows, newest first.
        s.get("app/versions/list", NONE, r -> {
            String platform = r.get("platform");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> v : db.versions) {
                if (platform == null || platform.equalsIgnoreCase((String) v.get("platform"))) found.add(v);
            }
            found.sort(Comparator.comparing((Map<String, Object> v) -> (Integer) v.get("versionCode")).reversed());
            return StubServer.page(found, r, 10);
        });
    }

    private VersionsApi() {
    }
}
