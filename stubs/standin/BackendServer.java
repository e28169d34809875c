package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN for the app's backend REST server, which can't be had here. It listens on 127.0.0.1
 * (the app's base URL settings point there) and answers the endpoints of app.api from an in-memory
 * store seeded by backend-data.json beside this file: list endpoints filter the stored records by
 * the request's criteria, add/edit store, by-id reads look up, approvals and cancellations change
 * the stored records, report endpoints select the stored rows that match the query.
 * The README's start command starts it on the port of the api_base_url setting; tests start it
 * in-process on a free port with start(0) and point ApiClientProvider.setBaseUrl at url().
 *
 * ADDING AN ENDPOINT: add one line to endpoints() below, with the HTTP method and the path as the
 * app.api interface writes them ({id} matches a number), the kind of work and the store collection
 * it works on; add seed records under that collection name in backend-data.json. The kinds:
 *   list(m, path, coll, key)        {"data":{key:[records matching the criteria]}}
 *   byId(path, coll)                {"data":record}, 404 when there is none
 *   add(path, coll, required...)    stores the body under a new id, {"data":{"id":n}}; a missing
 *                                   required field gives 400 {"success":false,"message":...}
 *   edit(path, coll)                replaces the record with the body's id, {"data":{"id":n}}
 *   approve(path, coll)             sets isApproved on the records of the body's idList (or id)
 *   mark(m, path, coll, field, v)   sets field to v on the record of the path's or body's id
 *   report(m, path, coll)           {"data": the first row matching the query}, null when none
 *   total(m, path, coll, field, key) {"data":{key: the sum of field over matching records}}
 *   preview(path)                   {"data": the body}, nothing stored
 * Anything else: on(m, path, handler) with a lambda (see auth/ and location/ below).
 * A request that carries a token the server did not issue (auth/signIn, auth/refreshToken) gets 401.
 * Criteria matching (see matches): a criterion filters only on a field the records carry; its
 * name may be capitalised (Date); a list criterion xList or xIds matches field x (or xId) by
 * membership; fromDate/toDate bound the date; date matches the day; approveFilter YES/NO matches
 * isApproved; settingsList matches name; responseFields, pageNumber and recordsPerPage (paging, 1-based) are not filters.
 */
public class BackendServer {

    private void endpoints() {
        // auth: the sign-in stand-in and the token renewal
        on("POST", "auth/signIn", this::signIn);
        on("POST", "auth/refreshToken", this::refreshToken);
        // BelleLioApi
        list("POST", "belleLio/claim/list", "belleLioClaims", "content");
        add("belleLio/claim", "belleLioClaims", "date");
        // CustomerDeliveryApi
        byId("customerProductDelivery/{id}", "customerDeliveries");
        preview("customerProductDelivery/advice");
        approve("customerProductDelivery/approve", "customerDeliveries");
        add("customerProductDelivery/add", "customerDeliveries");
        mark("GET", "customerProductDelivery/cancel/{id}", "customerDeliveries", "cancelled", true);
        // CustomerEngagementApi
        approve("customerEngagement/approve", "customerEngagements");
        on("POST", "customerEngagement/customerIdList", this::visitedCustomerIds);
        total("GET", "engagement/visitedRetailerCount", "customerEngagements", null, "count");
        list("POST", "customerEngagement/list", "customerEngagements", "content");
        byId("customerEngagement/{id}", "customerEngagements");
        add("customerEngagement/add", "customerEngagements");
        // CustomerInvoiceApi
        list("POST", "customerInvoice/list", "customerInvoices", "content");
        byId("customerInvoice/{id}", "customerInvoices");
        total("GET", "customerInvoice/invoiceTotalOfDay", "customerInvoices", "amount", "total");
        list("POST", "customerInvoice/productSummary", "invoiceProductSummaries", "content");
        add("customerInvoice/add", "customerInvoices");
        mark("POST", "customerInvoice/cancel", "customerInvoices", "cancelled", true);
        on("GET", "customerInvoice/createInvoiceFromOrder/{id}", this::invoiceFromOrder);
        list("GET", "f-sales/api/customer-invoice/list", "customerInvoices", "list");
        add("f-sales/api/customer-invoice/create", "customerInvoices");
        byId("f-sales/api/customer-invoice/{id}", "customerInvoices");
        preview("f-sales/api/customer-invoice/preview");
        // CustomerPaymentApi
        byId("customerPayment/{id}", "customerPayments");
        list("POST", "customerPayment/list", "customerPayments", "content");
        total("GET", "customerPayment/totalOfDay", "customerPayments", "amount", "total");
        add("customerPayment/add", "customerPayments");
        edit("customerPayment/edit", "customerPayments");
        // CustomerReturnApi
        list("POST", "customerReturn/list", "customerReturns", "content");
        byId("customerReturn/{id}", "customerReturns");
        add("customerReturn/add", "customerReturns");
        approve("customerReturn/approve", "customerReturns");
        mark("POST", "customerReturn/refund", "customerReturns", "refunded", true);
        // DistributorApi
        list("GET", "f-party/api/distributor/sync-to-app", "distributors", "list");
        byId("distributor/{id}", "distributors");
        list("POST", "distributor/transactions", "distributorTransactions", "content");
        report("GET", "f-party/api/distributor/balance", "distributorBalances");
        list("POST", "distributor/listByMarket", "distributors", "content");
        edit("distributor/edit", "distributors");
        // DistributorStockApi
        add("distributorStock/set", "distributorStockTransactions");
        list("POST", "distributorStock/currentStockOfProducts", "distributorStocks", "content");
        add("distributorStock/adjust", "distributorStockTransactions");
        list("POST", "distributorStock/returnStockList", "distributorReturnStocks", "content");
        list("POST", "distributorStock/stockList", "distributorStocks", "content");
        // DistributorTypeApi, ExpensePurposeApi, FieldForceApi
        list("GET", "f-party/api/distributor-type/sync-to-app", "distributorTypes", "list");
        list("POST", "expensePurpose/list", "expensePurposes", "content");
        report("GET", "f-base/api/team/team-tree-with-retailer-count", "teamTrees");
        // ExpenseClaimApi (ApprovalApi.bulkApprove too)
        byId("expenseClaim/{id}", "expenseClaims");
        add("expenseClaim/add", "expenseClaims");
        edit("expenseClaim/edit", "expenseClaims");
        list("POST", "expenseClaim/list", "expenseClaims", "content");
        approve("expenseClaim/bulkApprove", "expenseClaims");
        // MelveNorApi
        list("GET", "hrws/api/presence-report/app/team-presence-details", "teamPresence", "list");
        report("GET", "hrws/api/presence-report/app/team-presence-summary", "teamPresenceSummaries");
        // PrimaryOrderApi
        preview("primaryOrder/preview");
        add("primaryOrder/add", "primaryOrders");
        edit("primaryOrder/edit", "primaryOrders");
        add("primaryOrder/reOrder", "primaryOrders");
        list("POST", "primaryOrder/productSummary", "orderProductSummaries", "content");
        list("POST", "primaryOrder/list", "primaryOrders", "content");
        approve("primaryOrder/approve", "primaryOrders");
        byId("primaryOrder/{id}", "primaryOrders");
        mark("GET", "primaryOrder/close/{id}", "primaryOrders", "closed", true);
        // ProductBrandApi, ProductGroupApi, ProductLineApi, ProductSerialInfoApi
        list("GET", "f-party/api/product-brand/sync-to-app", "productBrands", "list");
        list("GET", "f-party/api/product-group/sync-to-app", "productGroups", "list");
        list("GET", "f-base/api/product-line/get-allowed-product-lines", "productLines", "list");
        list("POST", "productSerialInfo/findBySerialForSecondaryOrder", "productSerials", "content");
        list("POST", "productSerialInfo/distributorMainStock", "productSerials", "content");
        // TaDaClaimApi
        list("GET", "hrws/api/ta-da-claim/ta-claim-request/list", "taClaimRequests", "list");
        preview("hrws/api/ta-da-claim/ta-claim-form-with-da-and-mileage");
        add("hrws/api/ta-da-claim/claim-ta-using-form-with-da-and-mileage", "taClaimRequests");
        // TargetAchievementApi
        list("POST", "targetAchievement/salesTargetAchievement", "salesTargetAchievements", "content");
        list("POST", "targetAchievement/miscSalesTargetAchievement", "miscSalesTargetAchievements", "content");
        list("POST", "targetAchievement/productSalesTargetAchievement", "productSalesTargetAchievements", "content");
        list("GET", "f-sales/api/market-product-target-report/list", "marketProductTargetReports", "list");
        list("GET", "f-sales/api/market-product-target-report/target-achievement", "marketProductTargetAchievements", "list");
        // the interfaces the code lacked
        list("GET", "bank/list", "banks", "list");
        list("POST", "organizationBankAccount/list", "organizationBankAccounts", "content");
        list("POST", "distributorBankAccount/list", "distributorBankAccounts", "content");
        list("GET", "f-base/api/project-status/list", "projectStatuses", "content");
        report("GET", "retailerOrderReport/appSummaryOfTeam", "retailerOrderSummaries");
        on("POST", "hrws/api/location/add", this::addLocations);
        list("POST", "organizationSettings/listByName", "organizationSettings", "list");
        list("POST", "organizationSettings/listWithoutLogin", "organizationSettings", "content");
        list("GET", "f-base/api/project-type/list", "projectTypes", "content");
        list("POST", "visitStatus/list", "visitStatuses", "content");
        // ZeroSalesApi
        on("POST", "f-sales/api/zero-sales/by-market", this::zeroSalesByMarket);
        on("POST", "f-sales/api/zero-sales/zero-invoiced-customers", this::zeroInvoicedCustomers);
    }

    /** Answers one request: the body is the request's JSON body (JsonNull for none). */
    public interface Handler {
        Reply handle(Request request);
    }

    public static class Request {
        public final Map<String, List<String>> query;
        public final JsonElement body;
        public final Long pathId;

        Request(Map<String, List<String>> query, JsonElement body, Long pathId) {
            this.query = query;
            this.body = body;
            this.pathId = pathId;
        }
    }

    public static class Reply {
        final int status;
        final JsonObject json;

        Reply(int status, JsonObject json) {
            this.status = status;
            this.json = json;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final Map<String, JsonArray> store = new LinkedHashMap<>();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Pattern> patterns = new LinkedHashMap<>();
    private HttpServer server;
    private long nextId = 100000;

    /** Starts a server on 127.0.0.1:port (0: a free port), seeded from the data file. */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer();
        backend.seed(dataFile());
        backend.endpoints();
        backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend.server.createContext("/", backend::serve);
        backend.server.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The stored records of a collection (a copy), for checking what the app sent. */
    public synchronized JsonArray records(String collection) {
        return collection(collection).deepCopy();
    }

    private static Path dataFile() {
        String path = System.getProperty("standin.data", "stubs/standin/backend-data.json");
        return Paths.get(path);
    }

    private void seed(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            JsonObject data = GSON.fromJson(reader, JsonObject.class);
            for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
                store.put(entry.getKey(), entry.getValue().getAsJsonArray());
            }
        }
    }

    private JsonArray collection(String name) {
        return store.computeIfAbsent(name, k -> new JsonArray());
    }

    // ---- registration

    private void on(String method, String path, Handler handler) {
        String key = method + " " + path;
        routes.put(key, handler);
        patterns.put(key, Pattern.compile(Pattern.quote(path).replace("{id}", "\\E(\\d+)\\Q")));
    }

    private void list(String method, String path, String coll, String key) {
        on(method, path, r -> ok(data(key, page(select(coll, r), r))));
    }

    private void byId(String path, String coll) {
        on("GET", path, r -> {
            JsonObject record = find(coll, r.pathId);
            return record == null ? fail(404, "No record " + r.pathId) : ok(record);
        });
    }

    private void add(String path, String coll, String... required) {
        on("POST", path, r -> {
            JsonObject body = r.body.getAsJsonObject();
            for (String field : required) {
                if (!body.has(field) || body.get(field).isJsonNull()) return fail(400, field + " is required");
            }
            return ok(data("id", new JsonPrimitive(insert(coll, body))));
        });
    }

    private void edit(String path, String coll) {
        on("POST", path, r -> {
            JsonObject body = r.body.getAsJsonObject();
            Long id = body.has("id") && !body.get("id").isJsonNull() ? body.get("id").getAsLong() : null;
            synchronized (this) {
                JsonArray records = collection(coll);
                for (int i = 0; i < records.size(); i++) {
                    if (sameId(records.get(i), id)) {
                        records.set(i, body.deepCopy());
                        return ok(data("id", new JsonPrimitive(id)));
                    }
                }
            }
            return fail(404, "No record " + id);
        });
    }

    private void approve(String path, String coll) {
        on("POST", path, r -> {
            JsonObject body = r.body.getAsJsonObject();
            List<Long> ids = new ArrayList<>();
            if (body.has("idList") && body.get("idList").isJsonArray()) {
                for (JsonElement id : body.getAsJsonArray("idList")) ids.add(id.getAsLong());
            } else if (body.has("id") && !body.get("id").isJsonNull()) {
                ids.add(body.get("id").getAsLong());
            }
            JsonElement approved = body.has("isApproved") ? body.get("isApproved") : new JsonPrimitive(true);
            boolean all = !ids.isEmpty();
            synchronized (this) {
                for (Long id : ids) {
                    JsonObject record = find(coll, id);
                    if (record == null) all = false;
                    else record.add("isApproved", approved);
                }
            }
            JsonObject reply = data("success", new JsonPrimitive(all));
            return ok(reply);
        });
    }

    private void mark(String method, String path, String coll, String field, boolean value) {
        on(method, path, r -> {
            Long id = r.pathId;
            if (id == null && r.body.isJsonObject() && r.body.getAsJsonObject().has("id")) {
                id = r.body.getAsJsonObject().get("id").getAsLong();
            }
            synchronized (this) {
                JsonObject record = find(coll, id);
                if (record == null) return fail(404, "No record " + id);
                record.addProperty(field, value);
            }
            JsonObject reply = data("id", new JsonPrimitive(id));
            reply.addProperty("success", true);
            return ok(reply);
        });
    }

    private void report(String method, String path, String coll) {
        on(method, path, r -> {
            JsonArray rows = select(coll, r);
            return ok(rows.size() == 0 ? JsonNull.INSTANCE : rows.get(0));
        });
    }

    private void total(String method, String path, String coll, String field, String key) {
        on(method, path, r -> {
            double sum = 0;
            for (JsonElement record : select(coll, r)) {
                JsonElement value = field == null ? new JsonPrimitive(1) : record.getAsJsonObject().get(field);
                if (value != null && !value.isJsonNull()) sum += value.getAsDouble();
            }
            return ok(data(key, new JsonPrimitive(sum)));
        });
    }

    private void preview(String path) {
        on("POST", path, r -> ok(r.body));
    }

    // ---- the endpoints with their own work

    private Reply signIn(Request r) {
        JsonObject user = null;
        String userName = r.body.getAsJsonObject().get("userName").getAsString();
        for (JsonElement record : records("users")) {
            if (userName.equals(record.getAsJsonObject().get("userName").getAsString())) user = record.getAsJsonObject();
        }
        if (user == null) return fail(401, "Unknown user " + userName);
        JsonObject data = new JsonObject();
        data.addProperty("token", newToken());
        data.add("user", user);
        return ok(data);
    }

    private Reply refreshToken(Request r) {
        return ok(data("token", new JsonPrimitive(newToken())));
    }

    private synchronized String newToken() {
        String token = UUID.randomUUID().toString();
        collection("tokens").add(token);
        return token;
    }

    private synchronized boolean issued(String token) {
        return collection("tokens").contains(new JsonPrimitive(token));
    }

    private Reply visitedCustomerIds(Request r) {
        JsonArray ids = new JsonArray();
        for (JsonElement record : records("customerEngagements")) {
            JsonElement id = record.getAsJsonObject().get("customerId");
            if (id != null && !ids.contains(id)) ids.add(id);
        }
        return ok(data("list", ids));
    }

    private Reply invoiceFromOrder(Request r) {
        JsonObject order = find("primaryOrders", r.pathId);
        if (order == null) return fail(404, "No order " + r.pathId);
        JsonObject invoice = order.deepCopy();
        invoice.remove("id");
        invoice.addProperty("orderId", r.pathId);
        return ok(data("id", new JsonPrimitive(insert("customerInvoices", invoice))));
    }

    /** The zero-sales rows of the markets right under the query's market (the top ones for none). */
    private Reply zeroSalesByMarket(Request r) {
        JsonObject query = r.body.getAsJsonObject().deepCopy();
        JsonElement markets = query.remove("marketIds");
        String parent = markets == null || !markets.isJsonArray() || markets.getAsJsonArray().size() == 0
                ? "" : text(markets.getAsJsonArray().get(0));
        JsonArray rows = new JsonArray();
        for (JsonElement row : select("zeroSalesByMarket", new Request(r.query, query, null))) {
            if (parent.equals(text(row.getAsJsonObject().get("parentMarketId")))) rows.add(row);
        }
        return ok(rows);
    }

    /** The zero-invoiced customers matching the query whose name holds its searchKey. */
    private Reply zeroInvoicedCustomers(Request r) {
        JsonObject query = r.body.getAsJsonObject().deepCopy();
        JsonElement key = query.remove("searchKey");
        String search = key == null || key.isJsonNull() ? "" : key.getAsString().toLowerCase(Locale.ROOT);
        JsonArray rows = new JsonArray();
        for (JsonElement row : select("zeroInvoicedCustomers", new Request(r.query, query, null))) {
            if (text(row.getAsJsonObject().get("name")).toLowerCase(Locale.ROOT).contains(search)) rows.add(row);
        }
        return ok(rows);
    }

    private Reply addLocations(Request r) {
        JsonElement points = r.body.getAsJsonObject().get("points");
        if (points == null || !points.isJsonArray()) return fail(400, "points are required");
        synchronized (this) {
            for (JsonElement point : points.getAsJsonArray()) collection("locations").add(point.deepCopy());
        }
        return ok(data("success", new JsonPrimitive(true)));
    }

    // ---- the store

    private synchronized long insert(String coll, JsonObject body) {
        JsonObject record = body.deepCopy();
        long id = ++nextId;
        record.addProperty("id", id);
        collection(coll).add(record);
        return id;
    }

    private synchronized JsonObject find(String coll, Long id) {
        for (JsonElement record : collection(coll)) {
            if (sameId(record, id)) return record.getAsJsonObject();
        }
        return null;
    }

    private static boolean sameId(JsonElement record, Long id) {
        JsonElement recordId = record.getAsJsonObject().get("id");
        return id != null && recordId != null && !recordId.isJsonNull() && recordId.getAsLong() == id;
    }

    private synchronized JsonArray select(String coll, Request r) {
        Map<String, JsonElement> criteria = new LinkedHashMap<>();
        if (r.body != null && r.body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : r.body.getAsJsonObject().entrySet()) criteria.put(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, List<String>> e : r.query.entrySet()) {
            JsonArray values = new JsonArray();
            for (String v : e.getValue()) values.add(v);
            criteria.put(e.getKey(), values.size() == 1 && !isListName(e.getKey()) ? values.get(0) : values);
        }
        JsonArray rows = new JsonArray();
        for (JsonElement record : collection(coll)) {
            if (matches(record.getAsJsonObject(), criteria)) rows.add(record.deepCopy());
        }
        return rows;
    }

    private static boolean isListName(String name) {
        return name.endsWith("List") || name.endsWith("Ids");
    }

    static boolean matches(JsonObject record, Map<String, JsonElement> criteria) {
        for (Map.Entry<String, JsonElement> criterion : criteria.entrySet()) {
            String name = Character.toLowerCase(criterion.getKey().charAt(0)) + criterion.getKey().substring(1);
            if (name.equals("settingsList")) name = "nameList";
            JsonElement value = criterion.getValue();
            if (value == null || value.isJsonNull()) continue;
            switch (name) {
                case "responseFields":
                case "pageNumber":
                case "recordsPerPage":
                    continue;
                case "fromDate":
                    if (record.has("date") && day(record.get("date")).compareTo(day(value)) < 0) return false;
                    continue;
                case "toDate":
                    if (record.has("date") && day(record.get("date")).compareTo(day(value)) > 0) return false;
                    continue;
                case "date":
                    if (record.has("date") && !day(record.get("date")).equals(day(value))) return false;
                    continue;
                case "approveFilter":
                    String filter = value.getAsString();
                    if (!filter.equals("ALL") && record.has("isApproved")
                            && record.get("isApproved").getAsBoolean() != filter.equals("YES")) return false;
                    continue;
                default:
            }
            if (value.isJsonArray()) {
                String field = name.endsWith("List") ? name.substring(0, name.length() - 4)
                        : name.endsWith("s") ? name.substring(0, name.length() - 1) : name;
                if (!record.has(field) && record.has(field + "Id")) field = field + "Id";
                if (!record.has(field)) continue;
                boolean found = false;
                for (JsonElement v : value.getAsJsonArray()) found |= text(v).equals(text(record.get(field)));
                if (!found) return false;
            } else if (record.has(name) && !text(value).equals(text(record.get(name)))) {
                return false;
            }
        }
        return true;
    }

    private static String day(JsonElement date) {
        String text = date.getAsString();
        return text.length() > 10 ? text.substring(0, 10) : text;
    }

    private static String text(JsonElement value) {
        if (value == null || value.isJsonNull()) return "";
        if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
            double d = value.getAsDouble();
            return d == Math.rint(d) ? Long.toString((long) d) : Double.toString(d);
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static JsonArray page(JsonArray rows, Request r) {
        List<String> number = r.query.get("pageNumber");
        List<String> size = r.query.get("recordsPerPage");
        if (number == null || size == null) return rows;
        int perPage = Integer.parseInt(size.get(0));
        int from = Math.max(Integer.parseInt(number.get(0)) - 1, 0) * perPage;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + perPage, rows.size()); i++) page.add(rows.get(i));
        return page;
    }

    // ---- replies

    private static JsonObject data(String key, JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(key, value);
        return data;
    }

    private static Reply ok(JsonElement data) {
        JsonObject json = new JsonObject();
        json.addProperty("success", true);
        json.add("data", data);
        return new Reply(200, json);
    }

    private static Reply fail(int status, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("success", false);
        json.addProperty("message", message);
        return new Reply(status, json);
    }

    // ---- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            reply = fail(404, "No endpoint " + exchange.getRequestMethod() + " " + path);
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth != null && !path.startsWith("auth/") && !issued(auth.substring(auth.indexOf(' ') + 1))) {
                reply = fail(401, "The session has expired");
            } else for (Map.Entry<String, Pattern> route : patterns.entrySet()) {
                if (!route.getKey().startsWith(exchange.getRequestMethod() + " ")) continue;
                Matcher m = route.getValue().matcher(path);
                if (!m.matches()) continue;
                Long pathId = m.groupCount() > 0 ? Long.valueOf(m.group(1)) : null;
                reply = routes.get(route.getKey()).handle(new Request(query(exchange.getRequestURI().getRawQuery()), body(exchange), pathId));
                break;
            }
        } catch (RuntimeException ex) {
            reply = fail(400, "Bad request: " + ex.getMessage());
        }
        byte[] bytes = GSON.toJson(reply.json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return text.isEmpty() ? JsonNull.INSTANCE : GSON.fromJson(text, JsonElement.class);
        }
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    /** Runs the server alone on the given port (default 8089) until stopped. */
    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stand-in backend at " + backend.url());
    }
}
