package com.teldatix.store.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import com.teldatix.store.server.StoreServer.ApiError;

/**
 * Part of the stand-in for the app's own server (see {@link StoreServer}): shops (create, claim,
 * settings, covers, special services, business scopes, brands), their shop tokens, entering
 * certification, shop authentication, goals, products, customers, staff, roles and invitations.
 */
final class Shops {

    static final String[] POSITIONS = {"创建者", "店长", "设计师", "导购"};
    static final String[] MONTHS = {"janAmount", "fabAmount", "marAmount", "aprAmount", "mayAmount", "junAmount",
            "julAmount", "augAmount", "sepAmount", "octAmount", "novAmount", "decAmount"};

    private Shops() {
    }

    static void register(StoreServer s) {
        // ---- the user's shops and their tokens
        s.route("merchantStaff/getMerchantStaffToken", r -> {
            int uid = r.uid();
            return s.obj("list", StoreServer.arr(s.find("staff", x -> x.get("userId").getAsInt() == uid)
                    .stream().map(x -> userShop(s, x)).collect(Collectors.toList())));
        });
        s.route("merchant/create", r -> {
            JsonObject u = r.user();
            JsonObject m = r.num("merchantId", -1) > 0 ? s.must("merchant", r.num("merchantId")) : null;
            if (m != null && m.has("creatorUserId")) {
                throw new ApiError(200801, "该店铺已被认领");
            }
            if (m == null) {
                m = s.insert("merchant", s.obj("type", 1, "status", 0, "grade", 5.0, "followAmount", 0, "bizScopeIdList", new JsonArray()));
            }
            StoreServer.copy(r, m, "address", "linkman", "logo", "merchantName", "mobile", "photo", "code");
            StoreServer.copyNum(r, m, "brandId", "categoryId", "city", "district");
            if (m.has("city")) {
                m.addProperty("province", Math.max(0, parentOf(s.ref.getAsJsonArray("regions"), m.get("city").getAsInt())));
            }
            open(s, m, u, "你的店铺" + m.get("merchantName").getAsString() + "已创建");
            return s.obj("merchant", view(s, m));
        });
        s.route("merchant/match", r -> {
            r.user();
            String name = r.has("merchantName") ? r.str("merchantName") : "";
            int brand = r.num("brandId");
            return s.page(views(s, m -> !name.isEmpty() && (m.get("merchantName").getAsString().contains(name)
                    || name.contains(m.get("merchantName").getAsString())) && (brand == 0 || !m.has("brandId")
                    || m.get("brandId").getAsInt() == brand)), r);
        });
        s.route("merchant/listSiftByKwAndCode", r -> {
            String kw = r.has("keyword") ? r.str("keyword") : "";
            return s.obj("data", StoreServer.arr(views(s, m -> !m.has("creatorUserId") && m.get("merchantName").getAsString().contains(kw))));
        });

        // ---- claims of existing shops
        s.route("merchantApply/saveMerchantApply", r -> {
            JsonObject u = r.user();
            JsonObject m = s.must("merchant", r.num("merchantId"));
            JsonObject a = StoreServer.copy(r, s.obj("userId", u.get("id"), "merchantId", r.str("merchantId"),
                    "merchantLogo", m.has("logo") ? m.get("logo").getAsString() : "", "createDate", StoreServer.now()),
                    "merchantName", "merchantAddress", "cardUrl", "cardBackUrl", "inviteCode");
            if (m.has("creatorUserId")) {
                a.addProperty("applyStatus", 2);
                a.addProperty("auditIdea", "该店铺已被认领");
            } else {
                a.addProperty("applyStatus", 1);
                open(s, m, u, "你已成功认领店铺" + m.get("merchantName").getAsString());
            }
            s.insert("merchantApply", a);
            return null;
        });
        s.route("merchantApply/listMerchantApply", r -> {
            int uid = r.uid();
            return s.page(s.find("merchantApply", a -> a.get("userId").getAsInt() == uid), r);
        });

        // ---- brands and business scopes
        s.route("merchantBrand/listMerchantBrand", r -> {
            r.user();
            String name = r.has("merchantBrandName") ? r.str("merchantBrandName") : "";
            JsonObject p = s.page(s.find("brand", b -> b.get("name").getAsString().contains(name)), r);
            p.add("data", p.remove("list"));
            return p;
        });
        s.route("merchantBrand/listByCategoryId", r -> {
            int c = r.num("categoryId");
            return s.obj("data", StoreServer.arr(s.find("brand", b -> b.get("categoryId").getAsInt() == c)));
        });
        s.route("merchantBrand/saveMerchantBrand", r -> {
            r.user();
            String name = r.str("brandName");
            List<JsonObject> same = s.find("brand", b -> b.get("name").getAsString().equals(name));
            JsonObject b = same.isEmpty() ? s.insert("brand", s.obj("name", name, "categoryId", r.num("categoryId"))) : same.get(0);
            return s.obj("data", b);
        });
        s.route("bizScope/list", r -> s.page(list(s.ref.getAsJsonArray("bizScopes")), r));

        // ---- shop settings
        s.route("merchant/update", r -> {
            JsonObject m = r.merchant();
            StoreServer.copy(r, m, "address", "merchantName", "mobile");
            StoreServer.copyNum(r, m, "province", "city", "district");
            if (r.p.has("bizScopeIdList")) {
                JsonArray ids = new JsonArray();
                r.list("bizScopeIdList").forEach(x -> ids.add(Long.parseLong(x)));
                m.add("bizScopeIdList", ids);
            }
            touch(m);
            return null;
        });
        s.route("merchant/updateAddress", r -> {
            JsonObject m = r.merchant();
            StoreServer.copy(r, m, "address", "latitude", "longitude");
            StoreServer.copyNum(r, m, "province", "city", "district");
            touch(m);
            return null;
        });
        for (String k : new String[]{"BizHours", "Location", "Logo", "Mobile", "Name"}) {
            String key = k.equals("Name") ? "merchantName" : Character.toLowerCase(k.charAt(0)) + k.substring(1);
            s.route("merchant/update" + k, r -> {
                touch(StoreServer.copy(r, r.merchant(), key));
                return null;
            });
        }
        s.route("merchant/saveOrUpdateSpecialService", r -> {
            touch(StoreServer.copy(r, r.merchant(), "specialService"));
            return null;
        });
        s.route("merchant/getInfo4Seller", r -> s.obj("merchantExt", view(s, r.merchant())));
        s.route("merchant/getMerchantDetail", r -> s.obj("merchantDetail", view(s, r.merchant())));
        s.route("merchant/getMerchantAuthType", r -> {
            JsonObject m = r.merchant();
            JsonObject a = first(s, "merchantAuth", m);
            return s.obj("authType", m.get("type"), "authMsg", a != null && a.has("auditRemark") ? a.get("auditRemark") : null);
        });
        s.route("merchantTopCover/get4Seller", r -> {
            JsonObject m = r.merchant();
            if (!m.has("topCover") || m.get("topCover").getAsString().isEmpty()) {
                throw new ApiError(200800, "尚未设置店铺主页头部");
            }
            return s.obj("merchantTopCover", s.obj("merchantId", m.get("id"), "cover", m.get("topCover")));
        });
        s.route("merchantTopCover/getByMerchantId", r -> {
            JsonObject m = r.merchant();
            return s.obj("merchantTopCover", m.has("topCover") ? s.obj("merchantId", m.get("id"), "cover", m.get("topCover")) : null);
        });
        s.route("merchantTopCover/saveOrUpdate", r -> {
            touch(r.merchant()).addProperty("topCover", r.has("cover") ? r.str("cover") : "");
            return null;
        });

        // ---- products
        s.route("merchantGoods/list", r -> {
            int mid = r.mid();
            List<JsonObject> l = s.find("goods", g -> g.get("merchantId").getAsInt() == mid
                    && (!r.has("status") || g.get("status").getAsInt() == r.num("status")));
            l.sort(Comparator.comparing((JsonObject g) -> g.get("id").getAsInt()).reversed());
            return s.page(l.stream().map(g -> goods(s, g)).collect(Collectors.toList()), r);
        });
        s.route("merchantGoods/getInfo", r -> s.obj("merchantGoodsExt", goods(s, ownGoods(r, r.num("merchantGoodsId")))));
        s.route("merchantGoods/getMerchantGoodsInfo", r -> s.obj("merchantGoodsExt", goods(s, ownGoods(r, r.num("merchantGoodsId")))));
        s.route("merchantGoods/saveOrUpdate", r -> {
            JsonObject g = r.has("merchantGoodsId") ? ownGoods(r, r.num("merchantGoodsId"))
                    : s.insert("goods", s.obj("merchantId", r.mid(), "status", 2, "goodsPrice", "", "styleName", "",
                    "spaceName", new JsonArray(), "createDate", StoreServer.now()));
            StoreServer.copy(r, g, "goodsCover", "goodsBanners", "goodsName");
            return null;
        });
        s.route("merchantGoods/delete", r -> {
            s.table("goods").remove(ownGoods(r, r.num("merchantGoodsId")).get("id").getAsInt());
            return null;
        });
        s.route("merchantGoods/deleteBatch", r -> {
            for (String id : r.list("merchantGoodsIdList")) {
                s.table("goods").remove(ownGoods(r, Integer.parseInt(id)).get("id").getAsInt());
            }
            return null;
        });

        // ---- shop authentication (wallet bank account) and entering certification
        s.route("merchantAuth/get", r -> s.obj("merchantAuth", first(s, "merchantAuth", r.merchant())));
        s.route("merchantAuth/saveOrUpdate", r -> {
            JsonObject m = r.merchant();
            if (r.has("walletPhone")) {
                s.checkCaptcha(r.str("walletPhone"), r.str("captcha"));
            }
            JsonObject a = first(s, "merchantAuth", m);
            if (a == null) {
                a = s.insert("merchantAuth", s.obj("merchantId", m.get("id")));
            }
            StoreServer.copy(r, a, "corporationCardFront", "corporationCardBack", "corporationName", "corporationCardid",
                    "walletPhone", "acctName", "bankCardid", "bankName", "bankCode", "subBankName", "subBankCode",
                    "bankLicense", "brandLicensing", "companyCertificate", "companyCode", "companyName", "merchantPhoto");
            a.addProperty("auditStatus", "1");
            a.remove("auditRemark");
            touch(m).addProperty("type", 3);
            return null;
        });
        for (String level : new String[]{"Junior", "Senior"}) {
            String table = "merchant" + level + "Auth";
            // A shop that has submitted nothing yet gets an empty record: the entering pages fill
            // their form into the record they read.
            s.route(table + "/getInfo", r -> {
                JsonObject m = r.merchant();
                JsonObject a = first(s, table, m);
                return s.obj(table, a != null ? a : s.obj("merchantId", m.get("id")));
            });
            s.route(table + "/saveOrUpdate", r -> {
                JsonObject m = r.merchant();
                JsonObject old = first(s, table, m);
                JsonObject a = old != null ? old : s.insert(table, s.obj("merchantId", m.get("id")));
                r.p.entrySet().stream().filter(e -> !e.getKey().equals("token") && r.has(e.getKey()))
                        .forEach(e -> a.add(e.getKey(), e.getValue()));
                a.addProperty("status", 0);
                a.remove("remark");
                return null;
            });
        }
        s.route("store/apply", r -> {
            JsonObject u = r.user();
            JsonObject a = StoreServer.copyNum(r, s.obj("userId", u.get("id"), "status", 1, "createDate", StoreServer.now(),
                    "acquireDate", System.currentTimeMillis()), "brandId", "city", "district", "merchantId");
            r.p.entrySet().stream().filter(e -> !e.getKey().equals("token") && !a.has(e.getKey()) && r.has(e.getKey()))
                    .forEach(e -> a.add(e.getKey(), e.getValue()));
            s.insert("storeApply", a);
            // No reviewer stands behind the stand-in: the application passes at once and opens the shop.
            JsonObject m = a.has("merchantId") && a.get("merchantId").getAsInt() > 0 ? s.get("merchant", a.get("merchantId").getAsInt()) : null;
            if (m == null || m.has("creatorUserId")) {
                m = s.insert("merchant", s.obj("type", 1, "status", 0, "grade", 5.0, "followAmount", 0, "bizScopeIdList", new JsonArray()));
            }
            m.addProperty("merchantName", r.str("name"));
            StoreServer.copy(r, m, "address", "linkman", "logo", "mobile", "code");
            StoreServer.copyNum(r, m, "brandId", "city", "district");
            open(s, m, u, "你的入驻申请已通过，店铺" + r.str("name") + "已开通");
            a.addProperty("status", 2);
            a.addProperty("merchantId", m.get("id").getAsInt());
            return null;
        });
        s.route("store/getAuditResult", r -> {
            int uid = r.uid();
            List<JsonObject> l = s.find("storeApply", a -> a.get("userId").getAsInt() == uid);
            return s.obj("status", l.isEmpty() ? 0 : l.get(l.size() - 1).get("status").getAsInt());
        });
        s.route("store/listApplyRecord", r -> {
            int uid = r.uid();
            long since = (long) r.dbl("acquireDate");
            List<JsonObject> l = s.find("storeApply", a -> a.get("userId").getAsInt() == uid);
            return s.obj("latest", l.stream().noneMatch(a -> a.get("acquireDate").getAsLong() > since),
                    "acquireDate", System.currentTimeMillis(), "storeInfoList", StoreServer.arr(l));
        });
        s.route("store/getApplyInfo", r -> {
            JsonObject a = s.must("storeApply", r.num("storeApplyId"));
            if (a.get("userId").getAsInt() != r.uid()) {
                throw new ApiError(300404, "数据不存在");
            }
            JsonObject v = a.deepCopy();
            v.add("photo", a.get("storePhoto"));
            if (a.has("city")) {
                v.addProperty("province", parentOf(s.ref.getAsJsonArray("regions"), a.get("city").getAsInt()));
            }
            JsonObject auth = a.deepCopy();
            for (String k : new String[]{"AccountLicence", "MerchantCertificate", "MerchantCode", "MerchantName"}) {
                auth.add("bank" + k, a.get("ccb" + k));
            }
            v.add("storeAuth", auth);
            return s.obj("data", v);
        });

        // ---- goals
        s.route("merchantGoal/getMerchantGoalInfo", r -> {
            JsonObject g = goal(s, r.mid(), r.num("goalYear"));
            return s.obj("merchantGoalExt", g != null ? g : s.obj("id", 0));
        });
        s.route("merchantGoal/saveOrUpdateMerchantGoal", r -> {
            int mid = r.mid();
            JsonObject g = goal(s, mid, r.num("goalYear"));
            if (g == null) {
                g = s.insert("goal", s.obj("merchantId", mid, "goalYear", r.num("goalYear")));
            }
            StoreServer.copyNum(r, g, MONTHS);
            double total = 0;
            for (String k : MONTHS) {
                total += g.has(k) ? g.get(k).getAsDouble() : 0;
            }
            g.addProperty("totalGoalAmount", total);
            return null;
        });

        // ---- customers
        s.route("merchantCustomer/addOrUpdate", r -> {
            JsonObject m = r.merchant();
            JsonObject st = r.staffOrNull();
            String mobile = r.str("mobile");
            List<JsonObject> same = s.find("customer", c -> c.get("merchantId").getAsInt() == m.get("id").getAsInt()
                    && mobile != null && mobile.equals(c.get("mobile").getAsString()));
            if (!same.isEmpty()) {
                throw new ApiError(200756, "该客户已存在", s.obj("merchantCustomer", customer(s, same.get(0))));
            }
            JsonObject c = StoreServer.copyNum(r, StoreServer.copy(r, s.obj("merchantId", m.get("id"), "mobile", mobile,
                    "createUserNickname", st != null ? nickname(s, st) : r.user().get("nickname").getAsString(),
                    "createDate", StoreServer.now(), "updateDate", StoreServer.now()), "address", "name", "remark"),
                    "sex", "type", "userId");
            return s.obj("merchantCustomer", customer(s, s.insert("customer", c)));
        });
        s.route("merchantCustomer/getInfo", r -> {
            JsonObject c = s.must("customer", r.num("merchantCustomerId"));
            if (c.get("merchantId").getAsInt() != r.mid()) {
                throw new ApiError(300404, "数据不存在");
            }
            return s.obj("merchantCustomer", customer(s, c));
        });
        s.route("merchantCustomer/list", r -> {
            int mid = r.mid();
            int type = r.num("type", 0);
            List<JsonObject> l = s.find("customer", c -> c.get("merchantId").getAsInt() == mid
                    && (type == 0 || c.has("type") && c.get("type").getAsInt() == type));
            l.sort(Comparator.comparing((JsonObject c) -> c.get("id").getAsInt()).reversed());
            return s.page(l.stream().map(c -> customer(s, c)).collect(Collectors.toList()), r);
        });

        // ---- staff, roles and invitations
        s.route("merchantStaff/listMerchantStaff", r -> {
            int mid = r.mid();
            return s.page(s.find("staff", x -> x.get("merchantId").getAsInt() == mid).stream()
                    .map(x -> staffView(s, x)).collect(Collectors.toList()), r);
        });
        s.route("merchantStaff/getInfo", r -> s.obj("merchantStaffExt", staffView(s, ownStaff(r))));
        s.route("merchantStaff/getMerchantDesignerInfo", r -> s.obj("merchantStaffExt", staffView(s, ownStaff(r))));
        s.route("merchantStaff/setupInfo/getLinks", r -> {
            JsonObject m = r.merchant();
            JsonObject st = r.staffOrNull();
            String code = s.token(9);
            s.insert("invite", s.obj("code", code, "merchantId", m.get("id"), "positionType", r.num("positionType"),
                    "roleId", r.num("roleId"), "inviter", r.str("inviter"), "inviterStaffId", st != null ? st.get("id").getAsInt() : 0));
            return s.obj("links", s.baseUrl() + "invite/" + code);
        });
        s.route("resource/listByRoleId", r -> {
            r.user();
            int role = r.num("roleId");
            return s.page(list(s.ref.getAsJsonArray("roles")).stream().filter(x -> x.get("roleId").getAsInt() == role)
                    .collect(Collectors.toList()), r);
        });
        s.route("agentStaff/getByCode", r -> {
            for (JsonElement a : s.ref.getAsJsonArray("agents")) {
                if (a.getAsJsonObject().get("code").getAsString().equals(r.str("code"))) {
                    return a;
                }
            }
            throw new ApiError(200600, "邀请码无效");
        });
    }

    /**
     * The invitation page of a staff link: with "phone" of a registered user it adds that user to
     * the shop in the invited position (standing for the web page the invitee signs in on).
     */
    static String invite(StoreServer s, String code, String phone) {
        List<JsonObject> l = s.find("invite", i -> i.get("code").getAsString().equals(code));
        if (l.isEmpty()) {
            return "邀请已失效";
        }
        JsonObject inv = l.get(0);
        JsonObject m = s.must("merchant", inv.get("merchantId").getAsInt());
        if (phone == null) {
            return "<html><body><form><p>" + inv.get("inviter").getAsString() + "邀请你加入" + m.get("merchantName").getAsString()
                    + "（" + POSITIONS[inv.get("positionType").getAsInt()] + "）</p><input name=\"phone\"/><button>加入</button></form></body></html>";
        }
        JsonObject u = Accounts.byPhone(s, phone);
        if (u == null) {
            return "请先注册";
        }
        if (!s.find("staff", x -> x.get("merchantId").getAsInt() == m.get("id").getAsInt() && x.get("userId").getAsInt() == u.get("id").getAsInt()).isEmpty()) {
            return "你已是该店铺员工";
        }
        staff(s, m, u, inv.get("positionType").getAsInt(), inv.get("roleId").getAsInt());
        return "已加入" + m.get("merchantName").getAsString();
    }

    /** Makes the user the shop's creator and tells them by a system message. */
    private static void open(StoreServer s, JsonObject m, JsonObject u, String msg) {
        m.addProperty("creatorUserId", u.get("id").getAsInt());
        touch(m);
        JsonObject st = staff(s, m, u, 0, 0);
        Money.message(s, "messageSys", st, 2, "开店成功", msg, null, m.get("id").getAsInt(), 0);
    }

    private static JsonObject staff(StoreServer s, JsonObject m, JsonObject u, int position, int role) {
        JsonObject st = s.insert("staff", s.obj("merchantId", m.get("id"), "userId", u.get("id"), "positionType", position,
                "roleId", role, "status", 1, "concept", "", "experience", 0, "grade", 5.0, "followCount", 0,
                "createDate", StoreServer.now()));
        st.addProperty("token", "s-" + s.token(16));
        s.tokens.put(st.get("token").getAsString(), s.obj("userId", u.get("id"), "staffId", st.get("id")));
        return st;
    }

    private static JsonObject userShop(StoreServer s, JsonObject st) {
        int sys = Money.unread(s, "messageSys", st);
        int ord = Money.unread(s, "messageOrder", st);
        return s.obj("merchantExt", view(s, s.must("merchant", st.get("merchantId").getAsInt())),
                "merchantStaffExt", staffView(s, st), "token", st.get("token"),
                "unreadSysMsgCount", sys, "unreadOrderMsgCount", ord, "unreadMsgTotalCount", sys + ord);
    }

    private static JsonObject touch(JsonObject m) {
        m.addProperty("updateDate", StoreServer.now());
        return m;
    }

    private static JsonObject first(StoreServer s, String table, JsonObject m) {
        List<JsonObject> l = s.find(table, a -> a.get("merchantId").getAsInt() == m.get("id").getAsInt());
        return l.isEmpty() ? null : l.get(0);
    }

    private static JsonObject goal(StoreServer s, int mid, int year) {
        List<JsonObject> l = s.find("goal", g -> g.get("merchantId").getAsInt() == mid && g.get("goalYear").getAsInt() == year);
        return l.isEmpty() ? null : l.get(0);
    }

    /** The month's goal of a shop (0 when unset); month 1..12. */
    static double goalOf(StoreServer s, int mid, int year, int month) {
        JsonObject g = goal(s, mid, year);
        return g != null && g.has(MONTHS[month - 1]) ? g.get(MONTHS[month - 1]).getAsDouble() : 0;
    }

    private static JsonObject ownGoods(Req r, int id) {
        JsonObject g = r.s.must("goods", id);
        if (g.get("merchantId").getAsInt() != r.mid()) {
            throw new ApiError(300404, "数据不存在");
        }
        return g;
    }

    private static JsonObject ownStaff(Req r) {
        JsonObject st = r.s.must("staff", r.num("merchantStaffId"));
        if (st.get("merchantId").getAsInt() != r.mid()) {
            throw new ApiError(300404, "数据不存在");
        }
        return st;
    }

    /** Copies of the objects of a reference list. */
    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new java.util.ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject().deepCopy()));
        return l;
    }

    private static List<JsonObject> views(StoreServer s, Predicate<JsonObject> p) {
        return s.find("merchant", p).stream().map(m -> view(s, m)).collect(Collectors.toList());
    }

    /** The shop as the app's ShopInfo (and UnclaimedStoreInfo) reads it. */
    static JsonObject view(StoreServer s, JsonObject m) {
        JsonObject v = m.deepCopy();
        v.remove("topCover");
        v.remove("payPassword");
        v.remove("payBizToken");
        v.add("name", m.get("merchantName"));
        JsonArray regions = s.ref.getAsJsonArray("regions");
        for (String k : new String[]{"province", "city", "district"}) {
            if (m.has(k)) {
                v.addProperty(k + "Name", nameOf(regions, m.get(k).getAsInt()));
            }
        }
        if (m.has("categoryId")) {
            v.addProperty("industryId", parentOf(s.ref.getAsJsonArray("categories"), m.get("categoryId").getAsInt()));
        }
        if (m.has("brandId")) {
            JsonObject b = s.get("brand", m.get("brandId").getAsInt());
            v.add("merchantBrandName", b != null ? b.get("name") : null);
        }
        JsonArray names = new JsonArray();
        for (JsonElement id : m.getAsJsonArray("bizScopeIdList")) {
            for (JsonElement b : s.ref.getAsJsonArray("bizScopes")) {
                if (b.getAsJsonObject().get("id").getAsLong() == id.getAsLong()) {
                    names.add(b.getAsJsonObject().get("name"));
                }
            }
        }
        v.add("bizScope", names);
        return v;
    }

    /** The staff place as the app's StaffInfo reads it. */
    static JsonObject staffView(StoreServer s, JsonObject st) {
        JsonObject v = st.deepCopy();
        v.remove("token");
        JsonObject u = s.must("user", st.get("userId").getAsInt());
        v.add("nickname", u.get("nickname"));
        v.add("avatar", u.get("avatar"));
        v.add("phone", u.get("phone"));
        v.addProperty("positionTypeName", POSITIONS[st.get("positionType").getAsInt()]);
        v.addProperty("roleName", POSITIONS[st.get("roleId").getAsInt()]);
        v.addProperty("orderCount", s.find("order", o -> Orders.keeper(o) == st.get("id").getAsInt()).size());
        return v;
    }

    static String nickname(StoreServer s, JsonObject st) {
        JsonElement n = s.must("user", st.get("userId").getAsInt()).get("nickname");
        return n == null ? "" : n.getAsString();
    }

    private static JsonObject customer(StoreServer s, JsonObject c) {
        JsonObject v = c.deepCopy();
        if (c.has("userId")) {
            JsonObject u = s.get("user", c.get("userId").getAsInt());
            if (u != null) {
                v.add("nickname", u.get("nickname"));
                v.add("avatar", u.get("avatar"));
            }
        }
        return v;
    }

    private static JsonObject goods(StoreServer s, JsonObject g) {
        JsonObject v = g.deepCopy();
        JsonObject m = s.must("merchant", g.get("merchantId").getAsInt());
        v.add("merchantName", m.get("merchantName"));
        v.add("logo", m.get("logo"));
        return v;
    }

    /** Name of a node with this id in a tree of {id,name,childList|categoryList}. */
    static String nameOf(JsonArray tree, int id) {
        for (JsonElement e : tree) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsInt() == id) {
                return o.get("name").getAsString();
            }
            JsonArray kids = o.has("childList") ? o.getAsJsonArray("childList") : o.getAsJsonArray("categoryList");
            String n = kids == null ? null : nameOf(kids, id);
            if (n != null) {
                return n;
            }
        }
        return null;
    }

    /** Id of the parent of the node with this id, 0 at the top, -1 if absent. */
    static int parentOf(JsonArray tree, int id) {
        for (JsonElement e : tree) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsInt() == id) {
                return 0;
            }
            JsonArray kids = o.has("childList") ? o.getAsJsonArray("childList") : o.getAsJsonArray("categoryList");
            int p = kids == null ? -1 : parentOf(kids, id);
            if (p == 0) {
                return o.get("id").getAsInt();
            }
            if (p > 0) {
                return p;
            }
        }
        return -1;
    }
}
