// Server stand-in for the Aliyun market's company lookup (ECIV4/Search, an outside server), answered from the companies this server holds.
package stubserver;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.Auth.NONE;

/**
 * The answer is the market's own envelope {Status, Message, Paging, Result}: Status "200", and
 * Result the registered companies (AliResultBean) whose name holds the keyword.
 */
final class AliyunMarketApi {

    private AliyunMarketApi() {
    }

    static void install(StubServer s) {
        s.get("ECIV4/Search", NONE, r -> search(s.db, r));
    }

    private static Object search(Db db, StubServer.Req r) {
        Map<String, Object> answer = new LinkedHashMap<>();
        String keyword = r.get("keyword");
        if (keyword == null) {
            answer.put("Status", "201");
            answer.put("Message", "请输入关键字");
            return new StubServer.Raw(new Gson().toJson(answer));
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Db.User u : db.users.values()) {
            Map<String, Object> c = u.company;
            if (c == null || !String.valueOf(c.get("companyName")).contains(keyword.trim())) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("KeyNo", u.id);
            // No and CreditCode both take the business licence here, where the real lookup gives a
            // registration number and a credit code.
            row.put("No", c.get("businessLicense"));
            row.put("Name", c.get("companyName"));
            row.put("OperName", c.getOrDefault("nickName", u.nickName));
            row.put("StartDate", c.get("createTime"));
            // Every row gets the same fixed status, unlike the real lookup, which reports each
            // company's own.
            row.put("Status", "存续");
            row.put("CreditCode", c.get("businessLicense"));
            found.add(row);
        }
        int size = Math.max(1, r.num("pageSize", 20));
        int index = Math.max(1, r.num("pageIndex", 1));
        List<Map<String, Object>> page = found.subList(Math.min((index - 1) * size, found.size()), Math.min(index * size, found.size()));
        Map<String, Object> paging = new LinkedHashMap<>();
        paging.put("PageSize", size);
        paging.put("PageIndex", index);
        paging.put("TotalRecords", found.size());
        answer.put("Status", "200");
        answer.put("Message", "查询成功");
        answer.put("Paging", paging);
        answer.put("Result", new ArrayList<>(page));
        return new StubServer.Raw(new Gson().toJson(answer));
    }
}
