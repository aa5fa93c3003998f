package com.teldatix.store.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import com.teldatix.store.server.StoreServer.ApiError;

/**
 * Part of the stand-in for the app's own server (see {@link StoreServer}): orders (create, lists,
 * detail, edits, status steps, contract, offline payments, cancel with reasons, notes, operation
 * records, transfers between staff) and the order messages they raise.
 */
final class Orders {

    private Orders() {
    }

    static void register(StoreServer s) {
        s.route("order/create", r -> {
            JsonObject m = r.merchant();
            JsonObject st = r.staffOrNull();
            String now = StoreServer.now();
            JsonObject o = s.obj("merchantId", m.get("id"), "merchantName", m.get("merchantName"), "orderStatus", 1,
                    "orderType", r.num("orderType", 1), "payType", "", "orderAmount", 0, "paperContract", "",
                    "linkmanBudget", "0", "linkmanHouseType", "", "linkmanResidence", "", "measurement", "",
                    "designsUrl", "", "createDate", now, "updateDate", now, "dimensionIds", new JsonArray(),
                    "cancelTagNameList", new JsonArray(), "keepers", new JsonArray());
            StoreServer.copy(r, o, "linkmanName", "linkmanPhone", "linkmanAddress");
            StoreServer.copyNum(r, o, "linkmanGender", "customerId");
            if (st != null) {
                o.add("createStaffId", st.get("id"));
                o.addProperty("createStaffNickname", Shops.nickname(s, st));
                o.getAsJsonArray("keepers").add(st.get("id"));
            }
            s.insert("order", o);
            o.addProperty("orderCode", "D" + now.substring(0, 10).replace("-", "") + String.format("%05d", o.get("id").getAsInt()));
            operate(s, r, o, 1, null);
            return s.obj("order", view(s, o));
        });
        s.route("order/listByStatus", r -> {
            int mid = r.mid();
            int status = r.num("orderStatus", -1);
            return s.page(views(s, o -> o.get("merchantId").getAsInt() == mid && o.get("orderStatus").getAsInt() == status), r);
        });
        s.route("order/listByKeeper", r -> {
            int mid = r.mid();
            int staff = r.num("staffId");
            return s.page(views(s, o -> o.get("merchantId").getAsInt() == mid && keeper(o) == staff), r);
        });
        s.route("order/listByCustomer", r -> {
            int mid = r.mid();
            int customer = r.num("customerId");
            return s.page(views(s, o -> o.get("merchantId").getAsInt() == mid
                    && o.has("customerId") && o.get("customerId").getAsInt() == customer), r);
        });
        s.route("order/getOrderInfo", r -> info(s, order(r)));

        // ---- edits
        s.route("order/customer/update", r -> {
            JsonObject o = order(r);
            StoreServer.copy(r, o, "linkmanAddress", "linkmanBudget", "linkmanName", "linkmanPhone");
            StoreServer.copyNum(r, o, "linkmanGender");
            return info(s, touch(o));
        });
        s.route("order/houseType/update", r -> {
            StoreServer.copy(r, touch(order(r)), "linkmanHouseType", "linkmanResidence", "measurement");
            return null;
        });
        s.route("order/designPlan/update", r -> {
            JsonObject o = touch(order(r));
            if (r.p.has("designsUrl")) {
                o.addProperty("designsUrl", r.has("designsUrl") ? r.str("designsUrl") : "");
            }
            if (r.p.has("dimensionId")) {
                o.add("dimensionIds", ids(r.list("dimensionId")));
            }
            return s.obj("list", new JsonArray());
        });
        s.route("order/dimension/update", r -> {
            touch(order(r)).add("dimensionIds", ids(r.list("dimensionId")));
            return null;
        });
        s.route("order/contracted/update", r -> {
            JsonObject o = touch(order(r));
            StoreServer.copy(r, o, "expectFinishDate", "expectInstallDate", "paperContract");
            StoreServer.copyNum(r, o, "orderAmount");
            if (r.has("payType")) {
                o.addProperty("payType", r.str("payType"));
            }
            if (!o.has("contractDate")) {
                o.addProperty("contractDate", StoreServer.now());
            }
            if (o.get("orderStatus").getAsInt() == 3) {
                step(s, r, o, 3);
            }
            return null;
        });

        // ---- status steps: each moves the order on from the status it names
        String[] steps = {"order/measured/update", "order/designed/update", null, "order/againMeasured/update",
                "order/released/update", "order/produced/update", "order/Installed/update"};
        for (int i = 0; i < steps.length; i++) {
            final int from = i + 1;
            if (steps[i] != null) {
                s.route(steps[i], r -> {
                    JsonObject o = order(r);
                    step(s, r, o, from);
                    return info(s, o);
                });
            }
        }
        s.route("order/OfflinePayment/add", r -> {
            JsonObject o = order(r);
            double amt = r.dbl("receiptAmount");
            if (amt <= 0) {
                throw new ApiError(300102, "收款金额有误");
            }
            receipt(s, o, amt, 2, r.staffOrNull());
            operate(s, r, o, 2, null).addProperty("receiptAmount", amt);
            return null;
        });
        s.route("statistic/getOrderDueAmount", r -> s.obj("orderDueAmount", due(s, order(r))));

        // ---- cancel and its reasons
        s.route("tagOrderCancel/list", r -> s.page(tags(s, r.mid()), r));
        s.route("tagOrderCancel/save", r -> {
            int mid = r.mid();
            JsonObject t = s.insert("cancelTag", s.obj("merchantId", mid, "tagName", r.str("tagName")));
            JsonObject out = s.page(tags(s, mid), r);
            out.add("tagOrderCancel", t);
            return out;
        });
        s.route("order/cancel", r -> {
            JsonObject o = order(r);
            if (o.get("orderStatus").getAsInt() == 0) {
                throw new ApiError(300101, "订单已取消");
            }
            List<JsonObject> all = tags(s, o.get("merchantId").getAsInt());
            JsonArray names = new JsonArray();
            for (String id : r.list("tagIdList")) {
                all.stream().filter(t -> t.get("id").getAsString().equals(id)).forEach(t -> names.add(t.get("tagName")));
            }
            o.add("cancelTagNameList", names);
            o.addProperty("orderStatus", 0);
            operate(s, r, touch(o), 1, null);
            return null;
        });

        // ---- notes and operation records
        s.route("orderNote/saveOrderNote", r -> {
            JsonObject o = order(r);
            s.insert("orderNote", StoreServer.copy(r, s.obj("orderId", o.get("id"), "type", r.num("type"),
                    "createDate", StoreServer.now()), "content"));
            return s.obj("timeStamp", System.currentTimeMillis(), "list", new JsonArray());
        });
        s.route("orderNote/listOrderNote", r -> {
            int id = order(r).get("id").getAsInt();
            List<JsonObject> l = s.find("orderNote", n -> n.get("orderId").getAsInt() == id);
            l.sort(Comparator.comparing((JsonObject n) -> n.get("id").getAsInt()).reversed());
            return s.page(l, r);
        });
        s.route("orderOperate/list", r -> {
            int id = order(r).get("id").getAsInt();
            int type = r.num("type", 1);
            return s.page(s.find("orderOperate", x -> x.get("orderId").getAsInt() == id
                    && (type == 2) == (x.get("operateType").getAsInt() == 2)), r);
        });

        // ---- transfers between staff of the shop
        s.route("orderTransfer/checkTransfer", r -> {
            JsonObject o = order(r);
            JsonObject t = pendingTransfer(s, o);
            int keeper = keeper(o);
            List<JsonObject> staff = s.find("staff", x -> x.get("merchantId").getAsInt() == o.get("merchantId").getAsInt()
                    && x.get("id").getAsInt() != keeper).stream().map(x -> Shops.staffView(s, x)).collect(Collectors.toList());
            JsonObject out = s.obj("transferFlag", t != null ? 1 : 0, "staffList", StoreServer.arr(staff));
            if (t != null) {
                out.add("orderTransfer", t);
            }
            return out;
        });
        s.route("orderTransfer/saveOrderTransfer", r -> {
            JsonObject o = order(r);
            if (pendingTransfer(s, o) != null) {
                throw new ApiError(300103, "订单正在移交中");
            }
            JsonObject from = r.staff();
            JsonObject to = s.must("staff", r.num("toStaffId"));
            if (to.get("merchantId").getAsInt() != o.get("merchantId").getAsInt() || to.get("id").getAsInt() == keeper(o)) {
                throw new ApiError(300105, "不能移交给该店员");
            }
            JsonObject t = s.insert("orderTransfer", StoreServer.copy(r, s.obj("orderId", o.get("id"),
                    "fromStaffId", from.get("id"), "toStaffId", to.get("id"), "toStaffNickname", Shops.nickname(s, to),
                    "status", 0, "createDate", StoreServer.now()), "content"));
            Money.message(s, "messageOrder", to, 9, "订单移交", Shops.nickname(s, from) + "将订单" + o.get("orderCode").getAsString()
                    + "移交给你：" + r.str("content"), o, t.get("id").getAsInt(), from.get("id").getAsInt());
            return null;
        });
        s.route("orderTransfer/cancel", r -> {
            transferDone(s, s.must("orderTransfer", r.num("orderTransferId")), 3);
            return null;
        });
        s.route("orderTransfer/accept", r -> {
            JsonObject t = mine(r, s.must("orderTransfer", r.num("orderTransferId")));
            JsonObject o = s.must("order", t.get("orderId").getAsInt());
            transferDone(s, t, 1);
            o.getAsJsonArray("keepers").add(t.get("toStaffId"));
            operate(s, r, touch(o), 3, t.get("toStaffNickname").getAsString());
            Money.message(s, "messageOrder", s.must("staff", t.get("fromStaffId").getAsInt()), 10, "订单移交已接收",
                    t.get("toStaffNickname").getAsString() + "已接收订单" + o.get("orderCode").getAsString(), o, t.get("id").getAsInt(),
                    t.get("toStaffId").getAsInt());
            return null;
        });
        s.route("orderTransfer/refuse", r -> {
            JsonObject t = mine(r, s.must("orderTransfer", r.num("orderTransferId")));
            JsonObject o = s.must("order", t.get("orderId").getAsInt());
            transferDone(s, t, 2);
            Money.message(s, "messageOrder", s.must("staff", t.get("fromStaffId").getAsInt()), 11, "订单移交被拒绝",
                    t.get("toStaffNickname").getAsString() + "拒绝接收订单" + o.get("orderCode").getAsString() + "："
                            + (r.has("refuseContent") ? r.str("refuseContent") : ""), o, t.get("id").getAsInt(), t.get("toStaffId").getAsInt());
            return null;
        });
    }

    /** The order named by "orderId", which must belong to the caller's shop. */
    static JsonObject order(Req r) {
        JsonObject o = r.s.must("order", r.num("orderId"));
        JsonObject st = r.staffOrNull();
        if (st == null) {
            r.user();
        } else if (st.get("merchantId").getAsInt() != o.get("merchantId").getAsInt()) {
            throw new ApiError(300404, "数据不存在");
        }
        return o;
    }

    private static JsonObject touch(JsonObject o) {
        o.addProperty("updateDate", StoreServer.now());
        return o;
    }

    private static JsonArray ids(List<String> l) {
        JsonArray a = new JsonArray();
        l.forEach(x -> a.add(Integer.parseInt(x)));
        return a;
    }

    /** Moves the order on from the given status; the sent orderStatus must be the current one. */
    private static void step(StoreServer s, Req r, JsonObject o, int from) {
        int cur = o.get("orderStatus").getAsInt();
        if (cur != from || r.num("orderStatus", cur) != cur) {
            throw new ApiError(300100, "订单状态已变更，请刷新");
        }
        o.addProperty("orderStatus", from + 1);
        operate(s, r, touch(o), 1, null);
    }

    /** One operation record; operateType 1 status change, 2 receipt, 3 transfer. */
    private static JsonObject operate(StoreServer s, Req r, JsonObject o, int type, String toStaff) {
        JsonObject st = r.staffOrNull();
        JsonObject x = s.obj("orderId", o.get("id"), "operateType", type, "orderStatus", o.get("orderStatus"),
                "createUserNickname", st != null ? Shops.nickname(s, st) : r.user().get("nickname").getAsString(),
                "createDate", StoreServer.now(), "dueAmount", due(s, o), "receiptAmount", 0, "installmentType", 0);
        if (toStaff != null) {
            x.addProperty("toStaffNickname", toStaff);
        }
        return s.insert("orderOperate", x);
    }

    /** A payment on the order; payType 1 online (into the shop's wallet), 2 offline. */
    static JsonObject receipt(StoreServer s, JsonObject o, double amt, int payType, JsonObject staff) {
        return s.insert("receipt", s.obj("orderId", o.get("id"), "merchantId", o.get("merchantId"), "amount", amt,
                "payType", payType, "payDate", StoreServer.now(), "staffId", staff != null ? staff.get("id").getAsInt() : keeper(o)));
    }

    static double paid(StoreServer s, JsonObject o) {
        return s.find("receipt", x -> x.get("orderId").getAsInt() == o.get("id").getAsInt()).stream()
                .mapToDouble(x -> x.get("amount").getAsDouble()).sum();
    }

    static double due(StoreServer s, JsonObject o) {
        return o.get("orderStatus").getAsInt() == 0 ? 0 : Math.max(0, o.get("orderAmount").getAsDouble() - paid(s, o));
    }

    /** The staff id now keeping the order (the last keeper), or 0. */
    static int keeper(JsonObject o) {
        JsonArray k = o.getAsJsonArray("keepers");
        return k.size() == 0 ? 0 : k.get(k.size() - 1).getAsInt();
    }

    private static List<JsonObject> views(StoreServer s, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> l = s.find("order", p);
        l.sort(Comparator.comparing((JsonObject o) -> o.get("id").getAsInt()).reversed());
        return l.stream().map(o -> view(s, o)).collect(Collectors.toList());
    }

    private static JsonObject info(StoreServer s, JsonObject o) {
        JsonObject v = view(s, o);
        return s.obj("order", v, "orderExt", v);
    }

    /** The order as the app's OrderInfo reads it. */
    static JsonObject view(StoreServer s, JsonObject o) {
        JsonObject v = o.deepCopy();
        double paid = paid(s, o);
        v.addProperty("actualAmount", paid);
        v.addProperty("orderDueAmount", due(s, o));
        JsonArray dims = new JsonArray();
        for (JsonElement id : o.getAsJsonArray("dimensionIds")) {
            for (JsonElement sp : s.ref.getAsJsonArray("spaces")) {
                for (JsonElement a : sp.getAsJsonObject().getAsJsonArray("actionList")) {
                    if (a.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) {
                        dims.add(a);
                    }
                }
            }
        }
        v.add("dimensionList", dims);
        v.add("discountsList", new JsonArray());
        JsonArray keepers = new JsonArray();
        List<Integer> seen = new ArrayList<>();
        int cur = keeper(o);
        for (JsonElement k : o.getAsJsonArray("keepers")) {
            JsonObject st = s.get("staff", k.getAsInt());
            if (st != null && !seen.contains(k.getAsInt())) {
                seen.add(k.getAsInt());
                keepers.add(s.obj("staffId", k.getAsInt(), "keeperName", Shops.nickname(s, st), "currentKeeperFlag", k.getAsInt() == cur ? 1 : 0));
            }
        }
        v.add("orderKeeperList", keepers);
        return v;
    }

    /** Cancel reasons: the reference list (merchantId 0, put in the table at start), then the shop's own. */
    private static List<JsonObject> tags(StoreServer s, int mid) {
        return s.find("cancelTag", t -> t.get("merchantId").getAsInt() == 0 || t.get("merchantId").getAsInt() == mid);
    }

    private static JsonObject pendingTransfer(StoreServer s, JsonObject o) {
        List<JsonObject> l = s.find("orderTransfer", t -> t.get("orderId").getAsInt() == o.get("id").getAsInt() && t.get("status").getAsInt() == 0);
        return l.isEmpty() ? null : l.get(0);
    }

    /** The transfer, which must be addressed to the caller's staff place and still pending. */
    private static JsonObject mine(Req r, JsonObject t) {
        if (t.get("toStaffId").getAsInt() != r.staff().get("id").getAsInt() || t.get("status").getAsInt() != 0) {
            throw new ApiError(300104, "移交已处理");
        }
        return t;
    }

    /** Ends a pending transfer with a status (1 accepted, 2 refused, 3 cancelled) and marks its message. */
    private static void transferDone(StoreServer s, JsonObject t, int status) {
        if (t.get("status").getAsInt() != 0) {
            throw new ApiError(300104, "移交已处理");
        }
        t.addProperty("status", status);
        s.find("messageOrder", m -> m.get("bizType").getAsInt() == 9 && m.get("bizDataId").getAsInt() == t.get("id").getAsInt())
                .forEach(m -> m.addProperty("bizDataStatus", status));
    }
}
