package backend;

// Stand-in for the app's backend, which cannot be had here: users, SMS codes, addresses, bank
// cards, brokerage and withdrawals, messages, browsing history, feedback.

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.MallServer.fail;
import static backend.Store.b;
import static backend.Store.i;
import static backend.Store.m;
import static backend.Store.s;

class MemberApi {

    private final Store db;

    MemberApi(Store db) {
        this.db = db;
    }

    void routes(Map<String, MallServer.Handler> m) {
        m.put("POST member/auth/send-sms-code", this::sendSmsCode);
        m.put("POST member/auth/login", this::login);
        m.put("POST member/user/create", this::createUser);
        m.put("GET member/user/get", this::getUser);
        m.put("PUT member/user/update", this::updateUser);
        m.put("PUT member/user/update-password", this::updatePassword);
        m.put("PUT member/user/reset-password", this::resetPassword);
        m.put("PUT member/user/update-mobile", this::updateMobile);
        m.put("POST member/user/idenAuthentication", this::idenAuthentication);
        m.put("DELETE member/user/delete", this::deleteUser);
        m.put("POST member/feedback/create", this::createFeedback);
        m.put("GET member/address/list", this::addressList);
        m.put("GET member/address/get", this::addressGet);
        m.put("GET member/address/get-default", this::addressDefault);
        m.put("POST member/address/create", this::addressCreate);
        m.put("PUT member/address/update", this::addressUpdate);
        m.put("DELETE member/address/delete", this::addressDelete);
        m.put("GET member/bankcard/page", this::bankcardPage);
        m.put("POST member/bankcard/create", this::bankcardCreate);
        m.put("DELETE member/bankcard/delete", this::bankcardDelete);
        m.put("GET trade/brokerage-user/get", this::brokerage);
        m.put("GET trade/brokerage-record/page", this::brokerageRecords);
        m.put("GET trade/brokerage-withdraw/page", this::withdrawPage);
        m.put("POST trade/brokerage-withdraw/create", this::withdrawCreate);
        m.put("GET system/notify-message/my-page", this::messagePage);
        m.put("PUT system/notify-message/update-read", this::messageRead);
        m.put("GET system/notify-message/get-unread-count", this::unreadCount);
        m.put("POST member/browse-record/create", this::recordCreate);
        m.put("GET member/browse-record/page", this::recordPage);
    }

    private static void checkMobile(String mobile) {
        if (mobile.isEmpty()) {
            throw fail("手机号不能为空");
        }
        if (!mobile.matches("1\\d{10}")) {
            throw fail("手机号格式不正确");
        }
    }

    // ---- auth and user ----

    private JsonElement sendSmsCode(MallServer.Req r) {
        String mobile = r.str("mobile");
        int scene = r.i("scene");
        checkMobile(mobile);
        if (scene == 5 && db.userByMobile(mobile) != null) {
            throw fail("该手机号已注册");
        }
        if (scene == 4 && db.userByMobile(mobile) == null) {
            throw fail("该手机号未注册");
        }
        MallServer.sendSmsCode(mobile, scene);
        return null;
    }

    private JsonElement login(MallServer.Req r) {
        JsonObject u = db.userByMobile(r.str("mobile"));
        if (u == null || !s(u, "password").equals(r.str("password"))) {
            throw fail("手机号或密码不正确");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        db.tokens.put(token, i(u, "id"));
        JsonObject out = new JsonObject();
        out.addProperty("userId", i(u, "id"));
        out.addProperty("accessToken", token);
        return out;
    }

    private JsonElement createUser(MallServer.Req r) {
        String mobile = r.str("mobile");
        checkMobile(mobile);
        if (db.userByMobile(mobile) != null) {
            throw fail("该手机号已注册");
        }
        if (r.str("password").isEmpty()) {
            throw fail("密码不能为空");
        }
        if (!r.str("password").equals(r.str("repeatPassword"))) {
            throw fail("两次输入密码不一致");
        }
        String invite = r.str("inviteCode");
        if (invite.isEmpty()) {
            throw fail("请输入邀请码");
        }
        List<JsonObject> inviters = db.where("users", u -> s(u, "inviteCode").equalsIgnoreCase(invite));
        if (inviters.isEmpty()) {
            throw fail("邀请码不存在");
        }
        MallServer.checkSmsCode(mobile, 5, r.str("code"));
        MallServer.useSmsCode(mobile, 5);
        JsonObject u = new JsonObject();
        u.addProperty("mobile", mobile);
        u.addProperty("password", r.str("password"));
        u.addProperty("nickname", "用户" + mobile.substring(7));
        u.addProperty("avatar", "");
        u.addProperty("sex", 0);
        u.addProperty("name", "");
        u.addProperty("idCard", "");
        u.addProperty("inviterId", i(inviters.get(0), "id"));
        db.insert("users", u);
        u.addProperty("inviteCode", String.format("YM%04d", i(u, "id")));
        JsonObject account = new JsonObject();
        account.addProperty("userId", i(u, "id"));
        account.addProperty("brokeragePrice", new BigDecimal("0.00"));
        account.addProperty("frozenPrice", new BigDecimal("0.00"));
        db.rows("brokerageUsers").add(account);
        return null;
    }

    private JsonElement getUser(MallServer.Req r) {
        JsonObject u = db.find("users", r.userId()).deepCopy();
        u.remove("password");
        return u;
    }

    private JsonElement updateUser(MallServer.Req r) {
        JsonObject u = db.find("users", r.userId());
        if (r.str("nickname").isEmpty()) {
            throw fail("请输入用户昵称");
        }
        u.addProperty("nickname", r.str("nickname"));
        if (r.body.has("avatar")) {
            u.addProperty("avatar", r.str("avatar"));
        }
        if (r.i("sex") == 1 || r.i("sex") == 2) {
            u.addProperty("sex", r.i("sex"));
        }
        return null;
    }

    private JsonElement updatePassword(MallServer.Req r) {
        JsonObject u = db.find("users", r.userId());
        if (r.str("password").isEmpty()) {
            throw fail("密码不能为空");
        }
        MallServer.checkSmsCode(s(u, "mobile"), 3, r.str("code"));
        MallServer.useSmsCode(s(u, "mobile"), 3);
        u.addProperty("password", r.str("password"));
        return null;
    }

    private JsonElement resetPassword(MallServer.Req r) {
        String mobile = r.str("mobile");
        checkMobile(mobile);
        JsonObject u = db.userByMobile(mobile);
        if (u == null) {
            throw fail("该手机号未注册");
        }
        if (r.str("password").isEmpty()) {
            throw fail("密码不能为空");
        }
        if (!r.str("password").equals(r.str("repeatPassword"))) {
            throw fail("两次输入密码不一致");
        }
        MallServer.checkSmsCode(mobile, 4, r.str("code"));
        MallServer.useSmsCode(mobile, 4);
        u.addProperty("password", r.str("password"));
        return null;
    }

    private JsonElement updateMobile(MallServer.Req r) {
        JsonObject u = db.find("users", r.userId());
        String mobile = r.str("mobile");
        checkMobile(mobile);
        if (db.userByMobile(mobile) != null) {
            throw fail("该手机号已被使用");
        }
        String old = s(u, "mobile");
        MallServer.checkSmsCode(old, 2, r.str("oldCode"));
        MallServer.checkSmsCode(mobile, 2, r.str("code"));
        MallServer.useSmsCode(old, 2);
        MallServer.useSmsCode(mobile, 2);
        u.addProperty("mobile", mobile);
        return null;
    }

    private JsonElement idenAuthentication(MallServer.Req r) {
        JsonObject u = db.find("users", r.userId());
        if (r.str("name").isEmpty()) {
            throw fail("请输入姓名");
        }
        String idNo = r.str("idNo").toUpperCase();
        if (!idNo.matches("\\d{17}[\\dX]")) {
            throw fail("身份证格式不正确");
        }
        u.addProperty("name", r.str("name"));
        u.addProperty("idCard", idNo);
        return null;
    }

    private JsonElement deleteUser(MallServer.Req r) {
        int userId = r.userId();
        if (r.i("id") != userId) {
            throw fail("只能注销自己的账号");
        }
        db.removeIf("users", u -> i(u, "id") == userId);
        db.tokens.values().removeIf(id -> id == userId);
        return null;
    }

    private JsonElement createFeedback(MallServer.Req r) {
        int userId = r.userId();
        if (r.str("content").isEmpty()) {
            throw fail("请输入反馈内容");
        }
        JsonObject f = new JsonObject();
        f.addProperty("userId", userId);
        f.addProperty("content", r.str("content"));
        db.insert("feedbacks", f);
        return null;
    }

    // ---- addresses ----

    private JsonObject addressOut(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.addProperty("areaName", db.areaName(i(a, "areaId")));
        return o;
    }

    private JsonElement addressList(MallServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : db.mine("addresses", r.userId())) {
            out.add(addressOut(a));
        }
        return Store.array(out);
    }

    private JsonElement addressGet(MallServer.Req r) {
        return addressOut(db.own("addresses", r.i("id"), r.userId(), "收货地址不存在"));
    }

    private JsonElement addressDefault(MallServer.Req r) {
        for (JsonObject a : db.mine("addresses", r.userId())) {
            if (b(a, "defaultStatus")) {
                return addressOut(a);
            }
        }
        throw new MallServer.ApiError(10010, "暂无默认收货地址");
    }

    /** Copies the address fields of the request into a, checking them. */
    private void fillAddress(JsonObject a, MallServer.Req r, int userId) {
        if (r.str("name").isEmpty()) {
            throw fail("请输入收货人姓名");
        }
        checkMobile(r.str("mobile"));
        if (db.areaName(r.i("areaId")).isEmpty()) {
            throw fail("请选择所在地区");
        }
        if (r.str("detailAddress").isEmpty()) {
            throw fail("请输入详细地址");
        }
        a.addProperty("userId", userId);
        a.addProperty("name", r.str("name"));
        a.addProperty("mobile", r.str("mobile"));
        a.addProperty("areaId", r.i("areaId"));
        a.addProperty("detailAddress", r.str("detailAddress"));
        a.addProperty("defaultStatus", r.bool("defaultStatus"));
    }

    /** At most one default: a default address clears the others. */
    private void keepOneDefault(JsonObject a, int userId) {
        if (b(a, "defaultStatus")) {
            for (JsonObject other : db.mine("addresses", userId)) {
                if (other != a) {
                    other.addProperty("defaultStatus", false);
                }
            }
        }
    }

    private JsonElement addressCreate(MallServer.Req r) {
        int userId = r.userId();
        JsonObject a = new JsonObject();
        fillAddress(a, r, userId);
        if (db.where("addresses", o -> i(o, "userId") == userId && b(o, "defaultStatus")).isEmpty()) {
            a.addProperty("defaultStatus", true);
        }
        db.insert("addresses", a);
        keepOneDefault(a, userId);
        return null;
    }

    private JsonElement addressUpdate(MallServer.Req r) {
        int userId = r.userId();
        JsonObject a = db.own("addresses", r.i("id"), userId, "收货地址不存在");
        fillAddress(a, r, userId);
        keepOneDefault(a, userId);
        return null;
    }

    private JsonElement addressDelete(MallServer.Req r) {
        JsonObject a = db.own("addresses", r.i("id"), r.userId(), "收货地址不存在");
        db.rows("addresses").remove(a);
        return null;
    }

    // ---- bank cards ----

    private JsonElement bankcardPage(MallServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : db.mine("bankcards", r.userId())) {
            JsonObject o = c.deepCopy();
            String no = s(c, "cardNoReal");
            o.addProperty("cardNo", "**** **** **** " + no.substring(Math.max(0, no.length() - 4)));
            out.add(o);
        }
        return Store.page(out, r);
    }

    private JsonElement bankcardCreate(MallServer.Req r) {
        int userId = r.userId();
        String cardNo = r.str("cardNo").replace(" ", "");
        if (r.str("name").isEmpty()) {
            throw fail("请输入姓名");
        }
        if (!r.str("idCard").toUpperCase().matches("\\d{17}[\\dX]")) {
            throw fail("身份证号格式不正确");
        }
        if (!cardNo.matches("\\d{12,19}")) {
            throw fail("银行卡号格式不正确");
        }
        checkMobile(r.str("phone"));
        for (JsonObject c : db.mine("bankcards", userId)) {
            if (s(c, "cardNoReal").equals(cardNo)) {
                throw fail("该银行卡已添加");
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("userId", userId);
        c.addProperty("name", r.str("name"));
        c.addProperty("idCard", r.str("idCard").toUpperCase());
        c.addProperty("phone", r.str("phone"));
        c.addProperty("cardNoReal", cardNo);
        c.addProperty("bankName", cardNo.startsWith("6222") ? "中国工商银行" : cardNo.startsWith("6217") ? "中国建设银行"
                : cardNo.startsWith("6228") ? "中国农业银行" : "银联储蓄卡");
        c.addProperty("logo", MallServer.SERVER + "/files/bank.png");
        db.insert("bankcards", c);
        return null;
    }

    private JsonElement bankcardDelete(MallServer.Req r) {
        JsonObject c = db.own("bankcards", r.i("id"), r.userId(), "银行卡不存在");
        db.rows("bankcards").remove(c);
        return null;
    }

    // ---- brokerage ----

    private JsonObject account(int userId) {
        for (JsonObject a : db.rows("brokerageUsers")) {
            if (i(a, "userId") == userId) {
                return a;
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("userId", userId);
        a.addProperty("brokeragePrice", new BigDecimal("0.00"));
        a.addProperty("frozenPrice", new BigDecimal("0.00"));
        db.rows("brokerageUsers").add(a);
        return a;
    }

    private JsonElement brokerage(MallServer.Req r) {
        return account(r.userId()).deepCopy();
    }

    private JsonElement brokerageRecords(MallServer.Req r) {
        return Store.page(Store.newestFirst(db.mine("brokerageRecords", r.userId())), r);
    }

    private JsonElement withdrawPage(MallServer.Req r) {
        return Store.page(Store.newestFirst(db.mine("withdraws", r.userId())), r);
    }

    private JsonElement withdrawCreate(MallServer.Req r) {
        int userId = r.userId();
        BigDecimal price = Store.money(r.money("price"));
        if (price.signum() <= 0) {
            throw fail("请输入提现金额");
        }
        db.own("bankcards", r.i("bankId"), userId, "请先添加银行卡");
        JsonObject a = account(userId);
        if (price.compareTo(m(a, "brokeragePrice")) > 0) {
            throw fail("提现金额不能大于账户金额");
        }
        a.addProperty("brokeragePrice", m(a, "brokeragePrice").subtract(price));
        a.addProperty("frozenPrice", m(a, "frozenPrice").add(price));
        JsonObject w = new JsonObject();
        w.addProperty("userId", userId);
        w.addProperty("price", price);
        w.addProperty("type", r.i("type"));
        w.addProperty("bankId", r.i("bankId"));
        w.addProperty("status", 0);
        w.addProperty("statusName", "审核中");
        db.insert("withdraws", w);
        JsonObject rec = new JsonObject();
        rec.addProperty("userId", userId);
        rec.addProperty("title", "提现申请");
        rec.addProperty("price", price.negate());
        db.insert("brokerageRecords", rec);
        return null;
    }

    // ---- messages ----

    private JsonElement messagePage(MallServer.Req r) {
        return Store.page(Store.newestFirst(db.mine("messages", r.userId())), r);
    }

    private JsonElement messageRead(MallServer.Req r) {
        int userId = r.userId();
        for (String id : r.str("ids").split(",")) {
            JsonObject msg = db.find("messages", Store.toInt(id));
            if (msg != null && i(msg, "userId") == userId) {
                msg.addProperty("readStatus", true);
            }
        }
        return null;
    }

    private JsonElement unreadCount(MallServer.Req r) {
        int userId = r.userId();
        return new JsonPrimitive(String.valueOf(db.where("messages", o -> i(o, "userId") == userId && !b(o, "readStatus")).size()));
    }

    // ---- browsing history ----

    private JsonElement recordCreate(MallServer.Req r) {
        int userId = r.userId();
        int spuId = r.i("spuId");
        if (db.find("spus", spuId) == null) {
            throw fail("商品不存在");
        }
        db.removeIf("browseRecords", o -> i(o, "userId") == userId && i(o, "spuId") == spuId);
        JsonObject rec = new JsonObject();
        rec.addProperty("userId", userId);
        rec.addProperty("spuId", spuId);
        rec.addProperty("price", r.str("price").isEmpty() ? m(db.find("spus", spuId), "price") : Store.money(r.money("price")));
        db.insert("browseRecords", rec);
        return null;
    }

    private JsonElement recordPage(MallServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : Store.newestFirst(db.mine("browseRecords", r.userId()))) {
            JsonObject spu = db.find("spus", i(rec, "spuId"));
            if (spu != null) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i(rec, "id"));
                o.addProperty("spuId", i(spu, "id"));
                o.addProperty("spuName", s(spu, "name"));
                o.addProperty("spuPicUrl", s(spu, "picUrl"));
                o.add("price", rec.get("price"));
                o.addProperty("salesCount", i(spu, "salesCount"));
                o.addProperty("createTime", Store.toLong(rec.get("createTime")));
                out.add(o);
            }
        }
        return Store.page(out, r);
    }
}
