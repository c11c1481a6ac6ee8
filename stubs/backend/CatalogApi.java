package backend;

// Stand-in for the app's backend, which cannot be had here: catalogue (banners, notices,
// categories, goods, comments), favourites, shops, departments, areas, documents, version.

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.MallServer.fail;
import static backend.Store.i;
import static backend.Store.s;

class CatalogApi {

    private final Store db;

    CatalogApi(Store db) {
        this.db = db;
    }

    void routes(Map<String, MallServer.Handler> m) {
        m.put("GET system/document/get", this::document);
        m.put("GET system/version/getLastVersion", r -> db.seed.getAsJsonObject("version").deepCopy());
        m.put("GET system/area/tree", r -> db.seed.getAsJsonArray("areas").deepCopy());
        m.put("GET system/notice/page", r -> Store.page(Store.newestFirst(db.where("notices", o -> true)), r));
        m.put("GET system/dept/getAgentList", this::agentList);
        m.put("GET system/dept/getCountyAgentListByCityId", this::countyAgents);
        m.put("GET system/dept/getDeptByCityName", this::deptByCityName);
        m.put("GET shop/rotation/list", this::banners);
        m.put("GET product/category/page", r -> Store.page(db.where("categories", o -> i(o, "parentId") == 0), r));
        m.put("GET product/category/list", r -> Store.array(db.where("categories", o -> i(o, "parentId") == 0)));
        m.put("GET product/category/list-by-parent-id", this::categoryChildren);
        m.put("GET product/spu/page", this::spuPage);
        m.put("GET product/spu/get-detail", this::spuDetail);
        m.put("GET product/spu/recommend", this::recommend);
        m.put("GET product/sku/list", r -> Store.array(db.where("skus", o -> i(o, "spuId") == r.i("spuId"))));
        m.put("GET product/comment/list", this::commentList);
        m.put("GET product/comment/page", this::commentPage);
        m.put("DELETE product/comment/delete", this::commentDelete);
        m.put("POST product/favorite/create", this::favoriteCreate);
        m.put("DELETE product/favorite/delete", this::favoriteDelete);
        m.put("GET product/favorite/exits", r -> new JsonPrimitive(favorite(r.userId(), r.i("spuId")) != null));
        m.put("GET product/favorite/page", this::favoritePage);
        m.put("GET shop/detail/page", r -> Store.page(shopsOut(db.where("shops", o -> i(o, "auditStatus") == 1)), r));
        m.put("GET shop/detail/myShopPage", r -> Store.page(shopsOut(db.mine("shops", r.userId())), r));
        m.put("GET shop/detail/get", this::shopGet);
        m.put("POST shop/detail/create", this::shopCreate);
        m.put("GET shop/detail/getCustomerPhone", r -> db.seed.get("customerPhone"));
    }

    /** "" and "0" mean no filter. */
    private static boolean given(String v) {
        return !v.isEmpty() && !v.equals("0");
    }

    private JsonElement document(MallServer.Req r) {
        JsonObject doc = db.seed.getAsJsonObject("documents").getAsJsonObject(r.str("type"));
        if (doc == null) {
            throw fail("文档不存在");
        }
        JsonObject out = doc.deepCopy();
        out.addProperty("type", r.str("type"));
        return out;
    }

    // ---- departments ----

    private JsonElement agentList(MallServer.Req r) {
        String type = r.str("deptType");
        return Store.array(db.where("depts", o -> !given(type) || s(o, "deptType").equals(type)));
    }

    /** County departments of a city: cityId is the city department's id or the city's area id. */
    private JsonElement countyAgents(MallServer.Req r) {
        int cityId = r.i("cityId");
        return Store.array(db.where("depts", o -> s(o, "deptType").equals("2")
                && (i(o, "parentId") == cityId || i(o, "cityId") == cityId)));
    }

    private JsonElement deptByCityName(MallServer.Req r) {
        String city = r.str("cityName");
        String county = r.str("countyName");
        JsonObject cityDept = null;
        for (JsonObject d : db.rows("depts")) {
            if (s(d, "city").equals(city)) {
                if (s(d, "deptType").equals("2") && s(d, "county").equals(county)) {
                    return d;
                }
                if (s(d, "deptType").equals("1")) {
                    cityDept = d;
                }
            }
        }
        if (cityDept == null) {
            throw fail("当前城市暂未开通服务");
        }
        return cityDept;
    }

    // ---- banners, categories, goods ----

    private JsonElement banners(MallServer.Req r) {
        int dept = r.i("deptId");
        return Store.array(db.where("banners", o -> db.deptMatches(i(o, "deptId"), dept)));
    }

    private JsonElement categoryChildren(MallServer.Req r) {
        int parent = r.i("parentId");
        if (parent == 0) {
            throw fail("请选择分类");
        }
        return Store.array(db.where("categories", o -> i(o, "parentId") == parent));
    }

    private boolean inCategory(JsonObject spu, int cat) {
        int c = i(spu, "categoryId");
        JsonObject category = db.find("categories", c);
        return c == cat || (category != null && i(category, "parentId") == cat);
    }

    private JsonElement spuPage(MallServer.Req r) {
        int cat = r.i("categoryId");
        int dept = r.i("deptId");
        int shop = r.i("shopId");
        String keyword = r.str("keyword").toLowerCase();
        boolean recommend = given(r.str("recommendType"));
        return Store.page(db.where("spus", o -> (cat == 0 || inCategory(o, cat))
                && db.deptMatches(i(o, "deptId"), dept)
                && (shop == 0 || i(o, "shopId") == shop)
                && s(o, "name").toLowerCase().contains(keyword)
                && (!recommend || Store.b(o, "recommend"))), r);
    }

    private JsonElement spuDetail(MallServer.Req r) {
        JsonObject spu = db.find("spus", r.i("id"));
        if (spu == null) {
            throw fail("商品不存在或已下架");
        }
        return spu;
    }

    private JsonElement recommend(MallServer.Req r) {
        int dept = r.i("deptId");
        return Store.array(db.where("spus", o -> Store.b(o, "recommend") && db.deptMatches(i(o, "deptId"), dept)));
    }

    // ---- comments ----

    private JsonElement commentList(MallServer.Req r) {
        List<JsonObject> rows = Store.newestFirst(db.where("comments", o -> i(o, "spuId") == r.i("spuId")));
        int count = r.i("count");
        return Store.array(count > 0 && rows.size() > count ? rows.subList(0, count) : rows);
    }

    private JsonElement commentPage(MallServer.Req r) {
        String spuId = r.str("spuId");
        String userId = r.str("userId");
        return Store.page(Store.newestFirst(db.where("comments", o -> (!given(spuId) || s(o, "spuId").equals(spuId))
                && (!given(userId) || s(o, "userId").equals(userId)))), r);
    }

    private JsonElement commentDelete(MallServer.Req r) {
        JsonObject c = db.own("comments", r.i("id"), r.userId(), "评论不存在");
        db.rows("comments").remove(c);
        return null;
    }

    // ---- favourites ----

    private JsonObject favorite(int userId, int spuId) {
        for (JsonObject f : db.mine("favorites", userId)) {
            if (i(f, "spuId") == spuId) {
                return f;
            }
        }
        return null;
    }

    private JsonElement favoriteCreate(MallServer.Req r) {
        int userId = r.userId();
        int spuId = r.i("spuId");
        if (db.find("spus", spuId) == null) {
            throw fail("商品不存在");
        }
        if (favorite(userId, spuId) == null) {
            JsonObject f = new JsonObject();
            f.addProperty("userId", userId);
            f.addProperty("spuId", spuId);
            db.insert("favorites", f);
        }
        return null;
    }

    private JsonElement favoriteDelete(MallServer.Req r) {
        JsonObject f = favorite(r.userId(), r.i("spuId"));
        if (f == null) {
            throw fail("未收藏该商品");
        }
        db.rows("favorites").remove(f);
        return null;
    }

    private JsonElement favoritePage(MallServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : Store.newestFirst(db.mine("favorites", r.userId()))) {
            JsonObject spu = db.find("spus", i(f, "spuId"));
            if (spu != null) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i(f, "id"));
                o.addProperty("spuId", i(spu, "id"));
                o.addProperty("spuName", s(spu, "name"));
                o.addProperty("picUrl", s(spu, "picUrl"));
                o.add("price", spu.get("price"));
                o.addProperty("salesCount", i(spu, "salesCount"));
                o.addProperty("createTime", Store.toLong(f.get("createTime")));
                out.add(o);
            }
        }
        return Store.page(out, r);
    }

    // ---- shops ----

    /** The list shows contacts/phone masked; contactsReal/phoneReal hold the real values. */
    private JsonObject shopOut(JsonObject shop) {
        JsonObject o = shop.deepCopy();
        String contacts = s(shop, "contacts");
        o.addProperty("contactsReal", contacts);
        o.addProperty("phoneReal", s(shop, "phone"));
        o.addProperty("contacts", contacts.isEmpty() ? "" : contacts.substring(0, 1) + "**");
        o.addProperty("phone", Store.maskPhone(s(shop, "phone")));
        JsonObject dept = db.find("depts", i(shop, "parentDeptId"));
        o.addProperty("parentDeptName", dept == null ? "" : s(dept, "name"));
        return o;
    }

    private List<JsonObject> shopsOut(List<JsonObject> shops) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject shop : shops) {
            out.add(shopOut(shop));
        }
        return out;
    }

    private JsonElement shopGet(MallServer.Req r) {
        JsonObject shop = db.find("shops", r.i("id"));
        if (shop == null || (i(shop, "auditStatus") != 1 && i(shop, "userId") != r.optUserId())) {
            throw fail("店铺不存在");
        }
        return shopOut(shop);
    }

    private JsonElement shopCreate(MallServer.Req r) {
        int userId = r.userId();
        if (r.str("name").isEmpty()) {
            throw fail("企业名字不能为空");
        }
        if (r.str("contacts").isEmpty()) {
            throw fail("联系人不能为空");
        }
        if (r.str("phone").isEmpty()) {
            throw fail("联系人电话不能为空");
        }
        if (db.areaName(r.i("countyId")).isEmpty() || db.areaName(r.i("cityId")).isEmpty() || db.areaName(r.i("provinceId")).isEmpty()) {
            throw fail("请选择省市区");
        }
        if (db.find("depts", r.i("parentDeptId")) == null) {
            throw fail("请选择所属区域");
        }
        JsonObject shop = null;
        for (JsonObject own : db.mine("shops", userId)) {
            if (i(own, "auditStatus") == 0) {
                throw fail("您的入驻申请正在审核中");
            }
            if (i(own, "auditStatus") == 1) {
                throw fail("您已入驻成功，请勿重复申请");
            }
            shop = own;
        }
        if (shop == null) {
            shop = new JsonObject();
            shop.addProperty("userId", userId);
            shop.addProperty("score", 5);
            shop.addProperty("description", "");
            db.insert("shops", shop);
        }
        for (String k : new String[]{"name", "contacts", "phone", "province", "city", "county", "licenses", "bannerImg", "logo"}) {
            shop.addProperty(k, r.str(k));
        }
        for (String k : new String[]{"provinceId", "cityId", "countyId", "parentDeptId"}) {
            shop.addProperty(k, r.i(k));
        }
        shop.addProperty("auditStatus", 0);
        shop.addProperty("auditReason", "");
        return null;
    }
}
