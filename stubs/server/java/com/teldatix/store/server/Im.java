package com.teldatix.store.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import com.teldatix.store.server.StoreServer.ApiError;

/**
 * Part of the stand-in for the app's own server (see {@link StoreServer}): the user and group data
 * of the chat (contacts, search, groups and members, announcements, QR codes). The IM token of a
 * user is "USERID:imtoken" and IM user ids are the users' ids, so the IM stand-in reads the user
 * from the token. Contacts are listed by the first letter of the pinyin of the name shown (the
 * remark, else the nickname), sorted by that spelling.
 */
final class Im {

    private Im() {
    }

    static String imToken(int userId) {
        return userId + ":imtoken";
    }

    static void register(StoreServer s) {
        // ---- contacts
        s.route("imContacts/listUser", r -> {
            int uid = r.uid();
            Map<String, JsonArray> byInitial = new TreeMap<>();
            s.find("contact", c -> c.get("userId").getAsInt() == uid).stream()
                    .map(c -> imUser(s, uid, c.get("contactUserId").getAsInt()))
                    .sorted(Comparator.comparing(u -> spell(shown(u)).toUpperCase()))
                    .forEach(u -> byInitial.computeIfAbsent(u.get("initial").getAsString(), k -> new JsonArray()).add(u));
            JsonArray groups = new JsonArray();
            byInitial.forEach((k, l) -> groups.add(s.obj("initial", k, "list", l)));
            return s.obj("contactsUserList", groups);
        });
        s.route("imContacts/listUserBySearch", r -> {
            int uid = r.uid();
            String phone = r.has("phone") ? r.str("phone") : "";
            return s.obj("contactsUserList", StoreServer.arr(s.find("user", u -> u.get("phone").getAsString().equals(phone))
                    .stream().map(u -> imUser(s, uid, u.get("id").getAsInt())).collect(Collectors.toList())));
        });
        s.route("imContacts/getInfo", r -> imUser(s, r.uid(), s.must("user", r.num("userId")).get("id").getAsInt()));
        s.route("imContacts/create", r -> {
            int uid = r.uid();
            int other = s.must("user", r.num("userId")).get("id").getAsInt();
            if (other == uid) {
                throw new ApiError(400001, "不能添加自己为好友");
            }
            if (contact(s, uid, other) == null) {
                s.insert("contact", StoreServer.copy(r, s.obj("userId", uid, "contactUserId", other), "nickname"));
            }
            if (contact(s, other, uid) == null) {
                s.insert("contact", s.obj("userId", other, "contactUserId", uid));
            }
            return null;
        });
        s.route("imContacts/delete", r -> {
            JsonObject c = contact(s, r.uid(), r.num("userId"));
            if (c != null) {
                s.table("contact").remove(c.get("id").getAsInt());
            }
            return null;
        });
        s.route("imContacts/update", r -> {
            JsonObject c = contact(s, r.uid(), r.num("userId"));
            if (c == null) {
                throw new ApiError(400002, "对方不是你的好友");
            }
            StoreServer.copy(r, c, "nickname");
            return null;
        });

        // ---- groups
        s.route("imGroup/create", r -> {
            int uid = r.uid();
            JsonArray members = new JsonArray();
            members.add(uid);
            r.list("userIds").stream().map(Integer::parseInt).filter(x -> x != uid && s.get("user", x) != null).forEach(members::add);
            JsonObject g = s.insert("imGroup", StoreServer.copy(r, s.obj("managerId", uid, "members", members, "notice", "",
                    "avatar", ""), "groupName", "avatar"));
            return group(s, uid, g);
        });
        s.route("imGroup/getInfo", r -> group(s, r.uid(), s.must("imGroup", r.num("groupId"))));
        s.route("imGroup/getList", r -> group(s, r.uid(), s.must("imGroup", r.num("groupId"))));
        s.route("imGroup/sync", r -> {
            int uid = r.uid();
            return s.obj("groupList", StoreServer.arr(s.find("imGroup", g -> has(g, uid)).stream()
                    .map(g -> group(s, uid, g)).collect(Collectors.toList())));
        });
        s.route("imGroup/join", r -> {
            int uid = r.uid();
            JsonObject g = s.must("imGroup", r.num("groupId"));
            List<String> ids = r.list("userIds");
            if (ids.isEmpty()) {
                ids.add(String.valueOf(uid));
            }
            ids.stream().map(Integer::parseInt).filter(x -> !has(g, x) && s.get("user", x) != null).forEach(x -> g.getAsJsonArray("members").add(x));
            return null;
        });
        s.route("imGroup/quit", r -> {
            int uid = r.uid();
            JsonObject g = s.must("imGroup", r.num("groupId"));
            drop(g, uid);
            if (g.get("managerId").getAsInt() == uid && g.getAsJsonArray("members").size() > 0) {
                g.add("managerId", g.getAsJsonArray("members").get(0));
            }
            return null;
        });
        s.route("imGroup/remove", r -> {
            JsonObject g = manager(r);
            r.list("userIds").stream().map(Integer::parseInt).filter(x -> x != g.get("managerId").getAsInt()).forEach(x -> drop(g, x));
            return null;
        });
        s.route("imGroup/dismiss", r -> {
            s.table("imGroup").remove(manager(r).get("id").getAsInt());
            return null;
        });
        s.route("imGroup/update", r -> {
            JsonObject g = s.must("imGroup", r.num("groupId"));
            if (!has(g, r.uid())) {
                throw new ApiError(400003, "你不在该群中");
            }
            StoreServer.copy(r, g, "groupName", "avatar");
            return null;
        });
        s.route("imGroup/updateNotice", r -> {
            JsonObject g = manager(r);
            g.addProperty("notice", r.has("notice") ? r.str("notice") : "");
            g.addProperty("noticeDate", StoreServer.now());
            return s.obj("noticeDate", g.get("noticeDate"));
        });

        // ---- QR codes: type 1 user, 2 shop, 3 group
        s.route("imQrCode/link", r -> {
            r.user();
            List<JsonObject> old = s.find("qrCode", q -> q.get("type").getAsInt() == r.num("type") && q.get("dataId").getAsInt() == r.num("dataId"));
            JsonObject q = old.isEmpty() ? s.insert("qrCode", s.obj("type", r.num("type"), "dataId", r.num("dataId"), "code", s.token(9))) : old.get(0);
            return s.obj("link", s.baseUrl() + "qr/" + q.get("code").getAsString());
        });
        s.route("imQrCode/info", r -> {
            int uid = r.uid();
            List<JsonObject> l = s.find("qrCode", q -> q.get("code").getAsString().equals(r.str("code")));
            JsonObject out = new JsonObject();
            if (!l.isEmpty()) {
                JsonObject q = l.get(0);
                int id = q.get("dataId").getAsInt();
                int type = q.get("type").getAsInt();
                if (type == 1 && s.get("user", id) != null) {
                    out.add("contactsUser", imUser(s, uid, id));
                } else if (type == 3 && s.get("imGroup", id) != null) {
                    out.add("group", group(s, uid, s.get("imGroup", id)));
                } else if (type == 2 && s.get("merchant", id) != null) {
                    out.add("merchant", Shops.view(s, s.get("merchant", id)));
                }
            }
            return out;
        });
    }

    private static JsonObject contact(StoreServer s, int uid, int other) {
        List<JsonObject> l = s.find("contact", c -> c.get("userId").getAsInt() == uid && c.get("contactUserId").getAsInt() == other);
        return l.isEmpty() ? null : l.get(0);
    }

    /** A user as the app's IMUser reads it, seen by user uid (remark name, friends flag). */
    static JsonObject imUser(StoreServer s, int uid, int id) {
        JsonObject u = s.must("user", id);
        JsonObject c = contact(s, uid, id);
        String nick = u.has("nickname") ? u.get("nickname").getAsString() : "";
        String remark = c != null && c.has("nickname") ? c.get("nickname").getAsString() : null;
        String shown = remark != null ? remark : nick;
        char first = shown.isEmpty() ? '#' : Character.toUpperCase(spell(shown).charAt(0));
        JsonObject v = s.obj("userId", String.valueOf(id), "nickname", nick, "avatar", u.has("avatar") ? u.get("avatar").getAsString() : "",
                "initial", first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#", "friends", c != null, "phone", u.get("phone"));
        if (remark != null) {
            v.addProperty("remark", remark);
        }
        return v;
    }

    private static String shown(JsonObject u) {
        return u.has("remark") ? u.get("remark").getAsString() : u.get("nickname").getAsString();
    }

    // 一级汉字（按拼音排列）各首字母第一个字的 GB2312 编码，末项为一级汉字的结束
    private static final int[] PINYIN_BOUNDS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    private static final String PINYIN_LETTERS = "abcdefghjklmnopqrstwxyz";

    /** The name with each hanzi replaced by the first letter of its pinyin, the sort key of contacts. */
    static String spell(String name) {
        StringBuilder out = new StringBuilder();
        for (char c : name.toCharArray()) {
            byte[] b = String.valueOf(c).getBytes(Charset.forName("GB2312"));
            int code = c >= 0x80 && b.length == 2 ? ((b[0] & 0xFF) << 8) | (b[1] & 0xFF) : 0;
            for (int i = 0; i < PINYIN_LETTERS.length(); i++) {
                if (code >= PINYIN_BOUNDS[i] && code < PINYIN_BOUNDS[i + 1]) {
                    c = PINYIN_LETTERS.charAt(i);
                }
            }
            out.append(c);
        }
        return out.toString();
    }

    private static boolean has(JsonObject g, int uid) {
        for (JsonElement m : g.getAsJsonArray("members")) {
            if (m.getAsInt() == uid) {
                return true;
            }
        }
        return false;
    }

    private static void drop(JsonObject g, int uid) {
        JsonArray a = g.getAsJsonArray("members");
        for (int i = a.size() - 1; i >= 0; i--) {
            if (a.get(i).getAsInt() == uid) {
                a.remove(i);
            }
        }
    }

    /** The group named by "groupId", whose manager must be the caller. */
    private static JsonObject manager(Req r) {
        JsonObject g = r.s.must("imGroup", r.num("groupId"));
        if (g.get("managerId").getAsInt() != r.uid()) {
            throw new ApiError(400004, "只有群主可以操作");
        }
        return g;
    }

    /** A group as the app's IMGroup reads it, seen by user uid. */
    private static JsonObject group(StoreServer s, int uid, JsonObject g) {
        JsonArray members = new JsonArray();
        g.getAsJsonArray("members").forEach(m -> members.add(imUser(s, uid, m.getAsInt())));
        JsonObject v = s.obj("groupId", g.get("id"), "groupName", g.get("groupName"), "avatar", g.get("avatar"),
                "notice", g.get("notice"), "noticeDate", g.get("noticeDate"), "groupManager", g.get("managerId").getAsInt() == uid,
                "inGroup", has(g, uid), "memberCount", members.size(), "memberList", members,
                "contactsUser", imUser(s, uid, g.get("managerId").getAsInt()));
        return v;
    }
}
