package backend;

// Stand-in for the app's backend, which cannot be had here: cart, orders, payment requests,
// reviews and after-sale requests.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.MallServer.fail;
import static backend.Store.b;
import static backend.Store.i;
import static backend.Store.m;
import static backend.Store.s;

class TradeApi {

    /** Orders of at least this much goods ship free, others pay FREIGHT. */
    private static final BigDecimal FREE_FROM = new BigDecimal("99.00");
    private static final BigDecimal FREIGHT = new BigDecimal("6.00");

    private final Store db;

    TradeApi(Store db) {
        this.db = db;
        // seed orders and after-sales hold only ids and counts: fill in their snapshots
        for (JsonObject o : db.rows("orders")) {
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                JsonObject sku = db.find("skus", i(it, "skuId"));
                JsonObject full = itemSnapshot(sku, i(it, "count"), db.find("spus", i(sku, "spuId")));
                for (Map.Entry<String, JsonElement> f : full.entrySet()) {
                    if (!it.has(f.getKey())) {
                        it.add(f.getKey(), f.getValue());
                    }
                }
            }
            totals(o);
            if (!o.has("receiverName")) {
                receiver(o, db.find("addresses", i(o, "addressId")));
            }
        }
        for (JsonObject a : db.rows("afterSales")) {
            JsonObject[] found = orderItem(i(a, "userId"), i(a, "orderItemId"));
            afterSaleSnapshot(a, found[0], found[1]);
        }
    }

    void routes(Map<String, MallServer.Handler> m) {
        m.put("GET trade/cart/list", this::cartList);
        m.put("POST trade/cart/add", this::cartAdd);
        m.put("PUT trade/cart/update-count", this::cartUpdateCount);
        m.put("DELETE trade/cart/delete", this::cartDelete);
        m.put("PUT trade/cart/reset", this::cartReset);
        m.put("POST trade/order/delivery", this::delivery);
        m.put("POST trade/order/create", this::createOrder);
        m.put("POST trade/order/create-by-shop", this::createOrder);
        m.put("GET trade/order/page", this::orderPage);
        m.put("GET trade/order/get-detail", r -> order(r.userId(), r.i("id")));
        m.put("GET trade/order/get-express-track", this::expressTrack);
        m.put("DELETE trade/order/cancel", this::cancel);
        m.put("PUT trade/order/receive", this::receive);
        m.put("POST pay/order/submit", this::pay);
        m.put("POST trade/order/item/create-comment", this::createComment);
        m.put("GET trade/after-sale/page", r -> Store.page(Store.newestFirst(db.mine("afterSales", r.userId())), r));
        m.put("GET trade/after-sale/get", r -> db.own("afterSales", r.i("id"), r.userId(), "售后单不存在"));
        m.put("POST trade/after-sale/create", this::createAfterSale);
    }

    // ---- cart ----

    private JsonElement cartList(MallServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Store.newestFirst(db.mine("cart", r.userId()))) {
            JsonObject sku = db.find("skus", i(c, "skuId"));
            JsonObject spu = db.find("spus", i(sku, "spuId"));
            JsonObject o = new JsonObject();
            o.addProperty("id", i(c, "id"));
            o.addProperty("skuId", i(sku, "id"));
            o.addProperty("spuId", i(spu, "id"));
            o.addProperty("count", i(c, "count"));
            o.addProperty("stock", i(sku, "stock"));
            o.add("price", sku.get("price"));
            o.addProperty("spuName", s(spu, "name"));
            o.addProperty("spuPicUrl", s(spu, "picUrl"));
            o.addProperty("skuName", s(sku, "name"));
            out.add(o);
        }
        return Store.array(out);
    }

    private JsonElement cartAdd(MallServer.Req r) {
        int userId = r.userId();
        JsonObject sku = db.find("skus", r.i("skuId"));
        if (sku == null) {
            throw fail("请选择一个商品规格");
        }
        int count = r.i("count");
        if (count < 1) {
            throw fail("最小数量为1");
        }
        JsonObject item = null;
        for (JsonObject c : db.mine("cart", userId)) {
            if (i(c, "skuId") == i(sku, "id")) {
                item = c;
            }
        }
        int total = count + (item == null ? 0 : i(item, "count"));
        if (total > i(sku, "stock")) {
            throw fail("库存数量不足");
        }
        if (item == null) {
            item = new JsonObject();
            item.addProperty("userId", userId);
            item.addProperty("skuId", i(sku, "id"));
            db.insert("cart", item);
        }
        item.addProperty("count", total);
        return null;
    }

    private JsonElement cartUpdateCount(MallServer.Req r) {
        JsonObject item = db.own("cart", r.i("id"), r.userId(), "购物车商品不存在");
        int count = r.i("count");
        if (count < 1) {
            throw fail("最小数量为1");
        }
        if (count > i(db.find("skus", i(item, "skuId")), "stock")) {
            throw fail("最大数量不能大于库存");
        }
        item.addProperty("count", count);
        return null;
    }

    private JsonElement cartDelete(MallServer.Req r) {
        int userId = r.userId();
        List<JsonObject> items = new ArrayList<>();
        for (String id : r.str("ids").split(",")) {
            JsonObject c = db.find("cart", Store.toInt(id));
            if (c != null && i(c, "userId") == userId) {
                items.add(c);
            }
        }
        if (items.isEmpty()) {
            throw fail("请选择要删除的商品");
        }
        db.rows("cart").removeAll(items);
        return null;
    }

    private JsonElement cartReset(MallServer.Req r) {
        int userId = r.userId();
        db.removeIf("cart", c -> i(c, "userId") == userId);
        return null;
    }

    // ---- orders ----

    private static JsonObject itemSnapshot(JsonObject sku, int count, JsonObject spu) {
        JsonObject it = new JsonObject();
        it.addProperty("skuId", i(sku, "id"));
        it.addProperty("spuId", i(sku, "spuId"));
        it.addProperty("spuName", s(spu, "name"));
        it.addProperty("skuName", s(sku, "name"));
        it.addProperty("picUrl", s(sku, "picUrl").isEmpty() ? s(spu, "picUrl") : s(sku, "picUrl"));
        it.addProperty("count", count);
        it.addProperty("price", m(sku, "price"));
        it.addProperty("payPrice", m(sku, "price").multiply(BigDecimal.valueOf(count)));
        it.addProperty("commentStatus", false);
        it.addProperty("afterSaleStatus", 0);
        return it;
    }

    private static void totals(JsonObject o) {
        BigDecimal goods = BigDecimal.ZERO;
        int count = 0;
        for (JsonElement e : o.getAsJsonArray("items")) {
            goods = goods.add(m(e.getAsJsonObject(), "payPrice"));
            count += i(e.getAsJsonObject(), "count");
        }
        BigDecimal freight = freight(goods);
        o.addProperty("deliveryPrice", freight);
        o.addProperty("totalPrice", Store.money(goods.add(freight)));
        o.addProperty("payPrice", Store.money(goods.add(freight)));
        o.addProperty("productCount", count);
    }

    private static BigDecimal freight(BigDecimal goods) {
        return goods.compareTo(FREE_FROM) >= 0 ? new BigDecimal("0.00") : FREIGHT;
    }

    private void receiver(JsonObject o, JsonObject address) {
        o.addProperty("receiverName", s(address, "name"));
        o.addProperty("receiverMobile", s(address, "mobile"));
        o.addProperty("receiverAreaName", db.areaName(i(address, "areaId")));
        o.addProperty("receiverDetailAddress", s(address, "detailAddress"));
    }

    /** The order lines of a CreateOrderReq: items[{cartId} or {skuId, count}]; cart rows used go to usedCart. */
    private JsonArray lines(MallServer.Req r, int userId, List<JsonObject> usedCart) {
        JsonArray out = new JsonArray();
        JsonElement items = r.body.get("items");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) {
            throw fail("请选择一个商品");
        }
        Map<Integer, Integer> perSku = new HashMap<>();
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject line = e.getAsJsonObject();
            JsonObject sku;
            int count;
            if (i(line, "cartId") != 0) {
                JsonObject c = db.own("cart", i(line, "cartId"), userId, "购物车商品不存在");
                usedCart.add(c);
                sku = db.find("skus", i(c, "skuId"));
                count = i(c, "count");
            } else {
                sku = db.find("skus", i(line, "skuId"));
                count = i(line, "count");
            }
            if (sku == null) {
                throw fail("商品规格不存在");
            }
            if (count < 1) {
                throw fail("购买数量不正确");
            }
            perSku.merge(i(sku, "id"), count, Integer::sum);
            if (perSku.get(i(sku, "id")) > i(sku, "stock")) {
                throw fail("库存数量不足");
            }
            out.add(itemSnapshot(sku, count, db.find("spus", i(sku, "spuId"))));
        }
        return out;
    }

    private JsonElement delivery(MallServer.Req r) {
        JsonObject o = new JsonObject();
        o.add("items", lines(r, r.userId(), new ArrayList<>()));
        totals(o);
        return new JsonPrimitive(s(o, "deliveryPrice"));
    }

    private JsonElement createOrder(MallServer.Req r) {
        int userId = r.userId();
        List<JsonObject> usedCart = new ArrayList<>();
        JsonArray items = lines(r, userId, usedCart);
        if (r.i("addressId") == 0) {
            throw fail("请选择收货地址");
        }
        JsonObject address = db.own("addresses", r.i("addressId"), userId, "请选择收货地址");
        JsonObject o = new JsonObject();
        o.addProperty("userId", userId);
        o.addProperty("status", 0);
        o.addProperty("addressId", i(address, "id"));
        o.addProperty("deliveryType", r.i("deliveryType"));
        o.addProperty("userRemark", r.str("remark"));
        o.addProperty("payOrderId", db.nextId("payOrders"));
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            it.addProperty("id", db.nextId("orderItems"));
            JsonObject sku = db.find("skus", i(it, "skuId"));
            sku.addProperty("stock", i(sku, "stock") - i(it, "count"));
        }
        o.add("items", items);
        totals(o);
        receiver(o, address);
        db.insert("orders", o);
        o.addProperty("no", "YM" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", i(o, "id")));
        db.rows("cart").removeAll(usedCart);
        JsonObject out = new JsonObject();
        out.addProperty("id", i(o, "id"));
        out.addProperty("payOrderId", i(o, "payOrderId"));
        return out;
    }

    private JsonObject order(int userId, int id) {
        return db.own("orders", id, userId, "订单不存在");
    }

    /** status "" = all; "0", "10", "20", "30" select that status. */
    private JsonElement orderPage(MallServer.Req r) {
        String status = r.str("status");
        return Store.page(Store.newestFirst(db.where("orders", o -> i(o, "userId") == r.userId()
                && (status.isEmpty() || s(o, "status").equals(status)))), r);
    }

    private JsonElement cancel(MallServer.Req r) {
        JsonObject o = order(r.userId(), r.i("id"));
        if (i(o, "status") != 0 && i(o, "status") != 10) {
            throw fail("当前订单状态不能取消");
        }
        o.addProperty("status", 40);
        o.addProperty("cancelTime", System.currentTimeMillis());
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject sku = db.find("skus", i(e.getAsJsonObject(), "skuId"));
            if (sku != null) {
                sku.addProperty("stock", i(sku, "stock") + i(e.getAsJsonObject(), "count"));
            }
        }
        return null;
    }

    private JsonElement receive(MallServer.Req r) {
        JsonObject o = order(r.userId(), r.i("id"));
        if (i(o, "status") != 20) {
            throw fail("当前订单状态不能确认收货");
        }
        o.addProperty("status", 30);
        o.addProperty("receiveTime", System.currentTimeMillis());
        return null;
    }

    private JsonElement expressTrack(MallServer.Req r) {
        JsonObject o = order(r.userId(), r.i("id"));
        if (s(o, "logisticsNo").isEmpty()) {
            throw fail("该订单暂无物流信息");
        }
        JsonObject out = new JsonObject();
        out.addProperty("logisticsName", s(o, "logisticsName"));
        out.addProperty("logisticsNo", s(o, "logisticsNo"));
        JsonArray tracks = new JsonArray();
        String[][] steps = {{"receiveTime", "已签收"}, {"deliveryTime", "已发货，" + s(o, "logisticsName") + " " + s(o, "logisticsNo")},
                {"payTime", "已支付，等待发货"}, {"createTime", "订单已提交"}};
        for (String[] step : steps) {
            if (Store.toLong(o.get(step[0])) > 0) {
                JsonObject t = new JsonObject();
                t.addProperty("time", Store.toLong(o.get(step[0])));
                t.addProperty("content", step[1]);
                tracks.add(t);
            }
        }
        out.add("tracks", tracks);
        return out;
    }

    /** A pay request for the order's pay order; the order stays unpaid (no real payment here). */
    private JsonElement pay(MallServer.Req r) {
        int userId = r.userId();
        JsonObject order = null;
        for (JsonObject o : db.mine("orders", userId)) {
            if (i(o, "payOrderId") == r.i("id")) {
                order = o;
            }
        }
        if (order == null) {
            throw fail("支付单不存在");
        }
        if (i(order, "status") != 0) {
            throw fail("订单已支付或已关闭");
        }
        String content;
        if (r.str("channelCode").equals("wx_app")) {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "WX_APP_ID_PLACEHOLDER");
            wx.addProperty("partnerId", "1900000109");
            wx.addProperty("prepayId", "wx" + s(order, "no") + i(order, "payOrderId"));
            wx.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("packageValue", "Sign=WXPay");
            wx.addProperty("sign", md5(wx.toString()).toUpperCase());
            content = wx.toString();
        } else if (r.str("channelCode").equals("alipay_app")) {
            content = "app_id=ALIPAY_APP_ID_PLACEHOLDER&out_trade_no=" + s(order, "no") + "&total_amount=" + s(order, "payPrice");
        } else {
            throw fail("不支持的支付方式");
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", 0);
        out.addProperty("displayMode", r.str("displayMode"));
        out.addProperty("displayContent", content);
        return out;
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- reviews and after-sale ----

    /** {order, item} of the user's order item, else an error. */
    private JsonObject[] orderItem(int userId, int itemId) {
        for (JsonObject o : db.mine("orders", userId)) {
            for (JsonElement e : o.getAsJsonArray("items")) {
                if (i(e.getAsJsonObject(), "id") == itemId) {
                    return new JsonObject[]{o, e.getAsJsonObject()};
                }
            }
        }
        throw fail("订单商品不存在");
    }

    private JsonElement createComment(MallServer.Req r) {
        int userId = r.userId();
        JsonObject[] found = orderItem(userId, r.i("orderItemId"));
        if (i(found[0], "status") != 30) {
            throw fail("订单未完成，暂不能评价");
        }
        if (b(found[1], "commentStatus")) {
            throw fail("您已完成评价，请勿重复操作！");
        }
        if (r.str("content").isEmpty()) {
            throw fail("请输入评价内容");
        }
        JsonObject user = db.find("users", userId);
        JsonObject c = new JsonObject();
        c.addProperty("userId", userId);
        c.addProperty("userNickname", r.i("anonymous") == 1 ? "匿名用户" : s(user, "nickname"));
        c.addProperty("userAvatar", s(user, "avatar"));
        c.addProperty("spuId", i(found[1], "spuId"));
        c.addProperty("skuId", i(found[1], "skuId"));
        c.addProperty("orderItemId", i(found[1], "id"));
        c.addProperty("descriptionScores", score(r.i("descriptionScores")));
        c.addProperty("benefitScores", score(r.i("benefitScores")));
        c.addProperty("content", r.str("content"));
        c.add("picUrls", r.body.has("picUrls") && r.body.get("picUrls").isJsonArray() ? r.body.get("picUrls") : new JsonArray());
        db.insert("comments", c);
        found[1].addProperty("commentStatus", true);
        return null;
    }

    private static int score(int v) {
        return v < 1 || v > 5 ? 5 : v;
    }

    private JsonElement createAfterSale(MallServer.Req r) {
        int userId = r.userId();
        JsonObject[] found = orderItem(userId, r.i("orderItemId"));
        int status = i(found[0], "status");
        if (status != 10 && status != 20 && status != 30) {
            throw fail("当前订单状态不能申请售后");
        }
        if (i(found[1], "afterSaleStatus") != 0) {
            throw fail("您已申请售后，请勿重复操作！");
        }
        if (r.i("way") != 10 && r.i("way") != 20) {
            throw fail("请选择售后方式");
        }
        BigDecimal refund = Store.money(r.money("refundPrice"));
        if (refund.signum() <= 0 || refund.compareTo(m(found[1], "payPrice")) > 0) {
            throw fail("退款金额不正确");
        }
        if (r.str("applyReason").isEmpty()) {
            throw fail("请输入售后原因");
        }
        JsonObject a = new JsonObject();
        a.addProperty("userId", userId);
        a.addProperty("orderItemId", i(found[1], "id"));
        a.addProperty("way", r.i("way"));
        a.addProperty("refundPrice", refund);
        a.addProperty("applyReason", r.str("applyReason"));
        a.add("applyPicUrls", r.body.has("applyPicUrls") && r.body.get("applyPicUrls").isJsonArray() ? r.body.get("applyPicUrls") : new JsonArray());
        a.addProperty("status", 10);
        db.insert("afterSales", a);
        a.addProperty("no", "SH" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", i(a, "id")));
        afterSaleSnapshot(a, found[0], found[1]);
        return null;
    }

    /** Copies the order and item fields an after-sale shows; sets the item's afterSaleStatus. */
    private static void afterSaleSnapshot(JsonObject a, JsonObject order, JsonObject item) {
        a.addProperty("orderId", i(order, "id"));
        a.addProperty("orderNo", s(order, "no"));
        for (String k : new String[]{"spuId", "skuId", "picUrl", "spuName", "skuName", "count"}) {
            a.add(k, item.get(k));
        }
        a.addProperty("orderTime", Store.toLong(order.get("createTime")));
        a.addProperty("payTime", Store.toLong(order.get("payTime")));
        for (String k : new String[]{"deliveryPrice", "payPrice", "receiverName", "receiverMobile", "receiverAreaName", "receiverDetailAddress"}) {
            a.add(k, order.get(k));
        }
        item.addProperty("afterSaleStatus", i(a, "status"));
    }
}
