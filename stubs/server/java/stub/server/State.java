// Stand-in for the app's server (its backend can't be had): everything the replacement server
// keeps, loaded from the seed data file stubs/server/seed.json and changed only by requests.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** The server's data. Requests run one at a time on it (BackendServer locks it). */
public final class State {

    /** A user. Money is in fen and starts at zero; only test code may change it. */
    public static final class Account {
        public int id;
        public String username = "", phone = "", password = "", nickname = "", photoId = "";
        public String birthday = "", address = "";
        public int sex, areaId, carBrandId;
        public List<String> contactPhone = new ArrayList<>(), favoriteBrands = new ArrayList<>();
        public List<String> attentionBrands = new ArrayList<>(), tagIds = new ArrayList<>();
        /** 0 plain user, else a key of seed "roles"; checkedStatus 0 waiting, 1 approved, 2 not filled, 3 refused. */
        public int roleId, checkedStatus = 2;
        public String companyName = "", companyIntro = "", qq = "", fax = "", email = "";
        public String businessStart = "", businessEnd = "", supplierAddress = "", supplierImageId = "";
        public int supplierAreaId;
        public List<String> manageBrands = new ArrayList<>(), companyImageIds = new ArrayList<>();
        public int consumerMoney, consumerMoneyFreeze, walletPledge, walletPledgeFreeze, money;
    }

    public static final class Area {
        public int id, parent, level;
        public String name;
        public final List<Area> children = new ArrayList<>();
    }

    public static final class Brand {
        public int id, auction, maintenance_pay_amount;
        public String brand_name, letter;
        public List<Series> series = new ArrayList<>();
    }

    public static final class Series {
        public int id, auction;
        public String series_name;
        public List<Model> models = new ArrayList<>();
    }

    public static final class Model {
        public int id;
        public String model_name, liter, year;
    }

    public static final class Upload {
        public String id, type, contentType, url;
        public Path file;
    }

    final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Integer> counters = new HashMap<>();

    public final Map<Integer, Account> accounts = new LinkedHashMap<>();
    /** session token -> user id */
    public final Map<String, Integer> sessions = new HashMap<>();
    /** phone -> last SMS code sent to it */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** phones whose code was checked by VerificationCode and not yet used by Register */
    public final Set<String> verifiedPhones = new HashSet<>();
    public final List<Area> provinces = new ArrayList<>();
    public final Map<Integer, Area> areas = new HashMap<>();
    public final List<Brand> brands = new ArrayList<>();
    public final Map<Integer, String> roles = new LinkedHashMap<>();
    public final Map<String, Upload> uploads = new LinkedHashMap<>();
    public JsonObject system, upgrade, illegal;
    /**
     * The other entities (cars, fittings, orders, auctions, posts, ...), one table each: id -> row.
     * A row holds the JSON keys of the app's models for that entity; table "x" is seeded from
     * stubs/server/seed/x.json (an array of rows, each with its "id") when that file exists.
     */
    private final Map<String, Map<Integer, JsonObject>> tables = new HashMap<>();
    private final Path seedDir;
    /** where uploads are written, and the server's base URL for the links it hands out */
    Path fileDir;
    String baseUrl = "";

    State(Path seedFile, Path fileDir) throws IOException {
        this.fileDir = fileDir;
        this.seedDir = seedFile.resolveSibling("seed");
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement p : seed.getAsJsonArray("areas")) provinces.add(area(p.getAsJsonObject(), 0, 1));
        brands.addAll(gson.fromJson(seed.get("brands"), new TypeToken<List<Brand>>() { }.getType()));
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("roles").entrySet())
            roles.put(Integer.parseInt(e.getKey()), e.getValue().getAsString());
        system = seed.getAsJsonObject("system");
        upgrade = seed.getAsJsonObject("upgrade");
        illegal = seed.getAsJsonObject("illegal");
        for (JsonElement a : seed.getAsJsonArray("accounts")) {
            Account acc = gson.fromJson(a, Account.class);
            acc.id = nextId("user");
            accounts.put(acc.id, acc);
        }
    }

    private Area area(JsonObject o, int parent, int level) {
        Area a = new Area();
        a.id = o.get("id").getAsInt();
        a.name = o.get("name").getAsString();
        a.parent = parent;
        a.level = level;
        areas.put(a.id, a);
        JsonArray kids = o.getAsJsonArray("children");
        if (kids != null) for (JsonElement k : kids) a.children.add(area(k.getAsJsonObject(), a.id, level + 1));
        return a;
    }

    /** The rows of a table by id, in insertion order; seeded on first use. */
    public synchronized Map<Integer, JsonObject> table(String name) {
        Map<Integer, JsonObject> t = tables.get(name);
        if (t != null) return t;
        t = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
        tables.put(name, t);
        Path f = seedDir.resolve(name + ".json");
        if (Files.exists(f)) {
            try {
                for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(f), StandardCharsets.UTF_8)).getAsJsonArray()) {
                    JsonObject row = e.getAsJsonObject();
                    int id = row.get("id").getAsInt();
                    t.put(id, row);
                    counters.merge(name, id, Math::max);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return t;
    }

    /** Adds a row under the next id of its table (also written into the row as "id"). */
    public synchronized JsonObject insert(String name, JsonObject row) {
        Map<Integer, JsonObject> t = table(name);
        int id = nextId(name);
        row.addProperty("id", id);
        t.put(id, row);
        return row;
    }

    /** The next id of a kind ("user", "upload", ...): 1, 2, 3 ... */
    public synchronized int nextId(String kind) {
        return counters.merge(kind, 1, Integer::sum);
    }

    /** The SMS code last sent to a phone, or null: what a test reads instead of a text message. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    String newSession(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, a.id);
        return token;
    }

    /** The account of a session token, or null. */
    public Account bySession(String session) {
        Integer id = session == null ? null : sessions.get(session);
        return id == null ? null : accounts.get(id);
    }

    public Account byUsername(String username) {
        for (Account a : accounts.values()) if (a.username.equals(username)) return a;
        return null;
    }

    public List<Account> byPhone(String phone) {
        List<Account> out = new ArrayList<>();
        for (Account a : accounts.values()) if (a.phone.equals(phone)) out.add(a);
        return out;
    }

    public Brand brand(int id) {
        for (Brand b : brands) if (b.id == id) return b;
        return null;
    }

    public Series series(int id) {
        for (Brand b : brands) for (Series s : b.series) if (s.id == id) return s;
        return null;
    }

    /** The province, city, district chain ending at an area id (shorter for a province or city). */
    public List<Area> areaChain(int id) {
        List<Area> chain = new ArrayList<>();
        for (Area a = areas.get(id); a != null; a = areas.get(a.parent)) chain.add(0, a);
        return chain;
    }

    /** Absolute URL of an uploaded image, or "" for none. */
    public String imageUrl(String uploadId) {
        Upload u = uploadId == null ? null : uploads.get(uploadId);
        return u == null ? "" : u.url;
    }

    Upload storeUpload(String type, String fileName, String contentType, byte[] data) throws IOException {
        Upload u = new Upload();
        u.id = String.valueOf(nextId("upload"));
        u.type = type;
        u.contentType = contentType == null ? "application/octet-stream" : contentType;
        String ext = "jpg";
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        if (dot >= 0 && fileName.length() - dot <= 5) ext = fileName.substring(dot + 1).toLowerCase();
        else if (u.contentType.startsWith("image/") && !u.contentType.endsWith("*")) ext = u.contentType.substring(6);
        u.file = fileDir.resolve(u.id + "." + ext);
        Files.write(u.file, data);
        u.url = baseUrl + "/files/" + u.file.getFileName();
        uploads.put(u.id, u);
        return u;
    }
}
