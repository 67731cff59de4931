// Stands in for the backend's login.php: SMS codes, sign-up, third-party sign-in, login and password reset.
package stubserver;

import stubserver.Store.User;

import java.util.Map;

import static stubserver.Reply.o;

final class LoginApi {
    static final String MOBILE = "^1[3-9]\\d{9}$";
    static final String PASSWORD = "^[A-Za-z0-9]{6,16}$";

    private LoginApi() {
    }

    static Reply handle(Store s, Req r) {
        switch (r.path) {
            case "getMessage": {
                String phone = r.str("telephone");
                String type = r.str("type");
                if (!phone.matches(MOBILE)) return Reply.fail("请输入正确的手机号");
                User owner = s.byPhone(phone);
                if (("1".equals(type) || "4".equals(type)) && owner != null) return Reply.fail("该手机号已注册");
                if ("3".equals(type) && owner == null) return Reply.fail("该手机号未注册");
                s.sendSms(phone, type);
                return Reply.ok("验证码已发送", "");
            }
            case "register":
                return register(s, r);
            case "login": {
                User u = s.byPhone(r.str("telephone"));
                if (u == null) return Reply.fail("该手机号未注册");
                if (!u.password.equals(r.str("password"))) return Reply.fail("密码错误");
                if (r.has("push_id")) u.pushId = r.str("push_id");
                return Reply.ok("登录成功", bean(s, u, s.newToken(u)));
            }
            case "findPassword": {
                String phone = r.str("telephone");
                User u = s.byPhone(phone);
                if (u == null) return Reply.fail("该手机号未注册");
                if (!r.str("password").matches(PASSWORD)) return Reply.fail("密码须为6-16位字母或数字");
                if (!s.useSms(phone, r.str("code"))) return Reply.fail("验证码错误");
                u.password = r.str("password");
                return Reply.ok("密码修改成功", "");
            }
            default:
                return null;
        }
    }

    static Map<String, Object> bean(Store s, User u, String token) {
        return o("id", String.valueOf(u.id), "token", token, "telephone", u.telephone, "password", u.password,
                "money", u.cents / 100.0);
    }

    private static Reply register(Store s, Req r) {
        String type = r.str("type");
        String phone = r.str("telephone");
        String password = r.str("password");
        if (!r.str("id").isEmpty()) {
            User u = s.users.get(r.num("id", -1));
            if (u == null) return Reply.fail("用户不存在");
            if (!phone.matches(MOBILE)) return Reply.fail("请输入正确的手机号");
            User owner = s.byPhone(phone);
            if (owner != null && owner != u) return Reply.fail("该手机号已注册");
            if (!password.matches(PASSWORD)) return Reply.fail("密码须为6-16位字母或数字");
            if (!s.useSms(phone, r.str("code"))) return Reply.fail("验证码错误");
            u.telephone = phone;
            u.password = password;
            if (r.has("push_id")) u.pushId = r.str("push_id");
            return Reply.ok("绑定成功", bean(s, u, s.newToken(u)));
        }
        if ("telephone".equals(type)) {
            if (!phone.matches(MOBILE)) return Reply.fail("请输入正确的手机号");
            if (s.byPhone(phone) != null) return Reply.fail("该手机号已注册");
            if (!password.matches(PASSWORD)) return Reply.fail("密码须为6-16位字母或数字");
            if (!s.useSms(phone, r.str("code"))) return Reply.fail("验证码错误");
            User u = s.newUser(0);
            u.telephone = phone;
            u.password = password;
            u.username = r.str("username").isEmpty() ? "学员" + phone.substring(7) : r.str("username");
            u.pushId = r.str("push_id");
            s.addMessage(u, "欢迎加入，开始你的学习之旅吧！", Store.now());
            return Reply.ok("注册成功", bean(s, u, s.newToken(u)));
        }
        if ("WEIXIN".equals(type) || "QQ".equals(type) || "SINA".equals(type)) {
            String uid = !r.str("uid").isEmpty() ? r.str("uid") : !r.str("openid").isEmpty() ? r.str("openid") : r.str("unionid");
            if (uid.isEmpty()) return Reply.fail("授权信息不完整");
            User u = null;
            for (User x : s.users.values()) if (uid.equals(x.binds.get(type))) u = x;
            if (u == null) {
                u = s.newUser(0);
                u.username = r.str("name").isEmpty() ? "学员" + u.id : r.str("name");
                u.logo = r.str("iconurl");
                u.binds.put(type, uid);
                s.addMessage(u, "欢迎加入，开始你的学习之旅吧！", Store.now());
            }
            if (r.has("push_id")) u.pushId = r.str("push_id");
            if (u.telephone.isEmpty()) {
                return new Reply(2, "请绑定手机号", o("id", String.valueOf(u.id), "token", "", "telephone", "", "password", "", "money", 0.0));
            }
            return Reply.ok("登录成功", bean(s, u, s.newToken(u)));
        }
        return Reply.fail("参数错误");
    }
}
