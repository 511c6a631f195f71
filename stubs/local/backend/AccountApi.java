/*
 * Part of the local stand-in for the app's REST backend (see LocalBackend): accounts. Device
 * activation, guest registration, SMS and password login, logout, verify codes, phone binding and
 * passwords. Verify codes are not texted: the server prints them to its log (and sentCode reads
 * them back). Carrier one-click and third-party sign-in answer not available.
 */
package local.backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

final class AccountApi extends Api {

    /** The guest account of each device, so that a device signs in again as the same guest. */
    private final Map<String, String> devices = new LinkedHashMap<>();
    private final Random random = new Random();

    AccountApi(Store s) {
        super(s);
        open("/app/basic/activeDevice", "/account/register/index", "/account/verifycode/register", "/account/login/index",
                "/account/Login/accountLogin", "/account/login/phone", "/account/qqoauth/index", "/account/wxoauth/index",
                "/account/wboauth/index", "/account/login/thirdPartyLogin", "/account/register/checkExist",
                "/account/logout/index");
        on("/app/basic/activeDevice", r -> obj());
        on("/account/register/index", this::guest);
        on("/user/profile/index", r -> login(r.user, r.token));
        // the app's settings and side menu log out, then its login flow logs out again: the ended session answers ok
        on("/account/logout/index", r -> {
            s.signOut(r.token);
            return obj();
        });
        for (String p : new String[]{"/account/verifycode/register", "/account/verifycode/bindPhone",
                "/account/verifycode/settingPassword", "/account/verifycode/changePhone", "/account/verifycode/withdraw"}) {
            on(p, this::sendCode);
        }
        on("/account/login/index", this::smsLogin);
        on("/account/Login/accountLogin", this::passwordLogin);
        on("/account/register/checkExist", r -> obj("set_flg", r.user != null && !Store.str(r.user, "user_phone").isEmpty() ? "Y" : "N"));
        Handler unavailable = r -> {
            throw fail("该登录方式暂不可用");
        };
        on("/account/login/phone", unavailable);
        on("/account/qqoauth/index", unavailable);
        on("/account/wxoauth/index", unavailable);
        on("/account/wboauth/index", unavailable);
        on("/account/login/thirdPartyLogin", unavailable);
        on("/user/bind/phone", this::bindPhone);
        on("/user/bind/changePhone", this::bindPhone);
        on("/user/profile/bindPhoneByToken", this::bindPhone);
        on("/user/bind/judgeChangePhone", r -> {
            checkCode(Store.str(r.user, "user_phone"), r.str("code"));
            return obj();
        });
        on("/user/bind/inviteBind", r -> {
            String inviter = r.str("invite_code");
            if (!s.users.containsKey(inviter) || inviter.equals(r.uid())) throw fail("邀请码不存在");
            r.user.put("invite_user_id", inviter);
            r.user.put("user_register_invite_code", inviter);
            return obj();
        });
        on("/user/profile/settingPassword", r -> {
            String uid = r.uid();
            if (!r.str("old_password").isEmpty()) {
                if (!r.str("old_password").equals(s.passwords.get(uid))) throw fail("原密码错误");
            } else {
                checkCode(r.str("phone", Store.str(r.user, "user_phone")), r.str("code"));
            }
            String pwd = r.str("new_password", r.str("password"));
            if (pwd.isEmpty()) throw fail("请输入密码");
            s.passwords.put(uid, pwd);
            r.user.put("has_password", "Y");
            return obj();
        });
        on("/user/profile/writtenOffInfo", r -> obj("message", list(obj("title", "Cancel account",
                "content", "After the account is cancelled, its data, balance and purchases can't be restored."))));
        on("/user/profile/writtenOff", r -> {
            String uid = r.uid();
            r.user.put("user_written_off_flg", "Y");
            s.signOut(r.token);
            s.phones.values().remove(uid);
            return obj();
        });
    }


    private Object sendCode(Req r) {
        String phone = r.str("phone", Store.str(r.user, "user_phone"));
        if (phone.isEmpty()) throw fail("请输入手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        s.codes.put(phone, code);
        System.out.println("local backend: verify code for " + phone + " is " + code);
        return obj();
    }

    private void checkCode(String phone, String code) {
        if (phone.isEmpty() || code.isEmpty() || !code.equals(s.codes.get(phone))) throw fail("验证码错误");
        s.codes.remove(phone);
    }

    private Object guest(Req r) {
        String device = r.str("device_no", r.str("public_device_id"));
        String id = device.isEmpty() ? null : devices.get(device);
        Map<String, Object> u = id == null ? null : s.user(id);
        boolean created = u == null || "Y".equals(Store.str(u, "user_written_off_flg"));
        if (created) {
            u = s.newUser("");
            u.put("user_gender", r.str("gender", "unset"));
            welcome(u, r);
            if (!device.isEmpty()) devices.put(device, Store.str(u, "user_id"));
        }
        Map<String, Object> d = login(u, s.signIn(Store.str(u, "user_id")));
        d.put("register_flg", created ? "Y" : "N");
        return d;
    }

    private Object smsLogin(Req r) {
        String phone = r.str("phone");
        checkCode(phone, r.str("code"));
        String id = s.phones.get(phone);
        Map<String, Object> u = id == null ? null : s.user(id);
        boolean created = u == null;
        if (created) {
            u = s.newUser("");
            u.put("user_phone", phone);
            s.phones.put(phone, Store.str(u, "user_id"));
            welcome(u, r);
        }
        String token = s.signIn(Store.str(u, "user_id"));
        Map<String, Object> d = login(u, token);
        d.put("register_flg", created ? "Y" : "N");
        return d;
    }

    private Object passwordLogin(Req r) {
        String account = r.str("account");
        String id = s.phones.containsKey(account) ? s.phones.get(account) : account;
        String pwd = s.passwords.get(id);
        if (pwd == null || !pwd.equals(r.str("password"))) throw fail("账号或密码错误");
        String token = s.signIn(id);
        return login(s.user(id), token);
    }

    private Object bindPhone(Req r) {
        String uid = r.uid();
        String phone = r.str("phone");
        checkCode(phone, r.str("code"));
        String owner = s.phones.get(phone);
        if (owner != null && !owner.equals(uid)) throw fail("该手机号已绑定其他账号");
        s.phones.values().remove(uid);
        s.phones.put(phone, uid);
        r.user.put("user_phone", phone);
        return obj("user_phone", phone);
    }

    /** A new account: the inviter of the invite code it registered with, and the seed's messages addressed to it. */
    private void welcome(Map<String, Object> u, Req r) {
        String inviter = r.str("invite_code");
        if (s.users.containsKey(inviter)) {
            u.put("invite_user_id", inviter);
            u.put("user_register_invite_code", inviter);
        }
        for (Map<String, Object> m : s.maps("messages")) {
            s.addMessage(Store.str(m, "from_user_id"), Store.str(u, "user_id"), Store.str(m, "content"), "word");
        }
    }

    /** The account as the login and profile answers carry it, with its session. */
    private Map<String, Object> login(Map<String, Object> u, String token) {
        if (u == null) throw new Fail(TOKEN_INVALID, "用户授权信息无效");
        String id = Store.str(u, "user_id");
        Map<String, Object> d = s.userView(id, id);
        d.put("access_token", token);
        // Y once the account has a phone (signed in with it, or a guest who bound one): the app asks no more to bind
        d.put("account_login_method_flg", Store.str(u, "user_phone").isEmpty() ? "N" : "Y");
        d.put("agora", obj("chat_token", token, "chat_user_name", id));
        d.put("user_own_room_id", s.ownRoom(id));
        d.put("user_posts_total", String.valueOf(s.posts.stream().filter(p -> id.equals(Store.str(p, "user_id"))).count()));
        d.put("technician_answer", obj("question_url", ""));
        d.put("error_code", "");
        return d;
    }
}
