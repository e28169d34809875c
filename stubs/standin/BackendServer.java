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
 *   report(m, path, coll)           {"data": the first row matching the query}; none: for a query with
 *                                   a date the day's empty figures (0, empty lists), else null
 *   total(m, path, coll, field, key) {"data":{key: the sum of field over matching records}}
 *   preview(path)                   {"data": the body}, nothing stored
 * Pictures: GET images/<file> answers the PNG of that name in the images folder beside the data file.
 * Anything else: on(m, path, handler) with a lambda (see auth/ and location/ below).
 * A request that carries a token the server did not issue (auth/signIn, auth/refreshToken) gets 401;
 * the user the token was issued to is the request's signed-in user (Request.user, forUser).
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
        on("POST", "belleLio/claim", this::addClaim);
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
        // the team tree under the query's market; without one, under the signed-in user's
        on("GET", "f-base/api/team/team-tree-with-retailer-count", r -> report("teamTrees", forUser(r, "marketId", "marketId")));
        // ExpenseClaimApi (ApprovalApi.bulkApprove too)
        byId("expenseClaim/{id}", "expenseClaims");
        add("expenseClaim/add", "expenseClaims");
        edit("expenseClaim/edit", "expenseClaims");
        list("POST", "expenseClaim/list", "expenseClaims", "content");
        approve("expenseClaim/bulkApprove", "expenseClaims");
        // MelveNorApi
        list("GET", "hrws/api/presence-report/app/team-presence-details", "teamPresence", "list");
        report("GET", "hrws/api/presence-report/app/team-presence-summary", "teamPresenceSummaries");
        // OrderVsDeliveryApi: the report rows within the date range (of the request's market)
        on("POST", "order/orderVsDeliveryByBrand", r -> ok(select("orderVsDeliveryByBrand", r)));
        on("POST", "order/orderVsDeliveryByUser", this::orderVsDeliveryByUser);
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
        // CustomerApi, ProductApi: the customers and products of Data sync
        list("GET", "f-party/api/retailer/sync-to-app", "customers", "list");
        list("GET", "f-party/api/product/sync-to-app", "products", "list");
        list("POST", "productSerialInfo/findBySerialForSecondaryOrder", "productSerials", "content");
        list("POST", "productSerialInfo/distributorMainStock", "productSerials", "content");
        // TaDaClaimApi
        list("GET", "hrws/api/ta-da-claim/ta-claim-request/list", "taClaimRequests", "list");
        preview("hrws/api/ta-da-claim/ta-claim-form-with-da-and-mileage");
        add("hrws/api/ta-da-claim/claim-ta-using-form-with-da-and-mileage", "taClaimRequests");
        // TargetAchievementApi
        list("POST", "targetAchievement/salesTargetAchievement", "salesTargetAchievements", "salesTargets");
        list("POST", "targetAchievement/miscSalesTargetAchievement", "miscSalesTargetAchievements", "miscSalesTargets");
        list("POST", "targetAchievement/productSalesTargetAchievement", "productSalesTargetAchievements", "productSalesTargets");
        list("GET", "f-sales/api/market-product-target-report/list", "marketProductTargetReports", "list");
        list("GET", "f-sales/api/market-product-target-report/target-achievement", "marketProductTargetAchievements", "list");
        // KpiApi
        list("POST", "f-sales/api/kpi/plan-visit-order-invoice", "userKpis", "list");
        report("GET", "f-base/api/user/market-level", "userMarketLevels");
        // RetailerTypeApi (the dashboard's retailer-type grid)
        list("GET", "f-party/api/retailer/type-wise-count", "retailerTypeCounts", "list");
        // BankApi, OrganizationBankAccountApi, DistributorBankAccountApi, ProjectStatusApi, ApiService, LocationApi,
        // OrganizationSettingsApi, SiteTypeApi, VisitStatusApi
        list("GET", "bank/list", "banks", "list");
        list("POST", "organizationBankAccount/list", "organizationBankAccounts", "content");
        list("POST", "distributorBankAccount/list", "distributorBankAccounts", "content");
        list("GET", "f-base/api/project-status/list", "projectStatuses", "content");
        report("GET", "retailerOrderReport/appSummaryOfTeam", "retailerOrderSummaries");
        on("POST", "hrws/api/location/add", this::addLocations);
        on("POST", "organizationSettings/listByName", r -> ok(data("list", select("organizationSettings", forUser(r, "organizationCode", "organizationCode")))));
        list("POST", "organizationSettings/listWithoutLogin", "organizationSettings", "content");
        list("GET", "f-base/api/project-type/list", "projectTypes", "content");
        list("POST", "visitStatus/list", "visitStatuses", "content");
        // FridgeApi
        list("GET", "f-party/api/fridge/list", "fridges", "list");
        edit("f-party/api/fridge/update", "fridges");
        add("f-party/api/fridge/inject", "fridges", "customerId");
        on("POST", "f-sales/api/fridge-stock-survey/create", this::addStockSurvey);
        list("GET", "f-sales/api/fridge-stock-survey/list", "fridgeStockSurveys", "list");
        byId("f-sales/api/fridge-stock-survey/{id}", "fridgeStockSurveys");
        // CampaignApi, FieldForceUserApi, ProductApi
        list("GET", "salesCampaign/activeList", "salesCampaigns", "content");
        on("GET", "f-base/api/user/field-force-list", this::fieldForce);
        byId("product/{id}", "products");
        // TourPlanApi: tour plans (PJP) and route plans, their forms' lists
        on("GET", "f-sales/api/tour-plan/pjp/list", r -> ok(data("detailsList", monthOf("pjpTourPlans", r))));
        on("POST", "f-sales/api/tour-plan/pjp/add", this::addTourPlan);
        on("DELETE", "f-sales/api/tour-plan/{id}", this::deleteTourPlan);
        on("GET", "f-sales/api/route-plan/list", r -> ok(data("detailsList", monthOf("routePlans", r))));
        on("POST", "f-sales/api/route-plan/update-for-date", this::updateRoutePlanForDate);
        list("GET", "f-sales/api/tour-type/list", "tourTypes", "list");
        list("GET", "f-party/api/distributor/list-by-market", "distributors", "list");
        list("GET", "f-base/api/user/list", "users", "list");
        on("GET", "f-base/api/market/all", this::marketsOfUser);
        // MarketApi (the market picker)
        on("GET", "f-base/api/market/list", this::markets);
        // RetailerReturnApi
        list("GET", "f-sales/api/retailer-return/list", "retailerReturns", "list");
        byId("f-sales/api/retailer-return/{id}", "retailerReturns");
        on("POST", "f-sales/api/retailer-return/create", r -> saveRetailerReturn(r.body.getAsJsonObject(), null));
        on("PUT", "f-sales/api/retailer-return/update", r -> {
            JsonObject body = r.body.getAsJsonObject();
            JsonObject stored = body.has("returnId") ? find("retailerReturns", body.get("returnId").getAsLong()) : null;
            return stored == null ? fail(404, "No return " + body.get("returnId")) : saveRetailerReturn(body, stored);
        });
        list("GET", "f-sales/api/retailer-return/reasons", "returnReasons", "list");
        list("GET", "f-sales/api/retailer-return/customers", "customers", "list");
        list("GET", "f-sales/api/retailer-return/products", "products", "list");
        // InvoiceApi
        list("POST", "distributorInvoice/list", "distributorInvoices", "content");
        list("POST", "distributorInvoice/productSummary", "distributorInvoiceProductSummaries", "content");
        list("POST", "dealerInvoice/list", "dealerInvoices", "content");
        list("POST", "dealerInvoice/productSummary", "dealerInvoiceProductSummaries", "content");
        list("POST", "retailerToDealerInvoice/list", "retailerToDealerInvoices", "content");
        list("POST", "retailerToDealerInvoice/productSummary", "retailerToDealerInvoiceProductSummaries", "content");
        list("POST", "secondaryOrder/list", "secondaryOrders", "content");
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
        /** The user signed in with the request's token; null for none. */
        public final JsonObject user;

        Request(Map<String, List<String>> query, JsonElement body, Long pathId) {
            this(query, body, pathId, null);
        }

        Request(Map<String, List<String>> query, JsonElement body, Long pathId, JsonObject user) {
            this.query = query;
            this.body = body;
            this.pathId = pathId;
            this.user = user;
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
    /** The tokens issued, each with the user it was issued to (JsonNull for none). */
    private final Map<String, JsonElement> sessions = new LinkedHashMap<>();
    private HttpServer server;
    private long nextId = 100000;

    /** Starts a server on 127.0.0.1:port (0: a free port), seeded from the data file. */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer();
        backend.seed(dataFile());
        backend.endpoints();
        backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend.server.createContext("/", backend::serve);
        backend.server.createContext("/images/", BackendServer::serveImage);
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
        return Paths.get(System.getProperty("standin.data", "stubs/standin/backend-data.json"));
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
            return ok(data("success", new JsonPrimitive(all)));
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
        on(method, path, r -> report(coll, r));
    }

    private Reply report(String coll, Request r) {
        JsonArray rows = select(coll, r);
        return ok(rows.size() == 0 ? emptyDay(coll, r) : rows.get(0));
    }

    /**
     * The figures of a day with no rows: the fields of the collection's rows with numbers 0, lists
     * empty and the query's date; null when the query names no date.
     */
    private synchronized JsonElement emptyDay(String coll, Request r) {
        List<String> date = r.query.containsKey("date") ? r.query.get("date") : r.query.get("Date");
        if (date == null || collection(coll).size() == 0) return JsonNull.INSTANCE;
        JsonObject day = emptied(collection(coll).get(0).getAsJsonObject());
        day.addProperty("date", date.get(0));
        return day;
    }

    private static JsonObject emptied(JsonObject row) {
        JsonObject empty = new JsonObject();
        for (Map.Entry<String, JsonElement> field : row.entrySet()) {
            JsonElement value = field.getValue();
            boolean number = value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber();
            boolean flag = value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean();
            empty.add(field.getKey(), value.isJsonArray() ? new JsonArray() : value.isJsonObject() ? emptied(value.getAsJsonObject())
                    : number ? new JsonPrimitive(0) : flag ? new JsonPrimitive(false) : JsonNull.INSTANCE);
        }
        return empty;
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
        data.addProperty("token", newToken(user));
        data.add("user", user);
        return ok(data);
    }

    /** A new token for the user of the body's token. */
    private synchronized Reply refreshToken(Request r) {
        JsonElement old = r.body.isJsonObject() ? r.body.getAsJsonObject().get("token") : null;
        JsonElement user = old == null || old.isJsonNull() ? null : sessions.get(old.getAsString());
        return ok(data("token", new JsonPrimitive(newToken(user == null ? JsonNull.INSTANCE : user))));
    }

    private synchronized String newToken(JsonElement user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        return token;
    }

    private synchronized boolean issued(String token) {
        return sessions.containsKey(token);
    }

    /** The signed-in user of an Authorization header (Bearer token); null for none. */
    private synchronized JsonObject userOf(String auth) {
        JsonElement user = auth == null ? null : sessions.get(auth.substring(auth.indexOf(' ') + 1));
        return user == null || user.isJsonNull() ? null : user.getAsJsonObject();
    }

    /** The request with the signed-in user's field added to its criteria as name (a query value of that name still wins). */
    private static Request forUser(Request r, String name, String field) {
        if (r.user == null || !r.user.has(field)) return r;
        JsonObject body = r.body.isJsonObject() ? r.body.getAsJsonObject().deepCopy() : new JsonObject();
        body.add(name, r.user.get(field));
        return new Request(r.query, body, r.pathId, r.user);
    }

    /** Whether the market is the given one or lies under it in the market tree. */
    private synchronized boolean within(JsonElement marketId, JsonElement under) {
        JsonObject market = marketId == null || marketId.isJsonNull() ? null : find("markets", marketId.getAsLong());
        while (market != null) {
            if (text(market.get("id")).equals(text(under))) return true;
            JsonElement parent = market.get("parentId");
            market = parent == null || parent.isJsonNull() ? null : find("markets", parent.getAsLong());
        }
        return false;
    }

    /** The field-force users of the signed-in user's market and the markets under it, but the user; all without one. */
    private synchronized Reply fieldForce(Request r) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : select("fieldForceUsers", r)) {
            if (r.user == null || !sameId(row, r.user.get("id").getAsLong())
                    && within(row.getAsJsonObject().get("marketId"), r.user.get("marketId"))) rows.add(row);
        }
        return ok(data("list", rows));
    }

    /** Every market of the signed-in user's market tree (its market and those under it); all without one. */
    private synchronized Reply marketsOfUser(Request r) {
        JsonArray rows = new JsonArray();
        for (JsonElement market : select("markets", r)) {
            if (r.user == null || within(market.getAsJsonObject().get("id"), r.user.get("marketId"))) rows.add(market);
        }
        return ok(data("list", rows));
    }

    /** A new tour-allowance claim: not approved yet, active. */
    private Reply addClaim(Request r) {
        JsonObject claim = r.body.getAsJsonObject().deepCopy();
        if (!claim.has("date") || claim.get("date").isJsonNull()) return fail(400, "date is required");
        claim.addProperty("isApproved", false);
        claim.addProperty("active", true);
        return ok(data("id", new JsonPrimitive(insert("belleLioClaims", claim))));
    }

    /** A fridge stock survey with its retailer (the customer) and the surveying user, as the list shows them. */
    private Reply addStockSurvey(Request r) {
        JsonObject survey = r.body.getAsJsonObject().deepCopy();
        for (String field : new String[]{"fridgeId", "products"}) {
            if (!survey.has(field) || survey.get(field).isJsonNull()) return fail(400, field + " is required");
        }
        JsonElement customerId = survey.get("customerId");
        JsonObject customer = customerId == null || customerId.isJsonNull() ? null : find("customers", customerId.getAsLong());
        survey.add("retailer", party(customer, "customerName", "customerCode"));
        survey.add("createdBy", party(r.user, "name", "code"));
        return ok(data("id", new JsonPrimitive(insert("fridgeStockSurveys", survey))));
    }

    /** The name and code of a record as a party of a list row; null for none. */
    private static JsonElement party(JsonObject record, String name, String code) {
        if (record == null) return JsonNull.INSTANCE;
        JsonObject party = new JsonObject();
        party.add("name", record.get(name));
        party.add("code", record.get(code));
        return party;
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
        JsonObject order = find("secondaryOrders", r.pathId);
        if (order == null) return fail(404, "No order " + r.pathId);
        JsonObject invoice = order.deepCopy();
        invoice.remove("id");
        invoice.addProperty("orderId", r.pathId);
        return ok(data("id", new JsonPrimitive(insert("customerInvoices", invoice))));
    }

    /** The markets directly under the query's parentId; without one, the markets with no parent. */
    private synchronized Reply markets(Request r) {
        List<String> parent = r.query.get("parentId");
        JsonArray rows = new JsonArray();
        for (JsonElement market : collection("markets")) {
            JsonElement parentId = market.getAsJsonObject().get("parentId");
            boolean top = parentId == null || parentId.isJsonNull();
            if (parent == null ? top : !top && text(parentId).equals(parent.get(0))) rows.add(market.deepCopy());
        }
        return ok(data("list", rows));
    }

    /**
     * Stores a retailer return from an add request (stored null) or an edit request: the customer,
     * distributor, reason and products are looked up by their ids, the market is the customer's,
     * and the total is the sum of the items' values. A return needs a reason and a product.
     */
    private synchronized Reply saveRetailerReturn(JsonObject body, JsonObject stored) {
        JsonArray items = body.has("items") && body.get("items").isJsonArray() ? body.getAsJsonArray("items") : new JsonArray();
        if (items.size() == 0) return fail(400, "items are required");
        JsonObject reason = body.has("returnReasonId") && !body.get("returnReasonId").isJsonNull()
                ? find("returnReasons", body.get("returnReasonId").getAsLong()) : null;
        if (reason == null) return fail(400, "returnReasonId is required");
        JsonObject record = stored != null ? stored : new JsonObject();
        if (stored == null) {
            JsonObject customer = body.has("customerId") && !body.get("customerId").isJsonNull()
                    ? find("customers", body.get("customerId").getAsLong()) : null;
            JsonObject distributor = body.has("distributorId") && !body.get("distributorId").isJsonNull()
                    ? find("distributors", body.get("distributorId").getAsLong()) : null;
            for (String field : new String[]{"guid", "customerId", "distributorId", "image"}) {
                if (body.has(field)) record.add(field, body.get(field));
            }
            if (customer != null) {
                record.add("customer", customer.deepCopy());
                record.add("customerName", customer.get("customerName"));
                record.add("marketId", customer.get("marketId"));
            }
            if (distributor != null) {
                record.add("distributor", distributor.deepCopy());
                record.add("distributorName", distributor.get("name"));
            }
        }
        record.add("returnDate", body.get("returnDate"));
        record.add("date", body.get("returnDate"));
        record.add("refId", body.get("refId"));
        record.add("note", body.get("note"));
        record.add("returnReason", reason.deepCopy());
        record.add("reasonName", reason.get("name"));
        JsonArray details = new JsonArray();
        double total = 0;
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            JsonObject detail = new JsonObject();
            boolean known = item.has("returnDetailsId") && !item.get("returnDetailsId").isJsonNull();
            detail.addProperty("returnDetailsId", known ? item.get("returnDetailsId").getAsLong() : ++nextId);
            JsonObject product = find("products", item.get("productId").getAsLong());
            detail.add("product", product == null ? JsonNull.INSTANCE : product.deepCopy());
            detail.add("quantity", item.get("quantity"));
            detail.add("value", item.get("value"));
            total += item.has("value") && !item.get("value").isJsonNull() ? item.get("value").getAsDouble() : 0;
            details.add(detail);
        }
        record.add("items", details);
        record.addProperty("totalValue", total);
        long id = stored != null ? stored.get("id").getAsLong() : insert("retailerReturns", record);
        if (stored == null) find("retailerReturns", id).addProperty("returnCode", "RR-" + id);
        return ok(data("id", new JsonPrimitive(id)));
    }

    /** The rows of the markets directly under the request's marketId (none: the top markets). */
    private Reply orderVsDeliveryByUser(Request r) {
        JsonElement marketId = r.body.getAsJsonObject().get("marketId");
        JsonArray rows = new JsonArray();
        for (JsonElement row : select("orderVsDeliveryByUser", r)) {
            if (text(row.getAsJsonObject().get("marketId")).equals(text(marketId))) rows.add(row);
        }
        return ok(rows);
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

    /** The zero-invoiced customers matching the query whose name holds its searchKey, a page of them if asked. */
    private Reply zeroInvoicedCustomers(Request r) {
        JsonObject query = r.body.getAsJsonObject().deepCopy();
        JsonElement key = query.remove("searchKey");
        String search = key == null || key.isJsonNull() ? "" : key.getAsString().toLowerCase(Locale.ROOT);
        JsonArray rows = new JsonArray();
        for (JsonElement row : select("zeroInvoicedCustomers", new Request(r.query, query, null))) {
            if (text(row.getAsJsonObject().get("name")).toLowerCase(Locale.ROOT).contains(search)) rows.add(row);
        }
        return ok(page(rows, r));
    }

    private Reply addLocations(Request r) {
        JsonElement points = r.body.getAsJsonObject().get("points");
        if (points == null || !points.isJsonArray()) return fail(400, "points are required");
        synchronized (this) {
            for (JsonElement point : points.getAsJsonArray()) collection("locations").add(point.deepCopy());
        }
        return ok(data("success", new JsonPrimitive(true)));
    }

    // ---- tour plans and route plans: entries carry tourDate, market, distributor, tourType, tourWithUsers

    /** The entries of a collection in the month of the query's date, of the query's user if it names one. */
    private synchronized JsonArray monthOf(String coll, Request r) {
        String month = day(new JsonPrimitive(r.query.get("date").get(0))).substring(0, 7);
        List<String> user = r.query.get("userId");
        JsonArray rows = new JsonArray();
        for (JsonElement record : collection(coll)) {
            JsonObject entry = record.getAsJsonObject();
            if (!day(entry.get("tourDate")).startsWith(month)) continue;
            if (user != null && entry.has("userId") && !text(entry.get("userId")).equals(user.get(0))) continue;
            rows.add(entry.deepCopy());
        }
        return rows;
    }

    private Reply addTourPlan(Request r) {
        JsonObject body = r.body.getAsJsonObject();
        for (String field : new String[]{"date", "marketId", "distributorId", "tourTypeId"}) {
            if (!body.has(field) || body.get(field).isJsonNull()) return fail(400, field + " is required");
        }
        JsonObject entry = new JsonObject();
        entry.add("tourDate", body.get("date"));
        entry.add("market", marketOf(body.get("marketId").getAsLong()));
        entry.add("distributor", named("distributors", body.get("distributorId").getAsLong()));
        entry.add("tourType", named("tourTypes", body.get("tourTypeId").getAsLong()));
        JsonArray users = new JsonArray();
        if (body.has("tourWithUserIds") && body.get("tourWithUserIds").isJsonArray()) {
            for (JsonElement id : body.getAsJsonArray("tourWithUserIds")) users.add(named("users", id.getAsLong()));
        }
        entry.add("tourWithUsers", users);
        entry.add("comment", body.has("comment") ? body.get("comment") : JsonNull.INSTANCE);
        return ok(data("id", new JsonPrimitive(insert("pjpTourPlans", entry))));
    }

    private synchronized Reply deleteTourPlan(Request r) {
        boolean found = false;
        for (String coll : new String[]{"pjpTourPlans", "routePlans"}) {
            JsonArray records = collection(coll);
            for (int i = records.size() - 1; i >= 0; i--) {
                if (sameId(records.get(i), r.pathId)) {
                    records.remove(i);
                    found = true;
                }
            }
        }
        return ok(data("success", new JsonPrimitive(found)));
    }

    /** The body's markets become the day's route plan: markets left out are removed, new ones added. */
    private synchronized Reply updateRoutePlanForDate(Request r) {
        JsonObject body = r.body.getAsJsonObject();
        if (!body.has("date") || body.get("date").isJsonNull()) return fail(400, "date is required");
        String date = day(body.get("date"));
        List<Long> marketIds = new ArrayList<>();
        if (body.has("marketIds") && body.get("marketIds").isJsonArray()) {
            for (JsonElement id : body.getAsJsonArray("marketIds")) marketIds.add(id.getAsLong());
        }
        JsonArray records = collection("routePlans");
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject entry = records.get(i).getAsJsonObject();
            if (!day(entry.get("tourDate")).equals(date)) continue;
            Long marketId = entry.getAsJsonObject("market").get("id").getAsLong();
            if (!marketIds.remove(marketId)) records.remove(i);
        }
        for (Long marketId : marketIds) {
            JsonObject entry = new JsonObject();
            entry.addProperty("tourDate", date + " 00:00:00");
            entry.add("market", marketOf(marketId));
            insert("routePlans", entry);
        }
        return ok(data("id", new JsonPrimitive(Long.parseLong(date.replace("-", "")))));
    }

    /** A market of the market tree as an entry shows it: id, name, code and its level. */
    private JsonObject marketOf(long id) {
        JsonObject market = named("markets", id);
        JsonObject record = find("markets", id);
        JsonObject level = new JsonObject();
        level.add("name", record == null ? JsonNull.INSTANCE : record.get("levelName"));
        market.add("marketLevel", level);
        return market;
    }

    /** The id, name and code of a stored record (only the id when there is none). */
    private JsonObject named(String coll, long id) {
        JsonObject record = find(coll, id);
        JsonObject named = new JsonObject();
        named.addProperty("id", id);
        if (record != null) {
            named.add("name", record.get("name"));
            if (record.has("code")) named.add("code", record.get("code"));
        }
        return named;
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
                reply = routes.get(route.getKey()).handle(new Request(query(exchange.getRequestURI().getRawQuery()), body(exchange), pathId, userOf(auth)));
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

    /** The pictures the records name (images/<file>), from the images folder beside the data file. */
    private static void serveImage(HttpExchange exchange) throws IOException {
        Path file = dataFile().toAbsolutePath().getParent().resolve("images")
                .resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
        byte[] bytes = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(bytes.length > 0 ? 200 : 404, bytes.length > 0 ? bytes.length : -1);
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
