/*
 * Keeps an in-memory database parsed from seed JSON text. Each top-level array except "areas"
 * becomes a mutable list of row objects under its key, and the whole seed stays reachable for
 * non-table lookups such as the area tree. New ids come from nextId, which caches the last id
 * given per table. The constructor primes the counters for "orderItems" and "payOrders" from the
 * largest ids in the seeded orders, since those ids have no table of their own. Lookups scan the
 * lists in order, own throws through MallServer.fail when the row is absent or belongs to another
 * user, and the static readers turn missing, null or unparseable fields into 0, "", false or 0.00.
 */
package backend;

// Stand-in for the app's backend, which cannot be had here: the in-memory data, loaded from
// seed.json, and the helpers the three API classes share.

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class Store {

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /** Seed objects that are not tables: documents, version, customerPhone, areas. */
    final JsonObject seed;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    /** token -> user id */
    final Map<String, Integer> tokens = new HashMap<>();

    Store(String seedText) {
        seed = JsonParser.parseString(seedText).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray() && !e.getKey().equals("areas")) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement x : e.getValue().getAsJsonArray()) {
                    rows.add(x.getAsJsonObject());
                }
                tables.put(e.getKey(), rows);
            }
        }
        int item = 0;
        int pay = 0;
        for (JsonObject o : rows("orders")) {
            pay = Math.max(pay, toInt(o.get("payOrderId")));
            for (JsonElement it : o.getAsJsonArray("items")) {
                item = Math.max(item, toInt(it.getAsJsonObject().get("id")));
            }
        }
        lastIds.put("orderItems", item);
        lastIds.put("payOrders", pay);
    }

    List<JsonObject> rows(String table) {
        List<JsonObject> rows = tables.get(table);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(table, rows);
        }
        return rows;
    }

    int nextId(String table) {
        Integer last = lastIds.get(table);
        if (last == null) {
            last = 0;
            for (JsonObject o : rows(table)) {
                last = Math.max(last, toInt(o.get("id")));
            }
        }
        lastIds.put(table, last + 1);
        return last + 1;
    }

    /** Adds a row with a new id and the current time as createTime. */
    JsonObject insert(String table, JsonObject row) {
        row.addProperty("id", nextId(table));
        if (!row.has("createTime")) {
            row.addProperty("createTime", System.currentTimeMillis());
        }
        rows(table).add(row);
        return row;
    }

    JsonObject find(String table, int id) {
        for (JsonObject o : rows(table)) {
            if (toInt(o.get("id")) == id) {
                return o;
            }
        }
        return null;
    }

    /** The row with this id belonging to the user, else the error msg. */
    JsonObject own(String table, int id, int userId, String msg) {
        JsonObject o = find(table, id);
        if (o == null || i(o, "userId") != userId) {
            throw MallServer.fail(msg);
        }
        return o;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows(table)) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    List<JsonObject> mine(String table, int userId) {
        return where(table, o -> i(o, "userId") == userId);
    }

    void removeIf(String table, Predicate<JsonObject> p) {
        for (Iterator<JsonObject> it = rows(table).iterator(); it.hasNext(); ) {
            if (p.test(it.next())) {
                it.remove();
            }
        }
    }

    JsonObject userByMobile(String mobile) {
        for (JsonObject u : rows("users")) {
            if (s(u, "mobile").equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    /** {"list": rows of the page, "total": n}; pageNo is 1-based. */
    static JsonObject page(List<JsonObject> rows, MallServer.Req r) {
        int pageNo = Math.max(1, r.i("pageNo"));
        int pageSize = r.i("pageSize") > 0 ? r.i("pageSize") : 10;
        JsonArray list = new JsonArray();
        for (int k = (pageNo - 1) * pageSize; k < rows.size() && k < pageNo * pageSize; k++) {
            list.add(rows.get(k));
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("total", rows.size());
        return out;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) {
            a.add(o);
        }
        return a;
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingLong((JsonObject o) -> toLong(o.get("createTime"))).thenComparingInt(o -> i(o, "id")).reversed());
        return rows;
    }

    // ---- areas ----

    /** "省 市 区" names of an area id, "" when unknown. */
    String areaName(int areaId) {
        List<String> path = new ArrayList<>();
        return areaPath(seed.getAsJsonArray("areas"), areaId, path) ? String.join(" ", path) : "";
    }

    private boolean areaPath(JsonArray nodes, int id, List<String> path) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            path.add(s(n, "name"));
            if (i(n, "id") == id || (n.has("children") && areaPath(n.getAsJsonArray("children"), id, path))) {
                return true;
            }
            path.remove(path.size() - 1);
        }
        return false;
    }

    // ---- departments ----

    int deptParent(int deptId) {
        JsonObject d = find("depts", deptId);
        return d == null ? 0 : i(d, "parentId");
    }

    /** Whether data of department a shows under the filter department f (0 = everywhere). */
    boolean deptMatches(int a, int f) {
        return f == 0 || a == 0 || a == f || deptParent(f) == a || deptParent(a) == f;
    }

    // ---- lenient field access ----

    static int toInt(Object v) {
        if (v instanceof JsonElement) {
            JsonElement e = (JsonElement) v;
            if (e.isJsonNull() || !e.isJsonPrimitive()) {
                return 0;
            }
            v = e.getAsString();
        }
        if (v == null) {
            return 0;
        }
        try {
            return new BigDecimal(v.toString().trim()).intValue();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static long toLong(JsonElement e) {
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static int i(JsonObject o, String key) {
        return toInt(o.get(key));
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static boolean b(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static BigDecimal m(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return money(e == null || e.isJsonNull() ? BigDecimal.ZERO : e.getAsBigDecimal());
    }

    static BigDecimal money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    static String maskPhone(String p) {
        return p.length() >= 11 ? p.substring(0, 3) + "****" + p.substring(p.length() - 4) : p;
    }
}
