// Server stand-in for the app's API (a stand-in, written from the app's calls): users' feedback (opinions).
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

import static stubserver.StubServer.Auth.USER;

/** FeedBackResp {opinion, opinionPicture}: the text and the comma-joined keys of uploaded images. */
final class FeedbackApi {

    private final Db db;

    private FeedbackApi(Db db) {
        this.db = db;
    }

    static void install(StubServer s) {
        FeedbackApi a = new FeedbackApi(s.db);
        s.post("app/opinion/saveOpinion", USER, a::saveOpinion);
    }

    private Object saveOpinion(StubServer.Req r) {
        Map<String, Object> opinion = new LinkedHashMap<>();
        opinion.put("appUserId", r.user.id);
        opinion.put("opinion", r.need("请输入您的问题或意见", "opinion"));
        opinion.put("opinionPicture", r.get("opinionPicture"));
        opinion.put("createTime", Db.now());
        db.opinions.add(opinion);
        return null;
    }
}
