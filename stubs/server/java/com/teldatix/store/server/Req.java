package com.teldatix.store.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's own server (see {@link StoreServer}): one call's JSON
 * parameters, read leniently (the app sends numbers as strings or numbers), and the caller found
 * from its "token" (a user token, or a shop token naming one staff place in a shop).
 */
final class Req {
    final StoreServer s;
    final String path;
    final JsonObject p;

    Req(StoreServer s, String path, JsonObject p) {
        this.s = s;
        this.path = path;
        this.p = p;
    }

    boolean has(String k) {
        return p.has(k) && !p.get(k).isJsonNull() && !(p.get(k).isJsonPrimitive() && p.get(k).getAsString().isEmpty());
    }

    String str(String k) {
        return has(k) ? (p.get(k).isJsonPrimitive() ? p.get(k).getAsString() : p.get(k).toString()) : null;
    }

    int num(String k, int def) {
        try {
            return has(k) ? (int) Double.parseDouble(str(k)) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    int num(String k) {
        return num(k, 0);
    }

    double dbl(String k) {
        try {
            return has(k) ? Double.parseDouble(str(k)) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A list parameter: a JSON array, or a string holding one, or a comma-separated string. */
    List<String> list(String k) {
        List<String> out = new ArrayList<>();
        if (!has(k)) {
            return out;
        }
        JsonElement e = p.get(k);
        if (e.isJsonPrimitive()) {
            String t = e.getAsString().trim();
            if (t.startsWith("[")) {
                e = new JsonParser().parse(t);
            } else {
                for (String part : t.split(",")) {
                    if (!part.trim().isEmpty()) out.add(part.trim());
                }
                return out;
            }
        }
        for (JsonElement x : (JsonArray) e) {
            out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
        }
        return out;
    }

    private JsonObject session() {
        JsonObject t = s.tokens.get(str("token"));
        if (t == null) {
            throw new StoreServer.ApiError(StoreServer.TOKEN_FAIL, "token验证错误");
        }
        return t;
    }

    /** The calling user; unknown token gives code 100001. */
    JsonObject user() {
        return s.must("user", session().get("userId").getAsInt());
    }

    int uid() {
        return user().get("id").getAsInt();
    }

    /** The staff place of a shop token, or null for a user token. */
    JsonObject staffOrNull() {
        JsonObject t = session();
        return t.has("staffId") ? s.get("staff", t.get("staffId").getAsInt()) : null;
    }

    JsonObject staff() {
        JsonObject st = staffOrNull();
        if (st == null) {
            throw new StoreServer.ApiError(200404, "没找到相关店铺信息");
        }
        return st;
    }

    /** The shop: the shop token's, else the "merchantId" parameter. */
    JsonObject merchant() {
        JsonObject st = staffOrNull();
        if (st != null) {
            return s.must("merchant", st.get("merchantId").getAsInt());
        }
        user();
        return s.must("merchant", num("merchantId"));
    }

    int mid() {
        return merchant().get("id").getAsInt();
    }
}
