package com.teldatix.store.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import com.teldatix.store.server.StoreServer.ApiError;

/**
 * Part of the stand-in for the app's own server (see {@link StoreServer}): performance
 * statistics and rankings over the orders held, receivables, the wallet (balance from its
 * records, withdrawals with fees, pay password, banks), messages (system, order, booking),
 * adverts, settings, the update check, categories and dimensions, and the two uploads.
 */
final class Money {

    private Money() {
    }

    static void register(StoreServer s) {
        // ---- performance over the orders held (month/year of the contract)
        s.route("statistic/getMerchantTradeAmountList", r -> {
            int mid = r.mid();
            JsonArray l = new JsonArray();
            for (int m = 1; m <= 12; m++) {
                l.add(s.obj("month", m, "amount", trade(s, mid, r.num("year"), m, o -> true)));
            }
            return s.obj("list", l);
        });
        s.route("statistic/getMerchantGoalProcess", r -> {
            int mid = r.mid();
            double goal = Shops.goalOf(s, mid, r.num("year"), r.num("month"));
            double done = trade(s, mid, r.num("year"), r.num("month"), o -> true);
            // the trade amount in fen, as MerchantGoalResult reads it
            return s.obj("merchantGoalAmount", goal, "merchantTradeAmount", done * 100,
                    "rate", goal > 0 ? String.valueOf(Math.round(done * 100 / goal)) : "0");
        });
        s.route("statistic/getMerchantChampion", r -> {
            List<JsonObject> rank = rank(s, r, st -> true, false);
            return s.obj("rankBO", rank.isEmpty() ? null : rank.get(0));
        });
        s.route("statistic/getBillRank", r -> s.page(rank(s, r, st -> true, true), r));
        s.route("statistic/getDesignerTradeRank", r -> s.page(rank(s, r, st -> st.get("positionType").getAsInt() == 2, false), r));

        // ---- receivables: dues of open orders and receipts of the month
        s.route("statistic/getMerchantDueAmount", r -> {
            int mid = r.mid();
            double on = dues(s, mid, 1).stream().mapToDouble(x -> x.get("amount").getAsDouble()).sum();
            double off = dues(s, mid, 2).stream().mapToDouble(x -> x.get("amount").getAsDouble()).sum();
            return s.obj("onlineAmount", on, "offlineAmount", off, "totalAmount", on + off);
        });
        s.route("statistic/getMerchantReceiptAmount", r -> {
            int mid = r.mid();
            double on = receipts(s, r, mid, 1).stream().mapToDouble(x -> x.get("amount").getAsDouble()).sum();
            double off = receipts(s, r, mid, 2).stream().mapToDouble(x -> x.get("amount").getAsDouble()).sum();
            return s.obj("onlineAmount", on, "offlineAmount", off, "totalAmount", on + off);
        });
        s.route("statistic/getAllDueItemList", r -> s.page(dues(s, r.mid(), 0), r));
        s.route("statistic/getOnlineDueItemList", r -> s.page(dues(s, r.mid(), 1), r));
        s.route("statistic/getOfflineDueItemList", r -> s.page(dues(s, r.mid(), 2), r));
        s.route("statistic/getAllReceiptItemList", r -> s.page(receipts(s, r, r.mid(), 0), r));
        s.route("statistic/getOnlineReceiptItemList", r -> s.page(receipts(s, r, r.mid(), 1), r));
        s.route("statistic/getOfflineReceiptItemList", r -> s.page(receipts(s, r, r.mid(), 2), r));

        // ---- wallet
        s.route("wallet/getBankInfo", r -> {
            JsonObject m = r.merchant();
            JsonObject a = auth(s, m);
            double bal = balance(s, m);
            JsonObject b = s.obj("active", a != null && "2".equals(str(a, "auditStatus")) ? 2 : 1, "amt", bal, "amtUse", bal,
                    "setPassword", m.has("payPassword"));
            if (a != null) {
                b.add("idCard", a.get("corporationCardid"));
                b.add("mobile", a.get("walletPhone"));
                b.add("obtainAccountName", a.get("acctName"));
                b.add("obtainAccountNo", a.get("bankCardid"));
                b.add("relatingAcctName", a.get("acctName"));
                b.add("relatingAcctCardNo", a.get("bankCardid"));
                b.add("subBankName", a.get("subBankName"));
            }
            return b;
        });
        s.route("wallet/isSetPayPassword", r -> s.obj("flag", r.merchant().has("payPassword")));
        s.route("wallet/setPayPassword", r -> {
            JsonObject m = r.merchant();
            if (m.has("payPassword")) {
                throw new ApiError(201019, "支付密码已设置");
            }
            m.addProperty("payPassword", r.str("password"));
            return null;
        });
        s.route("wallet/verificationPayPassword", r -> {
            JsonObject m = r.merchant();
            checkPay(m, r.str("password"));
            String biz = s.token(12);
            m.addProperty("payBizToken", biz);
            return s.obj("bizToken", biz);
        });
        s.route("wallet/updatePayPassword", r -> {
            JsonObject m = r.merchant();
            if (!m.has("payBizToken") || !m.get("payBizToken").getAsString().equals(r.str("bizToken"))) {
                throw new ApiError(201020, "请先验证原支付密码");
            }
            m.remove("payBizToken");
            m.addProperty("payPassword", r.str("password"));
            return null;
        });
        s.route("wallet/retrievePayPasswordStepOne", r -> {
            JsonObject a = auth(s, r.merchant());
            if (a == null || !r.str("relatingAcctCardNo").equals(str(a, "bankCardid")) || !r.str("idCard").equals(str(a, "corporationCardid"))) {
                throw new ApiError(201021, "银行卡号或身份证号不正确");
            }
            return s.obj("mobile", a.get("walletPhone"));
        });
        s.route("wallet/retrievePayPasswordStepTwo", r -> {
            JsonObject m = r.merchant();
            JsonObject a = auth(s, m);
            if (a == null || !r.str("mobile").replace(" ", "").equals(str(a, "walletPhone"))) {
                throw new ApiError(201022, "手机号与钱包不符");
            }
            s.checkCaptcha(r.str("mobile"), r.str("captcha"));
            m.addProperty("payPassword", r.str("password"));
            return null;
        });
        s.route("wallet/getOutAmtCommission", r -> {
            r.merchant();
            return s.obj("amt", r.str("amt"), "commissionCharge", String.format("%.2f", fee(s, r.dbl("amt"))));
        });
        s.route("wallet/amtOut", r -> {
            JsonObject m = r.merchant();
            JsonObject a = auth(s, m);
            if (a == null || !"2".equals(str(a, "auditStatus"))) {
                throw new ApiError(500014, "钱包未激活");
            }
            if (str(a, "bankCardid") == null) {
                throw new ApiError(500015, "钱包未绑卡");
            }
            checkPay(m, r.str("payPassword"));
            double amt = r.dbl("amt");
            double fee = fee(s, amt);
            if (amt <= 0 || amt + fee > balance(s, m) + 1e-9) {
                throw new ApiError(201035, "转账金额超限");
            }
            String card = str(a, "bankCardid");
            JsonObject w = s.insert("walletOut", s.obj("merchantId", m.get("id"), "amt", amt, "commissionFee", String.format("%.2f", fee),
                    "outAmtDate", StoreServer.now(), "toBankCard", str(a, "bankName"), "toBankCardNo", card,
                    "bankTxSerNo", "TX" + System.currentTimeMillis()));
            return w;
        });
        s.route("wallet/listInAmt", r -> {
            int mid = r.mid();
            return s.page(byDay(s.find("receipt", x -> x.get("merchantId").getAsInt() == mid && x.get("payType").getAsInt() == 1)
                    .stream().map(x -> inRecord(s, x)).collect(Collectors.toList()), "paymentDate"), r);
        });
        s.route("wallet/listOutAmtRecord", r -> {
            int mid = r.mid();
            return s.page(byDay(s.find("walletOut", x -> x.get("merchantId").getAsInt() == mid), "outAmtDate"), r);
        });
        s.route("wallet/getInAmtDetail", r -> {
            int mid = r.mid();
            List<JsonObject> os = s.find("order", o -> o.get("merchantId").getAsInt() == mid && o.get("orderCode").getAsString().equals(r.str("orderNo")));
            if (os.isEmpty()) {
                throw new ApiError(300404, "数据不存在");
            }
            JsonObject o = os.get(0);
            List<JsonObject> paid = s.find("receipt", x -> x.get("orderId").getAsInt() == o.get("id").getAsInt() && x.get("payType").getAsInt() == 1);
            JsonObject d = s.obj("orderNo", o.get("orderCode"), "customer", o.get("linkmanName"), "totalAmt", o.get("orderAmount").getAsString(),
                    "flag", paid.size() > 1 ? 3 : 2, "paymentType", 1, "status", 1, "discountsList", new JsonArray(),
                    "paymentChargesProfit", "0.00", "platformExtractionProfit", "0.00");
            if (!paid.isEmpty()) {
                JsonObject last = paid.get(paid.size() - 1);
                d.addProperty("firstPayment", paid.get(0).get("amount").getAsString());
                d.add("firstPaymentDate", paid.get(0).get("payDate"));
                d.add("paymentDate", last.get("payDate"));
                d.addProperty("paymentNo", "P" + last.get("id").getAsInt());
                if (paid.size() > 1) {
                    d.addProperty("tailPayment", String.valueOf(paid.stream().skip(1).mapToDouble(x -> x.get("amount").getAsDouble()).sum()));
                    d.add("tailPaymentDate", last.get("payDate"));
                }
            }
            return d;
        });
        s.route("wallet/listSearchByBankName", r -> {
            String k = r.has("searchKey") ? r.str("searchKey") : "";
            return s.page(Shops.list(s.ref.getAsJsonArray("banks")).stream().filter(b -> b.get("bankName").getAsString().contains(k))
                    .collect(Collectors.toList()), r);
        });
        s.route("wallet/searchSubBank", r -> {
            String k = r.has("searchKey") ? r.str("searchKey") : "";
            return s.page(Shops.list(s.ref.getAsJsonArray("subBanks")).stream().filter(b -> b.get("bankName").getAsString().contains(k))
                    .collect(Collectors.toList()), r);
        });

        // ---- messages of the caller's staff place
        for (String t : new String[]{"messageSys", "messageOrder"}) {
            s.route(t + "/list4Seller", r -> {
                JsonObject st = r.staff();
                List<JsonObject> l = s.find(t, x -> x.get("staffId").getAsInt() == st.get("id").getAsInt());
                l.sort(Comparator.comparing((JsonObject x) -> x.get("id").getAsInt()).reversed());
                JsonObject p = s.page(l, r);
                p.addProperty("unreadCount", unread(s, t, st));
                return p;
            });
            s.route(t + "/getLast4Seller", r -> {
                JsonObject st = r.staff();
                List<JsonObject> l = s.find(t, x -> x.get("staffId").getAsInt() == st.get("id").getAsInt());
                return s.obj(t, l.isEmpty() ? null : l.get(l.size() - 1), "unreadCount", unread(s, t, st));
            });
            s.route(t + "/updateReadStatus", r -> {
                JsonObject st = r.staff();
                s.find(t, x -> x.get("staffId").getAsInt() == st.get("id").getAsInt()).forEach(x -> x.addProperty("readStatus", 1));
                return null;
            });
        }
        s.route("merchantMsgMeasure/merchant/list", r -> {
            int mid = r.mid();
            List<JsonObject> l = s.find("booking", x -> x.get("merchantId").getAsInt() == mid);
            l.sort(Comparator.comparing((JsonObject x) -> x.get("id").getAsInt()).reversed());
            return s.page(l, r);
        });
        s.route("merchantMsgMeasure/deleteMerchantMsgMeasure", r -> {
            JsonObject b = s.must("booking", r.num("merchantMsgMeasureId"));
            if (b.get("merchantId").getAsInt() == r.mid()) {
                s.table("booking").remove(b.get("id").getAsInt());
            }
            return s.obj("list", new JsonArray());
        });

        // ---- adverts, settings, update check, reference lists
        s.route("promote/listByChannelId", r -> s.obj("list", StoreServer.arr(Shops.list(s.ref.getAsJsonArray("adverts")).stream()
                .filter(a -> a.get("channelId").getAsString().equals(r.str("channelId"))).collect(Collectors.toList()))));
        s.route("sys/list", r -> {
            List<JsonObject> l = Shops.list(s.ref.getAsJsonArray("sysConfigs"));
            l.forEach(c -> c.addProperty("configValue", c.get("configValue").getAsString().replace("{base}", s.baseUrl())));
            return s.obj("list", StoreServer.arr(l));
        });
        s.route("softwareApp/checkAppConsumerUpdate", r -> {
            JsonObject app = s.ref.getAsJsonObject("softwareApp").deepCopy();
            app.addProperty("appDownUrl", s.filesUrl() + app.get("fileName").getAsString());
            app.addProperty("appSize", String.format("%.2f", s.files.get(app.get("fileName").getAsString()).length / 1048576.0));
            return s.obj("softwareApp", app);
        });
        s.route("category/listCategory", r -> s.obj("industryList", s.ref.get("categories")));
        s.route("dimension/listSpace", r -> s.page(Shops.list(s.ref.getAsJsonArray("spaces")), r));

        // ---- uploads
        s.route("upload/getQiniuToken", r -> {
            r.user();
            String policy = Base64.getUrlEncoder().encodeToString(s.obj("scope", "store",
                    "deadline", System.currentTimeMillis() / 1000 + 3600).toString().getBytes(StandardCharsets.UTF_8));
            // Qiniu upload tokens are made of the access key, the HMAC-SHA1 signature of the
            // encoded put policy and the encoded policy, joined by colons; here the middle part is
            // a random string, and the token works only because it is stored in uploadTokens.
            String token = "store-server:" + s.token(12) + ":" + policy;
            s.uploadTokens.add(token);
            return s.obj("token", token);
        });
        s.route("upload/pic", r -> {
            String b64 = r.str("base64");
            if (b64 == null) {
                throw new ApiError(300200, "图片为空");
            }
            byte[] bytes = Base64.getMimeDecoder().decode(b64.substring(b64.indexOf(',') + 1));
            String name = s.token(12) + ext(bytes);
            s.files.put(name, bytes);
            return s.obj("filePath", s.filesUrl() + name);
        });
    }

    /** The Qiniu form upload: fields token, key, file; replies {"key","hash"} as Qiniu does. */
    static JsonObject qiniuUpload(StoreServer s, Map<String, byte[]> parts) {
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : "";
        JsonObject reply;
        // Qiniu checks the token's signature and refuses it once the policy deadline has passed;
        // this accepts any token issued by getQiniuToken and never checks the deadline.
        if (!s.uploadTokens.contains(token) || !parts.containsKey("file")) {
            reply = s.obj("error", "bad token");
        } else {
            byte[] file = parts.get("file");
            String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : s.token(12) + ext(file);
            s.files.put(key, file);
            // Qiniu's hash is the file's ETag, built from SHA-1 digests of the content; this is
            // the hex of Java's array hash code, so it will not match a hash computed the Qiniu
            // way.
            reply = s.obj("key", key, "hash", Integer.toHexString(java.util.Arrays.hashCode(file)));
        }
        return reply;
    }

    /** The app-update package named by the data file, made at start (its bytes say what it is). */
    static void putUpdatePackage(StoreServer s) {
        JsonObject app = s.ref.getAsJsonObject("softwareApp");
        s.files.put(app.get("fileName").getAsString(), ("store app update, version " + app.get("version").getAsString()
                + " build " + app.get("build").getAsInt()).getBytes(StandardCharsets.UTF_8));
    }

    private static String ext(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P') return ".png";
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return ".jpg";
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I') return ".gif";
        return ".bin";
    }

    // ---------------------------------------------------------------- messages

    /** Leaves a message (table messageSys or messageOrder) for one staff place. */
    static JsonObject message(StoreServer s, String table, JsonObject staff, int bizType, String title, String content,
                              JsonObject order, int bizDataId, int senderId) {
        return s.insert(table, s.obj("staffId", staff.get("id"), "merchantId", staff.get("merchantId"), "bizType", bizType,
                "messageTitle", title, "messageContent", content, "orderId", order != null ? order.get("id").getAsInt() : 0,
                "bizDataId", bizDataId, "bizDataStatus", 0, "senderId", senderId, "readStatus", 0, "createDate", StoreServer.now()));
    }

    static int unread(StoreServer s, String table, JsonObject staff) {
        return s.find(table, x -> x.get("staffId").getAsInt() == staff.get("id").getAsInt() && x.get("readStatus").getAsInt() == 0).size();
    }

    // ---------------------------------------------------------------- statistics helpers

    /** Whether a "yyyy-MM-dd ..." date falls in the month (1..12; 0 = the whole year). */
    private static boolean inMonth(String date, int year, int month) {
        return date != null && date.startsWith(month == 0 ? String.format("%04d-", year) : String.format("%04d-%02d", year, month));
    }

    /** Sum of contract amounts of the shop's orders signed in that month. */
    private static double trade(StoreServer s, int mid, int year, int month, Predicate<JsonObject> p) {
        return s.find("order", o -> o.get("merchantId").getAsInt() == mid && o.get("orderStatus").getAsInt() != 0
                && o.has("contractDate") && inMonth(o.get("contractDate").getAsString(), year, month) && p.test(o))
                .stream().mapToDouble(o -> o.get("orderAmount").getAsDouble()).sum();
    }

    /** Staff of the shop ranked by the month's contract amount (or order count), as ChampionInfo. */
    private static List<JsonObject> rank(StoreServer s, Req r, Predicate<JsonObject> who, boolean count) {
        int mid = r.mid();
        int year = r.num("year");
        int month = r.num("month");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject st : s.find("staff", x -> x.get("merchantId").getAsInt() == mid && who.test(x))) {
            int id = st.get("id").getAsInt();
            double v = count ? s.find("order", o -> o.get("merchantId").getAsInt() == mid && o.has("createStaffId")
                    && o.get("createStaffId").getAsInt() == id && inMonth(o.get("createDate").getAsString(), year, month)).size()
                    : trade(s, mid, year, month, o -> Orders.keeper(o) == id);
            l.add(s.obj("staffId", id, "nickname", Shops.nickname(s, st), "avatar", s.must("user", st.get("userId").getAsInt()).get("avatar"), "amount", v));
        }
        l.sort(Comparator.comparing((JsonObject x) -> x.get("amount").getAsDouble()).reversed());
        return l;
    }

    /** Open orders with money still due (payType 1 online, 2 offline, 0 both), as ComingInfo. */
    private static List<JsonObject> dues(StoreServer s, int mid, int payType) {
        return s.find("order", o -> o.get("merchantId").getAsInt() == mid && Orders.due(s, o) > 0
                && (payType == 0 || String.valueOf(payType).equals(o.get("payType").getAsString())))
                .stream().map(o -> coming(s, o, Orders.due(s, o), o.has("contractDate") ? o.get("contractDate").getAsString() : "", Orders.keeper(o)))
                .collect(Collectors.toList());
    }

    /** The month's receipts (payType 1 online, 2 offline, 0 both), as ComingInfo. */
    private static List<JsonObject> receipts(StoreServer s, Req r, int mid, int payType) {
        return s.find("receipt", x -> x.get("merchantId").getAsInt() == mid && (payType == 0 || x.get("payType").getAsInt() == payType)
                && inMonth(x.get("payDate").getAsString(), r.num("year"), r.num("month")))
                .stream().map(x -> coming(s, s.must("order", x.get("orderId").getAsInt()), x.get("amount").getAsDouble(),
                        x.get("payDate").getAsString(), x.get("staffId").getAsInt())).collect(Collectors.toList());
    }

    private static JsonObject coming(StoreServer s, JsonObject o, double amount, String date, int staffId) {
        JsonObject st = s.get("staff", staffId);
        return s.obj("orderId", o.get("id"), "orderType", o.get("orderType"), "orderStatus", o.get("orderStatus"),
                "customerName", o.get("linkmanName"), "staffName", st != null ? Shops.nickname(s, st) : "", "amount", amount, "payDate", date);
    }

    // ---------------------------------------------------------------- wallet helpers

    private static JsonObject auth(StoreServer s, JsonObject m) {
        List<JsonObject> l = s.find("merchantAuth", a -> a.get("merchantId").getAsInt() == m.get("id").getAsInt());
        return l.isEmpty() ? null : l.get(0);
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static void checkPay(JsonObject m, String password) {
        if (!m.has("payPassword") || !m.get("payPassword").getAsString().equals(password)) {
            throw new ApiError(201018, "支付密码错误");
        }
    }

    /** Withdrawal fee: the data file's rate of the amount, at least its minimum; none from its "freeFrom" amount on. */
    static double fee(StoreServer s, double amt) {
        JsonObject f = s.ref.getAsJsonObject("withdrawFee");
        if (amt >= f.get("freeFrom").getAsDouble()) {
            return 0;
        }
        return Math.round(Math.max(f.get("min").getAsDouble(), amt * f.get("rate").getAsDouble()) * 100) / 100.0;
    }

    /** Online receipts in, minus withdrawals and their fees. */
    static double balance(StoreServer s, JsonObject m) {
        int mid = m.get("id").getAsInt();
        double in = s.find("receipt", x -> x.get("merchantId").getAsInt() == mid && x.get("payType").getAsInt() == 1)
                .stream().mapToDouble(x -> x.get("amount").getAsDouble()).sum();
        double out = s.find("walletOut", x -> x.get("merchantId").getAsInt() == mid).stream()
                .mapToDouble(x -> x.get("amt").getAsDouble() + Double.parseDouble(x.get("commissionFee").getAsString())).sum();
        return Math.round((in - out) * 100) / 100.0;
    }

    private static JsonObject inRecord(StoreServer s, JsonObject x) {
        JsonObject o = s.must("order", x.get("orderId").getAsInt());
        int step = 1 + s.find("receipt", y -> y.get("orderId").getAsInt() == o.get("id").getAsInt() && y.get("payType").getAsInt() == 1
                && y.get("id").getAsInt() < x.get("id").getAsInt()).size();
        return s.obj("amt", x.get("amount"), "customer", o.get("linkmanName"), "orderNo", o.get("orderCode"),
                "paymentDate", x.get("payDate"), "step", step);
    }

    /** Records grouped by day (newest first) as InRecordList / OutRecordListResult. */
    private static List<JsonObject> byDay(List<JsonObject> records, String dateKey) {
        Map<String, List<JsonObject>> days = new LinkedHashMap<>();
        records.stream().sorted(Comparator.comparing((JsonObject x) -> x.get(dateKey).getAsString()).reversed())
                .forEach(x -> days.computeIfAbsent(x.get(dateKey).getAsString().substring(0, 10), k -> new ArrayList<>()).add(x));
        List<JsonObject> out = new ArrayList<>();
        days.forEach((day, l) -> {
            JsonObject g = new JsonObject();
            g.addProperty("date", day);
            g.addProperty("total", String.format("%.2f", l.stream().mapToDouble(x -> x.get("amt").getAsDouble()).sum()));
            g.add("list", StoreServer.arr(l));
            g.addProperty("expend", false);
            out.add(g);
        });
        return out;
    }
}
