// Server stand-in for the app's API (a stand-in, written from the app's calls): areas, industries, position types and hot words, read from dictionaries.json.
package stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.Auth.OPTIONAL;

/**
 * Three trees (area: province, city, area, street; industry: two levels; position type: three
 * levels) and hot search words per searcher type ("0" seeker, "1" company, "2" hunter). Children
 * are asked for by the parent's id/code, sent as parentId or parentCode (code is read too).
 */
final class Dictionaries {

    static final class Node {
        String id;
        String name;
        String shortName;
        String pinyin;
        boolean hot;
        List<Node> children;
        transient Node parent;
        transient int level;
    }

    private static final class Data {
        List<Node> areas;
        List<Node> industries;
        List<Node> occupations;
        Map<String, List<String>> hotWords;
    }

    private static final String[] PARENT = {"parentId", "parentCode", "code"};

    private final Data data;
    private final Map<String, Node> areas = new HashMap<>();
    private final Map<String, Node> industries = new HashMap<>();
    private final Map<String, Node> occupations = new HashMap<>();

    Dictionaries() {
        try (InputStream in = Dictionaries.class.getResourceAsStream("/stubserver/dictionaries.json")) {
            if (in == null) throw new IllegalStateException("stubserver/dictionaries.json is not on the class path");
            data = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        index(data.areas, null, areas);
        index(data.industries, null, industries);
        index(data.occupations, null, occupations);
    }

    private static void index(List<Node> nodes, Node parent, Map<String, Node> into) {
        if (nodes == null) return;
        for (Node n : nodes) {
            n.parent = parent;
            n.level = parent == null ? 0 : parent.level + 1;
            if (into.put(n.id, n) != null) throw new IllegalStateException("duplicate dictionary id " + n.id);
            index(n.children, n, into);
        }
    }

    // ---- look-ups for the other groups (null when unknown) ----

    Node area(String id) {
        return id == null ? null : areas.get(id);
    }

    Node industry(String id) {
        return id == null ? null : industries.get(id);
    }

    /** A position type of any level; the positions people look for are the third level. */
    Node occupation(String id) {
        return id == null ? null : occupations.get(id);
    }

    // ---- endpoints ----

    void install(StubServer s) {
        s.get("app/areaMore/listOne", OPTIONAL, r -> StubServer.page(cityBeans(data.areas), r, 1000));
        s.get("app/areaMore/listTwo", OPTIONAL, r -> StubServer.page(cityBeans(children(areas, r, "provinceId")), r, 1000));
        s.get("app/areaMore/listThree", OPTIONAL, r -> {
            String cityName = r.get("cityName");
            List<Node> found = r.get(PARENT) == null && cityName != null ? cityNamed(cityName) : children(areas, r, "cityId");
            return StubServer.page(cityBeans(found), r, 1000);
        });
        s.get("app/areaMore/listFour", OPTIONAL, r -> StubServer.page(cityBeans(children(areas, r, "areaId")), r, 1000));
        s.get("app/areaMore/list", OPTIONAL, r -> StubServer.page(cityBeans(cities(false)), r, 1000));
        s.get("app/areaMore/cityList", OPTIONAL, r -> {
            List<Map<String, Object>> hot = cityBeans(cities(true));
            Map<String, Object> page = StubServer.page(hot, r, 1000);
            page.put("hotCity", hot);
            return page;
        });
        s.get("app/industry/listOne", OPTIONAL, r -> StubServer.page(records(data.industries), r, 1000));
        s.get("app/industry/listCode", OPTIONAL, r -> StubServer.page(records(children(industries, r)), r, 1000));
        s.get("app/occupation/listOne", OPTIONAL, r -> StubServer.page(records(data.occupations), r, 20));
        s.get("app/occupation/listTwo", OPTIONAL, r -> StubServer.page(records(children(occupations, r)), r, 1000));
        s.get("app/occupation/listThree", OPTIONAL, r -> StubServer.page(records(children(occupations, r)), r, 1000));
        s.get("app/occupation/blurryThree", OPTIONAL, r -> StubServer.page(searchPositions(r.get("value", "search")), r, 20));
        s.get("app/history/hotKeyWordList", OPTIONAL, r -> {
            String type = r.get("type") == null ? "0" : r.get("type");
            List<Map<String, Object>> words = new ArrayList<>();
            for (String w : data.hotWords.getOrDefault(type, List.of())) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", words.size() + 1);
                bean.put("keyWord", w);
                bean.put("type", type);
                words.add(bean);
            }
            return StubServer.page(words, r, 1000);
        });
    }

    private static List<Node> children(Map<String, Node> tree, StubServer.Req r, String... moreNames) {
        String parent = r.get(PARENT);
        for (int i = 0; parent == null && i < moreNames.length; i++) parent = r.get(moreNames[i]);
        if (parent == null) throw StubServer.refuse("缺少上级编号");
        Node n = tree.get(parent);
        return n == null || n.children == null ? List.of() : n.children;
    }

    private List<Node> cities(boolean hotOnly) {
        List<Node> found = new ArrayList<>();
        for (Node province : data.areas) {
            for (Node city : province.children) if (!hotOnly || city.hot) found.add(city);
        }
        found.sort(Comparator.comparing((Node c) -> c.pinyin));
        return found;
    }

    /** The areas of the city the app names ("深圳" or "深圳市"). */
    private List<Node> cityNamed(String name) {
        for (Node city : cities(false)) {
            if (name.equals(city.name) || name.equals(city.shortName)) return city.children;
        }
        return List.of();
    }

    private static List<Map<String, Object>> cityBeans(List<Node> nodes) {
        List<Map<String, Object>> beans = new ArrayList<>();
        for (Node n : nodes) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", n.id);
            bean.put("parentId", n.parent == null ? "0" : n.parent.id);
            bean.put("areaName", n.name);
            bean.put("shortName", n.shortName == null ? n.name : n.shortName);
            bean.put("pinyin", n.pinyin);
            bean.put("level", n.level);
            beans.add(bean);
        }
        return beans;
    }

    private static List<Map<String, Object>> records(List<Node> nodes) {
        List<Map<String, Object>> beans = new ArrayList<>();
        for (Node n : nodes) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", Integer.parseInt(n.id));
            bean.put("code", n.id);
            bean.put("parentCode", n.parent == null ? "0" : n.parent.id);
            bean.put("name", n.name);
            bean.put("value", n.name);
            beans.add(bean);
        }
        return beans;
    }

    /** Third-level position types whose name, or whose parents' names, contain the text. */
    private List<Map<String, Object>> searchPositions(String text) {
        List<Map<String, Object>> beans = new ArrayList<>();
        if (text == null) return beans;
        String key = text.trim().toLowerCase();
        for (Node top : data.occupations) {
            for (Node mid : top.children) {
                for (Node n : mid.children) {
                    if (!(n.name + " " + mid.name + " " + top.name).toLowerCase().contains(key)) continue;
                    Map<String, Object> bean = new LinkedHashMap<>();
                    bean.put("id", n.id);
                    bean.put("value", n.name);
                    bean.put("overallValue", top.name + " / " + mid.name);
                    bean.put("parentId", mid.id);
                    beans.add(bean);
                }
            }
        }
        return beans;
    }
}
