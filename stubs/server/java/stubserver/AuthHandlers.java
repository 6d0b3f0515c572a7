package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

/**
 * The sign-in and account calls (auth/ screens, data/account/AccountRepositoryImpl): ZLBLogin
 * phoneLogin with oper login, verifyTel, getTelByAcc, updateTel; the SSO JSON calls register
 * (/api/appusers/reg), reset and check password (/api/apppwd/resetpwd, checkpwd), third-party login
 * (/api/app_third_login) and the profile update that ends registration (/api/appusers/update);
 * and the SMS gateway (/smsSend.api.php), which keeps the last text sent to each phone.
 *
 * Tables: "users" uname -> user {uid, uname, pwd, tel, nickname, lc, sex, province, city, birthday};
 * "users_by_id" uid -> uname; "third_logins" "type:openid" -> uname, the app user a Weibo or QQ
 * account is bound to; "sms" phone -> the last text sent to it. One user is there from the start:
 * "trader" with password "123456" and phone 13800000000.
 */
public final class AuthHandlers implements Area {
    /** The SSO client the app signs its form posts with (data/account/ApiSigner). */
    static final String CLIENT_ID = "YOUR_CLIENT_ID";
    static final String SIGN_SECRET = "YOUR_SIGN_SECRET";
    /** The SMS gateway account the app sends its codes from. */
    static final String SMS_USER = "YOUR_SMS_USER";
    static final String SMS_PASSWORD = "YOUR_SMS_PASSWORD";

    @Override
    public void register(Registry registry, final State state) {
        final Map<String, JsonObject> users = state.table("users");
        final Map<Long, String> usersById = state.table("users_by_id");
        final Map<String, String> thirdLogins = state.table("third_logins");
        final Map<String, String> sms = state.table("sms");
        if (!users.containsKey("trader")) {
            newUser(state, "trader", "123456", "13800000000", "trader");
        }

        registry.soap("ZLBLogin", "phoneLogin", call -> {
            String oper = call.arg("oper");
            if ("login".equals(oper)) {
                JsonObject answer = new JsonObject();
                String uname = call.arg("uname");
                String pwd = call.arg("pwd");
                if (uname == null || uname.isEmpty() || pwd == null || pwd.isEmpty()) {
                    answer.addProperty("rc", 3);
                    return answer;
                }
                JsonObject user = findUser(users, uname);
                if (user == null) {
                    answer.addProperty("rc", 5);
                } else if (!pwd.equals(user.get("pwd").getAsString())) {
                    answer.addProperty("rc", 6);
                } else {
                    String lc = newLoginCode(user);
                    answer.addProperty("rc", 0);
                    answer.addProperty("uid", user.get("uid").getAsLong());
                    answer.addProperty("uname", user.get("uname").getAsString());
                    answer.addProperty("lc", lc);
                    if (!user.get("tel").getAsString().isEmpty()) answer.addProperty("tel", user.get("tel").getAsString());
                }
                return answer;
            }
            if ("verifyTel".equals(oper)) {
                // rc 3: the number is free; 0: it is taken.
                JsonObject answer = new JsonObject();
                answer.addProperty("rc", findByTel(users, call.arg("tel")) == null ? 3 : 0);
                answer.addProperty("tel", call.arg("tel"));
                return answer;
            }
            if ("getTelByAcc".equals(oper)) {
                JsonObject answer = new JsonObject();
                JsonObject user = findUser(users, call.arg("uname"));
                if (user == null) {
                    answer.addProperty("rc", 4);
                    return answer;
                }
                answer.addProperty("rc", 0);
                answer.addProperty("uid", user.get("uid").getAsLong());
                answer.addProperty("uname", user.get("uname").getAsString());
                answer.addProperty("tel", user.has("tel") ? user.get("tel").getAsString() : "");
                return answer;
            }
            if ("updateTel".equals(oper)) {
                JsonObject answer = new JsonObject();
                JsonObject user = signedIn(users, usersById, call.arg("uid"), call.arg("lc"));
                String tel = call.arg("tel");
                JsonObject holder = findByTel(users, tel);
                if (user == null || (holder != null && holder != user)) {
                    answer.addProperty("rc", 4);
                    return answer;
                }
                user.addProperty("tel", tel);
                answer.addProperty("rc", 0);
                answer.addProperty("tel", tel);
                return answer;
            }
            return Registry.NEXT;
        });

        registry.json("POST", "/smsSend.api.php", call -> {
            JsonObject answer = new JsonObject();
            String phone = call.param("p");
            if (!SMS_USER.equals(call.param("username")) || !SMS_PASSWORD.equals(call.param("pwd"))) {
                answer.addProperty("status", 102);
            } else if (phone == null || !phone.matches("\\d{11}")) {
                answer.addProperty("status", 101);
            } else {
                // The text is only stored under the phone number, replacing any earlier one, and
                // nothing is delivered; a real SMS gateway would send the message to the phone.
                sms.put(phone, call.param("msg"));
                answer.addProperty("status", 100);
            }
            answer.addProperty("count", 1);
            return answer;
        });

        registry.json("POST", "/api/appusers/reg", call -> {
            JsonObject answer = new JsonObject();
            String mobile = call.param("mobile");
            String pwd = call.param("passwords");
            if (!signed(call)) {
                answer.addProperty("status", 103);
                answer.addProperty("msg", "sign error");
            } else if (mobile == null || !mobile.matches("^1[345789]\\d{9}$")) {
                answer.addProperty("status", 101);
            } else if (pwd == null || !pwd.matches("^[0-9a-zA-Z]{4,20}$")) {
                answer.addProperty("status", 102);
            } else if (findUser(users, mobile) != null || findByTel(users, mobile) != null) {
                answer.addProperty("status", 106);
            } else {
                newUser(state, mobile, pwd, mobile, mobile);
                answer.addProperty("status", 100);
            }
            return answer;
        });

        registry.json("POST", "/api/apppwd/resetpwd", call -> {
            JsonObject answer = new JsonObject();
            JsonObject user = findUser(users, call.param("username"));
            String pwd = call.param("passwords");
            if (!signed(call)) {
                answer.addProperty("status", 103);
                answer.addProperty("msg", "sign error");
            } else if (user == null) {
                answer.addProperty("status", 101);
            } else if (pwd == null || !pwd.matches("^[0-9a-zA-Z]{4,20}$")) {
                answer.addProperty("status", 102);
            } else {
                user.addProperty("pwd", pwd);
                answer.addProperty("status", 100);
            }
            return answer;
        });

        registry.json("POST", "/api/apppwd/checkpwd", call -> {
            JsonObject answer = new JsonObject();
            JsonObject user = findUser(users, call.param("username"));
            if (!signed(call)) {
                answer.addProperty("status", 103);
            } else {
                // 101: no such user; 102: wrong password (ProfileUpdatePassWordFragment's codes)
                answer.addProperty("status", user == null ? 101
                        : user.get("pwd").getAsString().equals(call.param("passwords")) ? 100 : 102);
            }
            return answer;
        });

        registry.json("POST", "/api/app_third_login", call -> {
            JsonObject body = new JsonParser().parse(new String(call.body, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject answer = new JsonObject();
            String type = body.has("login_type") ? body.get("login_type").getAsString() : null;
            JsonObject data = body.has("data") ? body.getAsJsonObject("data") : null;
            if (type == null || data == null || !data.has("openid")) {
                answer.addProperty("status", 101);
                return answer;
            }
            String key = type + ":" + data.get("openid").getAsString();
            String uname = thirdLogins.get(key);
            JsonObject user;
            if (uname == null) {
                // A first login binds the third-party account to a new app user.
                uname = type + "_" + state.nextId("third_logins");
                String nickname = data.has("nickname") ? data.get("nickname").getAsString() : uname;
                user = newUser(state, uname, UUID.randomUUID().toString(), "", nickname);
                thirdLogins.put(key, uname);
            } else {
                user = users.get(uname);
            }
            answer.addProperty("status", 100);
            answer.addProperty("userid", user.get("uid").getAsLong());
            answer.addProperty("username", uname);
            answer.addProperty("nickname", user.get("nickname").getAsString());
            answer.addProperty("lc", newLoginCode(user));
            return answer;
        });

        registry.json("POST", "/api/appusers/update", call -> {
            JsonObject answer = new JsonObject();
            String para = call.param("para");
            JsonObject data = para == null ? null : new JsonParser().parse(para).getAsJsonObject().getAsJsonObject("data");
            String uname = data == null || !data.has("userid") ? null : usersById.get(data.get("userid").getAsLong());
            if (uname == null) {
                answer.addProperty("status", 0);
                return answer;
            }
            JsonObject user = users.get(uname);
            for (String field : new String[] {"nickname", "gender", "year", "month", "day", "province", "city", "intro", "qq", "avatar"}) {
                if (data.has(field) && !data.get(field).isJsonNull()) {
                    user.add(field, data.get(field));
                }
            }
            answer.addProperty("status", 100);
            return answer;
        });
    }

    public static JsonObject newUser(State state, String uname, String pwd, String tel, String nickname) {
        long uid = state.nextId("users");
        JsonObject user = new JsonObject();
        user.addProperty("uid", uid);
        user.addProperty("uname", uname);
        user.addProperty("pwd", pwd);
        user.addProperty("tel", tel);
        user.addProperty("nickname", nickname);
        state.<String, JsonObject>table("users").put(uname, user);
        state.<Long, String>table("users_by_id").put(uid, uname);
        return user;
    }

    /** A user by name, or by phone. */
    static JsonObject findUser(Map<String, JsonObject> users, String uname) {
        if (uname == null) return null;
        JsonObject user = users.get(uname);
        return user != null ? user : findByTel(users, uname);
    }

    static JsonObject findByTel(Map<String, JsonObject> users, String tel) {
        if (tel == null || tel.isEmpty()) return null;
        for (JsonObject user : users.values()) {
            if (user.has("tel") && tel.equals(user.get("tel").getAsString())) return user;
        }
        return null;
    }

    /** The user whose session is uid and login code lc, or null. */
    static JsonObject signedIn(Map<String, JsonObject> users, Map<Long, String> usersById, String uid, String lc) {
        if (uid == null || lc == null) return null;
        String uname = usersById.get(Long.parseLong(uid));
        JsonObject user = uname == null ? null : users.get(uname);
        return user != null && user.has("lc") && lc.equals(user.get("lc").getAsString()) ? user : null;
    }

    static String newLoginCode(JsonObject user) {
        String lc = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("lc", lc);
        return lc;
    }

    /** Whether a form post carries the client id and the sign of its time. */
    static boolean signed(HttpCall call) throws Exception {
        String time = call.param("time");
        return CLIENT_ID.equals(call.param("client_id")) && time != null
                && NewsHandlers.md5(CLIENT_ID + time + SIGN_SECRET).equals(call.param("sign"));
    }
}
