// Stand-in for the app's server (its backend can't be had): the /account actions of sign-up,
// SMS codes, login, password reset and the user's own profile.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stub.server.Req.fail;

final class AccountActions {

    static void register(BackendServer s) {
        s.on("/account", "GenerateCode", AccountActions::generateCode);
        s.on("/account", "VerificationCode", AccountActions::verificationCode);
        s.on("/account", "Register", AccountActions::registerAccount);
        s.on("/account", "Login", AccountActions::login);
        s.on("/account", "UserInformation", r -> accountBody(r.state, r.user()));
        s.on("/account", "FindUserPhone", AccountActions::findUserPhone);
        s.on("/account", "Repassword", AccountActions::repassword);
        s.on("/account", "ModifyUser", AccountActions::modifyUser);
    }

    /** {phone, type:"register"|"reset"}: keeps a new 6-digit code for the phone (State.smsCode). */
    static Object generateCode(Req r) {
        String phone = phone(r.str("phone"));
        boolean known = !r.state.byPhone(phone).isEmpty();
        if ("register".equals(r.str("type")) && known) throw fail("该手机号已注册");
        if ("reset".equals(r.str("type")) && !known) throw fail("该手机号未注册");
        System.out.println("[sms] " + phone + ": " + r.state.newSmsCode(phone));
        r.message = "验证码已发送";
        return null;
    }

    /** {phone, code}: a right code marks the phone as checked for Register. */
    static Object verificationCode(Req r) {
        String phone = phone(r.str("phone"));
        String code = r.state.smsCode(phone);
        if (code == null || !code.equals(r.str("code"))) throw fail("验证码错误");
        r.state.smsCodes.remove(phone);
        r.state.verifiedPhones.add(phone);
        return null;
    }

    /** type "1" a user, "2" a businessman with the company profile (waiting for review). */
    static Object registerAccount(Req r) {
        State st = r.state;
        String phone = phone(r.str("phone"));
        if (!st.byPhone(phone).isEmpty()) throw fail("该手机号已注册");
        if (!st.verifiedPhones.contains(phone)) throw fail("请先验证手机号");
        State.Account a = new State.Account();
        a.username = phone;
        a.phone = phone;
        a.password = password(r.str("passwd"), r.str("repasswd"));
        if ("2".equals(r.str("type"))) {
            a.roleId = role(st, r.num("role_id"));
            a.checkedStatus = 0;
            a.companyName = r.str("campany_name");
            a.contactPhone = r.list("contact_phone");
            a.qq = r.str("qq");
            a.supplierAreaId = area(st, r.num("area_id"));
            a.supplierAddress = r.str("address");
            a.fax = r.str("fax");
            JsonElement time = r.in.get("business_time");
            if (time != null && time.isJsonObject()) {
                JsonObject t = time.getAsJsonObject();
                a.businessStart = t.has("start") ? t.get("start").getAsString() : "";
                a.businessEnd = t.has("end") ? t.get("end").getAsString() : "";
            }
            a.manageBrands = brands(st, r.list("car_brand_id"));
            a.email = r.str("email");
            a.companyIntro = r.str("campany_intro");
            a.supplierImageId = image(st, r.str("attachment_id"));
            a.companyImageIds = images(st, r.list("campany_attachment_id"));
        } else if (!"1".equals(r.str("type"))) {
            throw fail("注册类型错误");
        }
        a.id = st.nextId("user");
        st.accounts.put(a.id, a);
        st.verifiedPhones.remove(phone);
        JsonObject body = new JsonObject();
        body.addProperty("message", a.roleId == 0 ? "注册成功" : "注册成功, 请等待审核");
        return body;
    }

    /** {username, password}; the username may also be the phone. Answers {user_id, session}. */
    static Object login(Req r) {
        State st = r.state;
        State.Account a = st.byUsername(r.str("username"));
        if (a == null && st.byPhone(r.str("username")).size() == 1) a = st.byPhone(r.str("username")).get(0);
        if (a == null || !a.password.equals(r.str("password"))) throw fail("用户名或密码错误");
        JsonObject body = new JsonObject();
        body.addProperty("user_id", String.valueOf(a.id));
        body.addProperty("session", st.newSession(a));
        r.message = "登录成功";
        return body;
    }

    /** {username, type}: type 1 looks up a username, else a phone. Answers [{phone, username, verify_phone}]. */
    static Object findUserPhone(Req r) {
        List<State.Account> found = new ArrayList<>();
        if (r.num("type") == 1) {
            State.Account a = r.state.byUsername(r.str("username"));
            if (a != null) found.add(a);
        } else {
            found.addAll(r.state.byPhone(r.str("username")));
        }
        if (found.isEmpty()) throw fail("用户不存在");
        JsonArray out = new JsonArray();
        for (State.Account a : found) {
            JsonObject o = new JsonObject();
            o.addProperty("phone", a.phone);
            o.addProperty("username", a.username);
            o.addProperty("verify_phone", a.phone);
            out.add(o);
        }
        return out;
    }

    /** {username, verify_phone, code, password, repassword}: sets a new password and ends the sessions. */
    static Object repassword(Req r) {
        State st = r.state;
        State.Account a = st.byUsername(r.str("username"));
        if (a == null) throw fail("用户不存在");
        String phone = r.str("verify_phone");
        if (!phone.equals(a.phone)) throw fail("手机号与账号不符");
        String code = st.smsCode(phone);
        if (code == null || !code.equals(r.str("code"))) throw fail("验证码错误");
        a.password = password(r.str("password"), r.str("repassword"));
        st.smsCodes.remove(phone);
        st.sessions.values().removeIf(id -> id == a.id);
        r.message = "密码已重置";
        return null;
    }

    /** {session} plus the fields to change (api.md 5.7 has the names). */
    static Object modifyUser(Req r) {
        State st = r.state;
        State.Account a = r.user();
        if (r.has("nickname")) {
            if (r.str("nickname").isEmpty()) throw fail("昵称不能为空");
            a.nickname = r.str("nickname");
        }
        if (r.has("sex")) a.sex = r.num("sex");
        if (r.has("birthday")) {
            if (birthYear(r.str("birthday")) == null) throw fail("生日格式错误");
            a.birthday = r.str("birthday");
        }
        if (r.has("area_id")) a.areaId = area(st, r.num("area_id"));
        if (r.has("address")) a.address = r.str("address");
        if (r.has("photo_attachment_id")) a.photoId = image(st, r.str("photo_attachment_id"));
        if (r.has("car_brand_id")) {
            List<String> brand = brands(st, r.list("car_brand_id"));
            if (brand.size() != 1) throw fail("请选择一个品牌");
            a.carBrandId = Integer.parseInt(brand.get(0));
        }
        if (r.has("car_brand_id2")) a.favoriteBrands = brands(st, r.list("car_brand_id2"));
        if (r.has("car_brand_id3")) {
            if (r.list("car_brand_id3").size() > 3) throw fail("最多选择3个品牌");
            a.attentionBrands = brands(st, r.list("car_brand_id3"));
        }
        if (r.has("tag_id")) a.tagIds = r.list("tag_id");
        if (r.has("contact_phone")) a.contactPhone = r.list("contact_phone");
        if (r.has("user_role_id")) {
            a.roleId = role(st, r.num("user_role_id"));
            a.checkedStatus = 0;
        }
        if (r.has("company_name")) a.companyName = r.str("company_name");
        if (r.has("company_intro")) a.companyIntro = r.str("company_intro");
        if (r.has("qq")) a.qq = r.str("qq");
        if (r.has("fax")) a.fax = r.str("fax");
        if (r.has("email")) a.email = r.str("email");
        if (r.has("area_id2")) a.supplierAreaId = area(st, r.num("area_id2"));
        if (r.has("address2")) a.supplierAddress = r.str("address2");
        if (r.has("business_start_time")) a.businessStart = r.str("business_start_time");
        if (r.has("business_end_time")) a.businessEnd = r.str("business_end_time");
        if (r.has("car_brand_id4")) a.manageBrands = brands(st, r.list("car_brand_id4"));
        if (r.has("supplier_attachment_id")) a.supplierImageId = image(st, r.str("supplier_attachment_id"));
        if (r.has("company_attachment_id")) a.companyImageIds = images(st, r.list("company_attachment_id"));
        r.message = "修改成功";
        return null;
    }

    /** The body of AccountModel for an account. */
    static JsonObject accountBody(State st, State.Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", a.id);
        o.addProperty("username", a.username);
        o.addProperty("phone", a.phone);
        o.addProperty("nickname", a.nickname);
        o.addProperty("photo", st.imageUrl(a.photoId));
        o.addProperty("sex", a.sex);
        o.addProperty("birthday", a.birthday);
        Integer year = birthYear(a.birthday);
        o.addProperty("age", year == null ? 0 : Math.max(0, LocalDate.now().getYear() - year));
        o.addProperty("car_brand_id", a.carBrandId);
        State.Brand brand = st.brand(a.carBrandId);
        o.addProperty("brand_name", brand == null ? "" : brand.brand_name);
        areaFields(o, st, "area_id", a.areaId);
        o.addProperty("address", a.address);
        o.addProperty("money", a.money);
        o.addProperty("consumer_money", a.consumerMoney);
        o.addProperty("consumer_money_freeze", a.consumerMoneyFreeze);
        o.addProperty("wallet_pledge", a.walletPledge);
        o.addProperty("wallet_pledge_freeze", a.walletPledgeFreeze);
        // Counts of the dashboards (UserActions reads the tables).
        o.addProperty("address_count", UserActions.count(st, "address", "user_id", a.id));
        o.addProperty("favorite_count", FavoriteActions.count(st, a.id));
        o.addProperty("attention_count", UserActions.attentionCars(st, a).size());
        o.addProperty("history_count", UserActions.count(st, "history", "user_id", a.id));
        o.addProperty("cart_count", UserActions.count(st, "cart", "user_id", a.id));
        String[] pre = {"payment", "wait_payment", "ship", "wait_ship", "receipt", "wait_receive"};
        for (int i = 0; i < pre.length; i += 2) {
            o.addProperty("buyer_pre_" + pre[i] + "_count", UserActions.orders(st, "buyer_id", a.id, pre[i + 1]));
            o.addProperty("seller_pre_" + pre[i] + "_count", UserActions.orders(st, "seller_id", a.id, pre[i + 1]));
        }
        o.addProperty("buyer_pre_evaluation_count", 0);
        o.addProperty("buyer_pre_aftermarket_count", UserActions.refunds(st, "buyer_id", a.id));
        o.addProperty("seller_pre_aftermarket_count", UserActions.refunds(st, "seller_id", a.id));
        o.add("contact_phone", BackendServer.OUT.toJsonTree(a.contactPhone));
        o.add("car_brand_id3", BackendServer.OUT.toJsonTree(a.attentionBrands));
        o.add("favorite_brand", brandList(st, a.favoriteBrands));
        o.add("manage_brand", brandList(st, a.manageBrands));
        o.add("tag", BackendServer.OUT.toJsonTree(a.tagIds));
        o.addProperty("user_role_id", a.roleId);
        o.addProperty("user_role_name", a.roleId == 0 ? "" : st.roles.get(a.roleId));
        o.addProperty("cheked_status", a.checkedStatus);
        o.addProperty("campany_name", a.companyName);
        o.addProperty("campany_intro", a.companyIntro);
        o.addProperty("qq", a.qq);
        o.addProperty("fax", a.fax);
        o.addProperty("email", a.email);
        o.addProperty("business_start_time", a.businessStart);
        o.addProperty("business_end_time", a.businessEnd);
        areaFields(o, st, "supplier_area_id", a.supplierAreaId);
        o.addProperty("supplier_address", a.supplierAddress);
        boolean approved = a.roleId != 0 && a.checkedStatus == 1;
        o.addProperty("is_allow_business_center", approved ? 1 : 0);
        o.addProperty("is_permission_look", approved ? 1 : 0);
        o.addProperty("permission_look_memo", approved ? "" : "通过审核的商家才能进入车库");
        o.add("bank", UserActions.bankBody(st, a));
        JsonArray company = new JsonArray();
        for (String id : a.companyImageIds) company.add(image(st, id, "company"));
        o.add("company_image", company);
        o.add("supplier_image", image(st, a.supplierImageId, "supplier"));
        return o;
    }

    /** key, key_name, key2, key2_name, key3, key3_name: province, city, district of an area id. */
    static void areaFields(JsonObject o, State st, String key, int areaId) {
        List<State.Area> chain = st.areaChain(areaId);
        for (int i = 0; i < 3; i++) {
            String k = key + (i == 0 ? "" : String.valueOf(i + 1));
            o.addProperty(k, i < chain.size() ? chain.get(i).id : 0);
            o.addProperty(k + "_name", i < chain.size() ? chain.get(i).name : "");
        }
    }

    private static JsonArray brandList(State st, List<String> ids) {
        JsonArray out = new JsonArray();
        for (String id : ids) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("brand_name", st.brand(Integer.parseInt(id)).brand_name);
            out.add(o);
        }
        return out;
    }

    private static JsonObject image(State st, String id, String model) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("model_id", "");
        o.addProperty("model_name", model);
        o.addProperty("image", st.imageUrl(id));
        return o;
    }

    private static String phone(String phone) {
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return phone;
    }

    private static String password(String password, String again) {
        if (password.isEmpty()) throw fail("请输入密码");
        if (!password.equals(again)) throw fail("两次密码输入不一致");
        return password;
    }

    private static int role(State st, int role) {
        if (!st.roles.containsKey(role)) throw fail("未选择角色");
        return role;
    }

    /** A known area id (0 = none). */
    static int area(State st, int id) {
        if (id != 0 && !st.areas.containsKey(id)) throw fail("地区不存在");
        return id;
    }

    /** Known brand ids, as their plain numbers. */
    static List<String> brands(State st, List<String> ids) {
        List<String> out = new ArrayList<>();
        for (String id : ids) {
            int n;
            try {
                n = Integer.parseInt(id);
            } catch (NumberFormatException e) {
                throw fail("品牌不存在");
            }
            if (st.brand(n) == null) throw fail("品牌不存在");
            out.add(String.valueOf(n));
        }
        return out;
    }

    /** A known upload id ("" = none). */
    static String image(State st, String id) {
        if (!id.isEmpty() && !st.uploads.containsKey(id)) throw fail("图片不存在");
        return id;
    }

    static List<String> images(State st, List<String> ids) {
        for (String id : ids) image(st, id);
        return ids;
    }

    private static Integer birthYear(String birthday) {
        Matcher m = Pattern.compile("^(\\d{3,4})-(\\d{1,2})-(\\d{1,2})").matcher(birthday);
        return m.find() ? Integer.valueOf(m.group(1)) : null;
    }
}
