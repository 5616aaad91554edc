package server;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import static server.StubServer.fail;
import static server.StubServer.ok;

/**
 * Part of the stand-in server (see StubServer): login, SMS codes, passwords and the account's
 * documents. Passwords arrive and are stored as the app's CryptoUtil encodes them.
 */
class AccountRoutes {

    private final StubServer s;
    /** The last code sent to each phone number. */
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    AccountRoutes(StubServer s) {
        this.s = s;
        s.on("gov/login", true, this::login);
        s.on("member/sendMessageCode", true, this::sendCode);
        s.on("member/forgetPwd", true, this::forgetPassword);
        s.on("member/changePwd", false, q -> {
            q.user.put("password", q.str("password"));
            // This endpoint reports success as code 0.
            return new JSONObject(true).fluentPut("code", 0).fluentPut("msg", "修改成功");
        });
        s.on("mobile/member/userProtocol", true, q -> ok(s.db.getJSONObject("protocol")));
        s.on("wy/companyPhone", false, q -> ok(new JSONObject().fluentPut("phone",
                s.gov(q.user.getLongValue("govId")).getString("companyPhone"))));
        s.on("update/getDoc", false, q -> {
            JSONObject doc = StubServer.find(s.list("docs"), "type", q.str("type"));
            return doc == null ? fail(404, "暂无文档") : ok(new JSONObject().fluentPut("url", doc.get("url")));
        });
    }

    private Object login(StubServer.Req q) {
        JSONObject user = StubServer.find(s.list("users"), "name", q.str("name"));
        if (user == null || !user.getString("password").equals(q.str("password"))) {
            return fail(400, "用户名或密码错误");
        }
        String token = StubServer.newToken();
        s.tokens.put(token, user.getLongValue("id"));
        return ok(new JSONObject(true).fluentPut("token", token).fluentPut("userId", user.get("id"))
                .fluentPut("govId", user.get("govId")).fluentPut("phone", user.get("phone")).fluentPut("nick", user.get("nick")));
    }

    private Object sendCode(StubServer.Req q) {
        String phone = q.str("mobile");
        if (StubServer.find(s.list("users"), "phone", phone) == null) {
            return fail(400, "该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return ok(null);
    }

    private Object forgetPassword(StubServer.Req q) {
        String phone = q.str("mobile");
        JSONObject user = StubServer.find(s.list("users"), "phone", phone);
        if (user == null || q.str("code") == null || !q.str("code").equals(codes.get(phone))) {
            return fail(400, "验证码错误");
        }
        codes.remove(phone);
        user.put("password", q.str("password"));
        return ok(null);
    }
}
