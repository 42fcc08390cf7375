// Stand-in for the app's server (its backend can't be had): the look-ups the start makes
// (upgrade record and its apk, areas, brands/series/models, system settings), answered from the seed state.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stub.server.Req.fail;

final class CommonActions {

    static void register(BackendServer s) {
        s.on("/Common", "Upgrade", CommonActions::upgrade);
        s.on("/area", "GetAreaList", CommonActions::areas);
        s.on("/category", "GetCategoryList", CommonActions::categories);
        s.on("/Cache", "GetSystem", CommonActions::system);
    }

    /**
     * UpdateModel body {version, url, description}; url is a placeholder apk of that version, kept
     * with the uploads (made once).
     */
    static Object upgrade(Req r) {
        JsonObject o = r.state.upgrade.deepCopy();
        String key = "qps-" + o.get("version").getAsInt();
        for (State.Upload u : r.state.uploads.values()) if (key.equals(u.type)) {
            o.addProperty("url", u.url);
            return o;
        }
        try {
            byte[] apk = ("placeholder apk, version " + o.get("version").getAsInt()).getBytes(StandardCharsets.UTF_8);
            o.addProperty("url", r.state.storeUpload(key, key + ".apk", "application/vnd.android.package-archive", apk).url);
        } catch (IOException e) {
            throw fail("保存失败");
        }
        return o;
    }

    /** InfoArea body {province:[{id,name,city:[{id,name,area:[{id,name}]}]}]} (any type: the same tree). */
    static Object areas(Req r) {
        JsonArray provinces = new JsonArray();
        for (State.Area p : r.state.provinces) {
            JsonArray cities = new JsonArray();
            for (State.Area c : p.children) {
                JsonArray districts = new JsonArray();
                for (State.Area d : c.children) districts.add(area(d));
                JsonObject city = area(c);
                city.add("area", districts);
                cities.add(city);
            }
            JsonObject province = area(p);
            province.add("city", cities);
            provinces.add(province);
        }
        JsonObject body = new JsonObject();
        body.add("province", provinces);
        return body;
    }

    private static JsonObject area(State.Area a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(a.id));
        o.addProperty("name", a.name);
        return o;
    }

    /**
     * {type, parent_id}: "brand"/"auction_brand" give [{id,brand_name,letter}], "series"/"auction_series"
     * the series of brand parent_id [{id,series_name}], "model" the models of series parent_id
     * [{id,model_name,liter,year}]. parent_id may come as "0"+id; an unknown parent gives [].
     */
    static Object categories(Req r) {
        String type = r.str("type");
        boolean auction = type.startsWith("auction_");
        JsonArray out = new JsonArray();
        switch (auction ? type.substring(8) : type) {
            case "brand": {
                List<State.Brand> brands = new ArrayList<>(r.state.brands);
                brands.sort(Comparator.comparing((State.Brand b) -> b.letter).thenComparingInt(b -> b.id));
                for (State.Brand b : brands) {
                    if (auction && b.auction == 0) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("id", String.valueOf(b.id));
                    o.addProperty("brand_name", b.brand_name);
                    o.addProperty("letter", b.letter);
                    out.add(o);
                }
                return out;
            }
            case "series": {
                State.Brand b = r.state.brand(r.num("parent_id"));
                if (b != null) for (State.Series s : b.series) {
                    if (auction && s.auction == 0) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("id", String.valueOf(s.id));
                    o.addProperty("series_name", s.series_name);
                    o.addProperty("brand_id", String.valueOf(b.id));
                    out.add(o);
                }
                return out;
            }
            case "model": {
                State.Series s = auction ? null : r.state.series(r.num("parent_id"));
                if (s != null) for (State.Model m : s.models) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", String.valueOf(m.id));
                    o.addProperty("model_name", m.model_name);
                    o.addProperty("liter", m.liter);
                    o.addProperty("year", m.year);
                    out.add(o);
                }
                return out;
            }
            default:
                throw fail("分类类型错误: " + type);
        }
    }

    /** InfoPay body: the settings; with car_brand_id, that brand's maintenance report price where it has one. */
    static Object system(Req r) {
        JsonObject o = r.state.system.deepCopy();
        State.Brand b = r.state.brand(r.num("car_brand_id"));
        if (b != null && b.maintenance_pay_amount > 0) o.addProperty("maintenance_pay_amount", b.maintenance_pay_amount);
        return o;
    }
}
