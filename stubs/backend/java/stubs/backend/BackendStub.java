package stubs.backend;

/*
 * Stand-in for the driver app's REST backend: an in-process HTTP server on 127.0.0.1 that serves
 * /api/v1/..., /api/v2/... and /api[/<type>]/Common/SaveUserTracking the way the app's Retrofit
 * interfaces call them. State (drivers, cars, trips, news, ...) lives in memory, seeded from
 * stubs/backend/seed.json (or the file named by the system property "backend.seed"); every answer
 * is computed from that state and the request. Endpoints that need a signed-in driver accept the
 * token issued at login in the "Authorization-token" header or the "api_key" query parameter and
 * otherwise answer {"Status":"FAIL","Message":"A valid token required"}. Dates are UTC text
 * "yyyy-MM-dd'T'HH:mm:ss". Image paths in PrefixURL point to <base>/images/, which answers a
 * solid-colour PNG for any path. OTPs are printed on stdout as an SMS/mail gateway would send them.
 *
 * Control surface (GET or POST; parameters in the query string or a JSON object body; JSON answers):
 *   /stub/offer?userID=1&from=0&to=1&carTypeID=1&paymentType=-1&passengers=1&note=&promoCode=&bookingInMinutes=0
 *        a passenger creates a trip (from/to index "places" in the seed); bookingInMinutes > 0 makes an
 *        advance booking (status 9) for that time. -> {TripID, Item}
 *   /stub/cancel?tripID=        the passenger cancels the trip (status 3). -> {Item}
 *   /stub/assign?tripID=&carID= an operator assigns or reassigns the trip to a car (1 -> 2, 9 -> 10). -> {Item}
 *   /stub/bookingReminder?tripID=  the booking reminder was sent (isHasBookingAlertSent = true). -> {Item}
 *   /stub/news?title=&description=&photo=   adds a news item for the driver app. -> {ID, Item}
 *   /stub/endSession?driverID=  invalidates the driver's token. -> {Removed}
 *   /stub/otp?to=<phone or e-mail>   last OTP sent there (phone in any of 0812345678/812345678/66812345678). -> {Target, OTP}
 *   /stub/trip?tripID=          trip state (status, fares, scores, dates) with Route and Bids. -> {Item, Route, Bids}
 *   /stub/car?carID=            car state (Status 2 online / 1 offline, LastLocationLat/Lng, CurrentDriverID). -> {Item}
 *   /stub/driver?driverID=      driver state (incl. Password, GCMKey) and current Token. -> {Item, Token}
 *   /stub/pushes, /stub/tracking, /stub/onAppTime   bodies posted to PushNotifications, SaveUserTracking,
 *        UpdateOnAppTime, oldest first. -> {Items}
 */

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class BackendStub {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final String INVALID_TOKEN = "A valid token required";
    private static final String WAIT_OTP = "Please wait 60 seconds before requesting a new OTP";
    private static final List<Integer> CURRENT = Arrays.asList(2, 5, 7, 66);
    private static final List<Integer> HISTORY = Arrays.asList(3, 4, 6, 8);
    private static final List<Integer> CANCELLED = Arrays.asList(3, 4, 8);
    private static final int PAGE_SIZE = 10;
    private static final Gson GSON = new Gson();

    private interface Route {
        JsonObject run(Map<String, String> q, JsonObject body, int me);
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;
    private final String imageUrl;
    private final Random random = new Random();
    private final Map<String, Route> open = new HashMap<>();
    private final Map<String, Route> signedIn = new HashMap<>();

    private final Map<Integer, JsonObject> drivers = new LinkedHashMap<>(), users = new LinkedHashMap<>(),
            countries = new LinkedHashMap<>(), carTypes = new LinkedHashMap<>(), cars = new LinkedHashMap<>(),
            areas = new LinkedHashMap<>(), trips = new LinkedHashMap<>(), news = new LinkedHashMap<>();
    private JsonArray provinces, places;
    private JsonObject about;
    private final Map<String, Integer> sessions = new HashMap<>();      // login token -> driver ID
    private final Map<String, Integer> resetTokens = new HashMap<>();   // reset token -> driver ID
    private final Map<Integer, String[]> pendingOtp = new HashMap<>();  // driver ID -> {OTP, purpose, new value}
    private final Map<String, Long> otpSentAt = new HashMap<>();        // target -> time sent
    private final Map<String, String> lastOtp = new HashMap<>();        // target -> OTP
    private final Map<Integer, JsonArray> routes = new HashMap<>(), bids = new HashMap<>();
    private final Map<String, JsonArray> records = new HashMap<>();
    private int nextRoutePointId = 1;

    public static BackendStub start(int port) {
        try {
            return new BackendStub(port);
        } catch (IOException e) {
            throw new IllegalStateException("Backend stand-in could not start", e);
        }
    }

    public static void main(String[] args) {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("[stub] backend at " + stub.getBaseUrl() + "/api");
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private BackendStub(int port) throws IOException {
        load(JsonParser.parseString(new String(Files.readAllBytes(Paths.get(
                System.getProperty("backend.seed", "stubs/backend/seed.json"))), StandardCharsets.UTF_8)).getAsJsonObject());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        imageUrl = baseUrl + "/images/";
        routes();
    }

    // ---------------------------------------------------------------- seed

    private void load(JsonObject seed) {
        about = seed.getAsJsonObject("about");
        provinces = seed.getAsJsonArray("provinces");
        places = seed.getAsJsonArray("places");
        index(seed, "drivers", drivers);
        index(seed, "users", users);
        index(seed, "countries", countries);
        index(seed, "carTypes", carTypes);
        index(seed, "cars", cars);
        index(seed, "areas", areas);
        index(seed, "news", news);
        for (JsonElement e : seed.getAsJsonArray("trips")) {
            JsonObject t = e.getAsJsonObject();
            placeTrip(t, num(t, "From"), num(t, "To"));
            if (num(t, "Status") == 6) {
                // A seeded finished trip gets a straight route from pickup to drop-off.
                JsonArray route = new JsonArray();
                for (int i = 0; i <= 5; i++) {
                    route.add(routePoint(num(t, "ID"),
                            dbl(t, "PickupLocationLat") + (dbl(t, "DropOffLocationLat") - dbl(t, "PickupLocationLat")) * i / 5,
                            dbl(t, "PickupLocationLng") + (dbl(t, "DropOffLocationLng") - dbl(t, "PickupLocationLng")) * i / 5,
                            str(t, "EndTripDate")));
                }
                setRoute(t, route);
                setFares(t, num(t, "ActualFare"), num(t, "ServiceFee"), num(t, "TollwayFee"), num(t, "OtherFare"));
            }
            trips.put(num(t, "ID"), t);
        }
    }

    private static void index(JsonObject seed, String section, Map<Integer, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(section)) into.put(num(e.getAsJsonObject(), "ID"), e.getAsJsonObject());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] bytes;
        int code = 200;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("/images/")) {
            bytes = png(path.hashCode() & 0xFFFFFF);
            type = "image/png";
        } else {
            JsonObject out;
            try {
                Map<String, String> q = query(ex.getRequestURI().getRawQuery());
                String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
                JsonObject body = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
                if (String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).startsWith("application/x-www-form-urlencoded"))
                    query(text).forEach(body::addProperty);
                synchronized (this) {
                    out = dispatch(ex.getRequestMethod() + " " + path, q, body, ex.getRequestHeaders().getFirst("Authorization-token"));
                }
                if (out == null) {
                    code = 404;
                    out = fail("FAIL", "Not found: " + ex.getRequestMethod() + " " + path);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = 500;
                out = fail("FAIL", e.toString());
            }
            bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private JsonObject dispatch(String key, Map<String, String> q, JsonObject body, String header) {
        String path = key.substring(key.indexOf(' ') + 1);
        if (path.startsWith("/stub/")) {
            for (Map.Entry<String, JsonElement> e : body.entrySet())
                if (e.getValue().isJsonPrimitive()) q.put(e.getKey(), e.getValue().getAsString());
            return control(path.substring(6), q);
        }
        if (key.startsWith("POST /api/") && path.endsWith("/Common/SaveUserTracking")) return record("tracking", body);
        if (!path.startsWith("/api/")) return null;
        String api = key.replaceFirst(" /api", " ");
        if (open.containsKey(api)) return open.get(api).run(q, body, 0);
        if (!signedIn.containsKey(api)) return null;
        Integer me = header != null ? sessions.get(header) : null;
        if (me == null && q.get("api_key") != null) me = sessions.get(q.get("api_key"));
        if (me == null) return fail("FAIL", INVALID_TOKEN);
        return signedIn.get(api).run(q, body, me);
    }

    // ---------------------------------------------------------------- app endpoints

    private void routes() {
        open.put("GET /v1/AboutDLT/GetAbout", (q, b, me) -> {
            JsonObject out = ok();
            out.add("Item", about);
            JsonArray contacts = new JsonArray();
            for (JsonObject a : areas.values()) {
                JsonObject c = new JsonObject();
                c.addProperty("AreaName", str(a, "NameEn"));
                for (String f : new String[]{"OperatorPhoneNoThai", "OperatorPhoneNoEnglish", "DriverSupportPhoneNo"}) c.add(f, a.get(f));
                contacts.add(c);
            }
            out.add("contacts", contacts);
            return out;
        });
        open.put("POST /v1/DriverLogin/Login", (q, b, me) -> {
            JsonObject d = drivers.values().stream().filter(x -> str(x, "IDCardNumber").equals(str(b, "IDCardNumber"))
                    && str(x, "Password").equals(str(b, "Password"))).findFirst().orElse(null);
            if (d == null) return fail("FAIL", "Invalid username or password");
            sessions.values().removeIf(id -> id == num(d, "ID"));
            String token = UUID.randomUUID().toString().replace("-", "");
            sessions.put(token, num(d, "ID"));
            d.addProperty("LastLogin", now());
            JsonObject out = userModel(d);
            out.addProperty("Token", token);
            return out;
        });
        open.put("GET /v1/DriverLogin/ForgetPasswordViaPhoneNo", (q, b, me) -> {
            JsonObject d = drivers.values().stream().filter(x -> str(x, "PhoneNo").equals(nationalPhone(q.get("phoneNo")))).findFirst().orElse(null);
            if (d == null) return fail("FAIL", "Phone number not found");
            return forgotPassword(d, phoneTarget(q.get("phoneNo")));
        });
        open.put("GET /v1/DriverLogin/ForgetPasswordViaEmail", (q, b, me) -> {
            JsonObject d = drivers.values().stream().filter(x -> str(x, "Email").equalsIgnoreCase(s(q, "email").trim())).findFirst().orElse(null);
            if (d == null) return fail("FAIL", "E-mail not found");
            return forgotPassword(d, str(d, "Email").toLowerCase());
        });
        open.put("GET /v1/DriverLogin/VerifyOTP", (q, b, me) -> {
            JsonObject d = drivers.get(i(q, "driverID"));
            String[] otp = pendingOtp.get(i(q, "driverID"));
            if (d == null || otp == null || !otp[0].equals(s(q, "OTP"))) return fail("FAIL", "Invalid OTP");
            pendingOtp.remove(num(d, "ID"));
            JsonObject data = new JsonObject();
            data.addProperty("ID", num(d, "ID"));
            if (otp[1].equals("reset")) {
                String token = UUID.randomUUID().toString().replace("-", "");
                resetTokens.put(token, num(d, "ID"));
                data.addProperty("Token", token);
            } else {
                d.addProperty(otp[1], otp[2]);
                data.addProperty(otp[1], otp[2]);
            }
            JsonObject out = ok();
            out.add("Data", data);
            return out;
        });
        open.put("POST /v1/DriverLogin/ResetPassword", (q, b, me) -> {
            Integer id = resetTokens.get(s(q, "api_key"));
            if (id == null || id != num(b, "ID")) return fail("FAIL", "Invalid or expired reset token");
            resetTokens.remove(s(q, "api_key"));
            drivers.get(id).addProperty("Password", str(b, "NewPassword"));
            return ok();
        });
        open.put("GET /v1/Broadcast/GetBroadcastsByAppID", (q, b, me) -> {
            List<JsonObject> list = newsOf(i(q, "appID"));
            JsonObject out = ok();
            out.addProperty("ItemCount", list.size());
            out.add("Items", page(list, i(q, "pageIndex")));
            out.addProperty("PrefixURL", imageUrl);
            return out;
        });
        open.put("GET /v1/Broadcast/GetBroadcastByID", (q, b, me) -> {
            JsonObject n = news.get(i(q, "BroadcastID"));
            return n == null ? fail("FAIL", "News not found") : newsModel(n);
        });
        open.put("GET /v1/Broadcast/GetLatestBroadcastByAppID", (q, b, me) -> {
            List<JsonObject> list = newsOf(i(q, "appID"));
            return list.isEmpty() ? fail("OK", "No news") : newsModel(list.get(0));
        });
        open.put("GET /v1/Country/GetCountry", (q, b, me) -> {
            JsonObject c = countries.get(i(q, "countryId"));
            if (c == null) return fail("FAIL", "Country not found");
            JsonObject out = ok();
            out.add("Item", c);
            out.addProperty("PrefixURL", imageUrl);
            return out;
        });

        signedIn.put("GET /v1/Common/RegisterPushNotificationKey", (q, b, me) -> {
            JsonObject d = drivers.get(i(q, "accountID"));
            if (d == null) return fail("FAIL", "Driver not found");
            d.addProperty("GCMKey", s(q, "GCMKey"));
            d.addProperty("DeviceID", s(q, "deviceID"));
            d.addProperty("DevicePlatform", i(q, "devicePlatform"));
            return ok();
        });
        signedIn.put("GET /v1/DriverLogin/Logout", (q, b, me) -> {
            sessions.values().removeIf(id -> id == i(q, "driverID"));
            return ok();
        });
        signedIn.put("POST /v1/DriverLogin/ChangePassword", (q, b, me) -> {
            JsonObject d = drivers.get(num(b, "driverId"));
            if (d == null) return fail("FAIL", "Driver not found");
            if (!str(d, "Password").equals(str(b, "oldPassword"))) return fail("FAIL", "Old password is incorrect");
            d.addProperty("Password", str(b, "newPassword"));
            return userModel(d);
        });
        signedIn.put("GET /v1/Driver/GetDriver", (q, b, me) -> {
            JsonObject d = drivers.get(i(q, "driverID"));
            return d == null ? fail("FAIL", "Driver not found") : userModel(d);
        });
        signedIn.put("GET /v1/DriverProfile/SendOTPToNewPhoneNo", (q, b, me) -> {
            String phone = nationalPhone(q.get("phoneNo"));
            if (phone.length() != 9) return fail("FAIL", "Invalid phone number");
            if (drivers.values().stream().anyMatch(x -> str(x, "PhoneNo").equals(phone))) return fail("FAIL", "This phone number is already in use");
            return sendProfileOtp(i(q, "driverID"), phoneTarget(phone), "PhoneNo", phone);
        });
        signedIn.put("GET /v1/DriverProfile/SendOTPToNewEmail", (q, b, me) -> {
            String email = s(q, "email").trim();
            if (!email.contains("@")) return fail("FAIL", "Invalid e-mail");
            if (drivers.values().stream().anyMatch(x -> str(x, "Email").equalsIgnoreCase(email))) return fail("FAIL", "This e-mail is already in use");
            return sendProfileOtp(i(q, "driverID"), email.toLowerCase(), "Email", email);
        });
        signedIn.put("GET /v1/Province/GetProvinces", (q, b, me) -> {
            JsonObject out = ok();
            out.addProperty("ItemCount", provinces.size());
            out.add("Items", provinces);
            return out;
        });
        signedIn.put("POST /v1/DriverCar/UseCar", (q, b, me) -> {
            JsonObject car = cars.values().stream().filter(c -> plate(c).equals(plate(b))).findFirst().orElse(null);
            if (car == null) return fail("BAD_REQUEST", "Car not found");
            int driverId = num(b, "ID");
            if (num(car, "CurrentDriverID") != 0 && num(car, "CurrentDriverID") != driverId)
                return fail("BAD_REQUEST", "Car is in use by another driver");
            for (JsonObject c : cars.values()) {
                if (num(c, "CurrentDriverID") == driverId && c != car) {
                    c.addProperty("CurrentDriverID", 0);
                    c.addProperty("Status", 1);
                }
            }
            car.addProperty("CurrentDriverID", driverId);
            car.addProperty("UpdateDate", now());
            return carModel(car);
        });
        signedIn.put("GET /v1/DriverCar/GetCar", (q, b, me) -> {
            JsonObject car = carOf(i(q, "driverId"));
            return car == null ? fail("FAIL", "No car is in use by this driver") : carModel(car);
        });
        signedIn.put("GET /v1/Car/SetServiceStatus", (q, b, me) -> {
            JsonObject car = cars.get(i(q, "carID"));
            if (car == null) return fail("FAIL", "Car not found");
            car.addProperty("Status", Boolean.parseBoolean(q.get("isOn")) ? 2 : 1);
            car.addProperty("UpdateDate", now());
            return carModel(car);
        });
        signedIn.put("POST /v2/Car/SetServiceStatus", (q, b, me) -> {
            Map<String, JsonElement> body = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, JsonElement> e : b.entrySet()) body.put(e.getKey(), e.getValue());
            JsonObject car = body.containsKey("CarID") ? cars.get(body.get("CarID").getAsInt()) : null;
            if (car == null) return fail("FAIL", "Car not found");
            car.addProperty("Status", body.containsKey("CarStatus") ? body.get("CarStatus").getAsInt() : 1);
            car.addProperty("AutoOffline", body.containsKey("AutoOffline") && body.get("AutoOffline").getAsBoolean());
            car.addProperty("UpdateDate", now());
            return carModel(car);
        });
        signedIn.put("GET /v1/Car/UpdateCarLocation", (q, b, me) -> {
            JsonObject car = cars.get(i(q, "carID"));
            if (car == null) return fail("FAIL", "Car not found");
            car.addProperty("LastLocationLat", d(q, "lat"));
            car.addProperty("LastLocationLng", d(q, "lng"));
            car.addProperty("LastTripID", i(q, "tripID"));
            car.addProperty("UpdateDate", now());
            return carModel(car);
        });
        signedIn.put("GET /v1/Area/GetArea", (q, b, me) -> {
            JsonObject area = areaAt(d(q, "lat"), d(q, "lng"));
            if (area == null) return fail("FAIL", "Location is outside the service area");
            JsonObject out = ok();
            out.add("Item", area);
            return out;
        });
        signedIn.put("GET /v1/Trip/GetTripsToBid", (q, b, me) -> listModel(trips.values().stream()
                .filter(t -> (num(t, "Status") == 1 || num(t, "Status") == 9) && num(t, "CarTypeID") == i(q, "carTypeID"))
                .collect(Collectors.toList())));
        signedIn.put("GET /v1/Trip/GetTrip", (q, b, me) -> {
            JsonObject t = trips.get(i(q, "tripID"));
            return t == null ? fail("FAIL", "Trip not found") : tripModel(t);
        });
        signedIn.put("GET /v1/Trip/RequestBidding", (q, b, me) -> {
            JsonObject t = trips.get(i(q, "tripID"));
            JsonObject car = cars.get(i(q, "carID"));
            if (t == null || car == null) return fail("FAIL", "Trip or car not found");
            bids.computeIfAbsent(num(t, "ID"), k -> new JsonArray()).add(num(car, "ID"));
            if (num(t, "Status") != 1 && num(t, "Status") != 9) return fail("FAIL", "Trip is no longer available");
            assign(t, car);
            return tripModel(t);
        });
        signedIn.put("GET /v1/Trip/ArrivePickupLocation", (q, b, me) -> driverAction(i(q, "tripId"), me, Arrays.asList(2, 7), t -> {
            t.addProperty("Status", 7);
            t.addProperty("ArriveDate", now());
        }));
        signedIn.put("GET /v1/Trip/StartTrip", (q, b, me) -> driverAction(i(q, "tripID"), me, Arrays.asList(2, 7, 5), t -> {
            if (num(t, "Status") != 5) t.addProperty("StartTripDate", now());
            t.addProperty("Status", 5);
        }));
        signedIn.put("POST /v1/Trip/FinishTripByOfflineRoute", (q, b, me) -> driverAction(num(b, "TripID"), me, Arrays.asList(5, 66), t -> {
            if (num(t, "Status") == 66) return;
            JsonArray route = new JsonArray();
            if (b.has("TripRouteInfoDetails")) {
                for (JsonElement e : b.getAsJsonArray("TripRouteInfoDetails")) {
                    JsonObject p = e.getAsJsonObject();
                    route.add(routePoint(num(t, "ID"), dbl(p, "Lat"), dbl(p, "Lng"), p.has("Milliseconds")
                            ? DATE.format(Instant.ofEpochMilli(p.get("Milliseconds").getAsLong()).atOffset(ZoneOffset.UTC)) : now()));
                }
            }
            setRoute(t, route);
            t.addProperty("EndTripDate", now());
            t.addProperty("Status", 66);
        }));
        signedIn.put("POST /v1/TripDriver/SubmitFares", (q, b, me) -> driverAction(num(b, "TripID"), me, Arrays.asList(66, 6), t -> {
            setFares(t, num(b, "ActualFare"), num(b, "ServiceFee"), num(b, "TollwayFee"), num(b, "OtherFare"));
            t.addProperty("Status", 6);
        }));
        signedIn.put("GET /v1/Trip/Evaluate", (q, b, me) -> {
            JsonObject t = trips.get(i(q, "tripID"));
            if (t == null) return fail("FAIL", "Trip not found");
            if (num(t, "Status") != 6 && num(t, "Status") != 66) return fail("FAIL", "Trip is not finished");
            String who = i(q, "evaluatedBy") == 2 ? "User" : "Driver";
            t.addProperty(who + "Score", i(q, "score"));
            t.addProperty("CommentTo" + who, s(q, "comment"));
            t.addProperty(who + "EvaluateDate", now());
            return tripModel(t);
        });
        signedIn.put("GET /v1/Trip/CancelTrip", (q, b, me) -> driverAction(i(q, "tripID"), me, Arrays.asList(2, 5, 7, 10), t -> {
            int by = i(q, "cancelledBy");
            t.addProperty("Status", by == 1 ? 3 : by == 2 ? 4 : 8);
            t.addProperty("CancelReason", s(q, "reason"));
            t.addProperty("CancelDate", now());
        }));
        signedIn.put("GET /v1/Trip/ConfirmTripAssignment", (q, b, me) -> driverAction(i(q, "tripID"), me, Arrays.asList(10), t -> {
            if (Boolean.parseBoolean(q.get("isConfirmed"))) {
                t.addProperty("Status", 2);
            } else {
                t.addProperty("Status", 9);
                t.addProperty("CarID", 0);
                t.addProperty("DriverID", 0);
            }
        }));
        signedIn.put("GET /v1/Trip/GetDriverCurrentTrip", (q, b, me) -> {
            JsonObject t = trips.values().stream().filter(x -> num(x, "DriverID") == i(q, "driverID") && CURRENT.contains(num(x, "Status")))
                    .reduce((a, c) -> c).orElse(null);
            if (t != null) return tripModel(t);
            JsonObject out = ok();
            out.addProperty("PrefixURL", imageUrl);
            return out;
        });
        signedIn.put("GET /v1/Trip/GetDriverBookings", (q, b, me) -> listModel(trips.values().stream()
                .filter(t -> num(t, "DriverID") == i(q, "driverID") && num(t, "Status") == 10)
                .sorted(Comparator.comparing(t -> str(t, "BookingDate"))).collect(Collectors.toList())));
        signedIn.put("GET /v1/Trip/GetRoute", (q, b, me) -> {
            JsonArray route = routes.getOrDefault(i(q, "tripId"), new JsonArray());
            JsonObject out = ok();
            out.addProperty("ItemCount", route.size());
            out.add("Items", route);
            return out;
        });
        signedIn.put("GET /v1/Trip/GetDirectionRoutes", (q, b, me) -> {
            // source and destination are "lat,lng"; the road is taken as the straight line, driven at 30 km/h
            String[] from = s(q, "source").split(","), to = s(q, "destination").split(",");
            double km = haversine(Double.parseDouble(from[0]), Double.parseDouble(from[1]), Double.parseDouble(to[0]), Double.parseDouble(to[1]));
            JsonObject out = ok();
            out.addProperty("DistanceM", Math.round(km * 1000));
            out.addProperty("DurationSec", Math.round(km / 30 * 3600));
            return out;
        });
        signedIn.put("GET /v1/Trip/GetDriverHistoricalRecords", (q, b, me) -> {
            List<JsonObject> list = trips.values().stream()
                    .filter(t -> num(t, "DriverID") == i(q, "driverID") && HISTORY.contains(num(t, "Status")))
                    .sorted(Comparator.comparing((JsonObject t) -> str(t, "CreateDate")).thenComparing(t -> num(t, "ID")).reversed())
                    .map(this::tripView).collect(Collectors.toList());
            JsonObject out = ok();
            out.addProperty("ItemCount", list.size());
            out.add("Items", page(list, i(q, "pageIndex")));
            out.addProperty("PrefixURL", imageUrl);
            return out;
        });
        signedIn.put("POST /v2/Common/PushNotifications", (q, b, me) -> record("pushes", b));
        signedIn.put("POST /v1/DriverLogin/UpdateOnAppTime", (q, b, me) -> record("onAppTime", b));
    }

    private interface TripChange {
        void apply(JsonObject trip);
    }

    /**
     * A driver's step on his trip: the trip must be his and in one of the given statuses. A trip that
     * is cancelled or no longer his answers "Invalid trip ...", which the app takes as cancelled.
     */
    private JsonObject driverAction(int tripId, int me, List<Integer> from, TripChange change) {
        JsonObject t = trips.get(tripId);
        if (t == null) return fail("FAIL", "Trip not found");
        if (CANCELLED.contains(num(t, "Status"))) return fail("FAIL", "Invalid trip: the trip was cancelled");
        if (num(t, "DriverID") != me) return fail("FAIL", "Invalid trip: the trip is assigned to another driver");
        if (!from.contains(num(t, "Status"))) return fail("FAIL", "Trip status " + num(t, "Status") + " does not allow this step");
        change.apply(t);
        t.addProperty("UpdateDate", now());
        return tripModel(t);
    }

    private JsonObject forgotPassword(JsonObject d, String target) {
        JsonObject wait = sendOtp(num(d, "ID"), target, "reset", null);
        if (wait != null) return wait;
        JsonObject data = new JsonObject();
        for (String f : new String[]{"ID", "IDCardNumber", "Name", "Email", "PhoneCountryCode", "PhoneNo"}) data.add(f, d.get(f));
        data.addProperty("SendOTPDate", now());
        JsonObject out = ok();
        out.add("Data", data);
        return out;
    }

    private JsonObject sendProfileOtp(int driverId, String target, String field, String value) {
        JsonObject d = drivers.get(driverId);
        if (d == null) return fail("FAIL", "Driver not found");
        JsonObject wait = sendOtp(driverId, target, field, value);
        return wait != null ? wait : userModel(d);
    }

    /** Makes and "sends" an OTP, or answers the wait message when one went to the target in the last 60 s. */
    private JsonObject sendOtp(int driverId, String target, String purpose, String value) {
        Long sent = otpSentAt.get(target);
        if (sent != null && System.currentTimeMillis() - sent < 60_000) return fail("FAIL", WAIT_OTP);
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otpSentAt.put(target, System.currentTimeMillis());
        lastOtp.put(target, otp);
        pendingOtp.put(driverId, new String[]{otp, purpose, value});
        System.out.println("[stub] OTP for " + target + ": " + otp);
        return null;
    }

    // ---------------------------------------------------------------- control surface

    private JsonObject control(String name, Map<String, String> q) {
        JsonObject t = trips.get(i(q, "tripID"));
        JsonObject out = ok();
        switch (name) {
            case "offer": {
                JsonObject trip = new JsonObject();
                int id = trips.keySet().stream().max(Integer::compare).orElse(0) + 1;
                int minutes = i(q, "bookingInMinutes");
                trip.addProperty("ID", id);
                trip.addProperty("UserID", q.containsKey("userID") ? i(q, "userID") : users.keySet().iterator().next());
                trip.addProperty("CarTypeID", q.containsKey("carTypeID") ? i(q, "carTypeID") : 1);
                trip.addProperty("PaymentType", q.containsKey("paymentType") ? i(q, "paymentType") : -1);
                trip.addProperty("PassengerCount", q.containsKey("passengers") ? i(q, "passengers") : 1);
                if (q.containsKey("note")) trip.addProperty("NoteToDriver", q.get("note"));
                if (q.containsKey("promoCode")) trip.addProperty("PromoCode", q.get("promoCode"));
                trip.addProperty("CreateDate", now());
                trip.addProperty("BookingDate", DATE.format(LocalDateTime.now(ZoneOffset.UTC).plusMinutes(minutes)));
                trip.addProperty("IsAdvanceBooking", minutes > 0);
                trip.addProperty("isHasBookingAlertSent", false);
                trip.addProperty("Status", minutes > 0 ? 9 : 1);
                placeTrip(trip, i(q, "from"), q.containsKey("to") ? i(q, "to") : 1);
                trips.put(id, trip);
                out.addProperty("TripID", id);
                out.add("Item", tripView(trip));
                return out;
            }
            case "cancel":
                if (t == null) return fail("FAIL", "Trip not found");
                if (!Arrays.asList(1, 2, 5, 7, 9, 10).contains(num(t, "Status"))) return fail("FAIL", "Trip can no longer be cancelled");
                t.addProperty("Status", 3);
                t.addProperty("CancelDate", now());
                out.add("Item", tripView(t));
                return out;
            case "assign": {
                JsonObject car = cars.get(i(q, "carID"));
                if (t == null || car == null) return fail("FAIL", "Trip or car not found");
                assign(t, car);
                out.add("Item", tripView(t));
                return out;
            }
            case "bookingReminder":
                if (t == null) return fail("FAIL", "Trip not found");
                t.addProperty("isHasBookingAlertSent", true);
                out.add("Item", tripView(t));
                return out;
            case "news": {
                JsonObject n = new JsonObject();
                int id = news.keySet().stream().max(Integer::compare).orElse(0) + 1;
                n.addProperty("ID", id);
                n.addProperty("AppID", 2);
                n.addProperty("Title", s(q, "title"));
                n.addProperty("Description", s(q, "description"));
                n.addProperty("BroadcastDate", now());
                n.addProperty("IsSent", true);
                n.addProperty("Photo", q.containsKey("photo") ? q.get("photo") : "news/" + id + ".png");
                n.addProperty("CreateDate", now());
                news.put(id, n);
                out.addProperty("ID", id);
                out.add("Item", n);
                return out;
            }
            case "endSession": {
                int before = sessions.size();
                sessions.values().removeIf(id -> id == i(q, "driverID"));
                out.addProperty("Removed", before - sessions.size());
                return out;
            }
            case "otp": {
                String to = s(q, "to").trim();
                String target = to.contains("@") ? to.toLowerCase() : phoneTarget(to);
                if (!lastOtp.containsKey(target)) return fail("FAIL", "No OTP was sent to " + target);
                out.addProperty("Target", target);
                out.addProperty("OTP", lastOtp.get(target));
                return out;
            }
            case "trip":
                if (t == null) return fail("FAIL", "Trip not found");
                out.add("Item", tripView(t));
                out.add("Route", routes.getOrDefault(num(t, "ID"), new JsonArray()));
                out.add("Bids", bids.getOrDefault(num(t, "ID"), new JsonArray()));
                return out;
            case "car": {
                JsonObject car = cars.get(i(q, "carID"));
                if (car == null) return fail("FAIL", "Car not found");
                out.add("Item", carView(car));
                return out;
            }
            case "driver": {
                JsonObject d = drivers.get(i(q, "driverID"));
                if (d == null) return fail("FAIL", "Driver not found");
                out.add("Item", d);
                sessions.forEach((token, id) -> {
                    if (id == num(d, "ID")) out.addProperty("Token", token);
                });
                return out;
            }
            case "pushes":
            case "tracking":
            case "onAppTime":
                out.add("Items", records.getOrDefault(name, new JsonArray()));
                return out;
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- state rules

    /** Gives the trip to the car and its driver: an open trip becomes assigned, an advance booking becomes booked. */
    private void assign(JsonObject t, JsonObject car) {
        t.addProperty("CarID", num(car, "ID"));
        t.addProperty("DriverID", num(car, "CurrentDriverID"));
        if (num(t, "Status") == 1) t.addProperty("Status", 2);
        if (num(t, "Status") == 9) t.addProperty("Status", 10);
        t.addProperty("AssignDate", now());
    }

    /** Fills pickup and drop-off from the seed's places and the estimate from the car type's fares. */
    private void placeTrip(JsonObject t, int from, int to) {
        JsonObject a = places.get(from).getAsJsonObject(), b = places.get(to).getAsJsonObject();
        t.remove("From");
        t.remove("To");
        t.addProperty("PickupLocationName", str(a, "Name"));
        t.addProperty("PickupLocation", str(a, "Address"));
        t.addProperty("PickupLocationLat", dbl(a, "Lat"));
        t.addProperty("PickupLocationLng", dbl(a, "Lng"));
        t.addProperty("DropOffLocationName", str(b, "Name"));
        t.addProperty("DropOffLocation", str(b, "Address"));
        t.addProperty("DropOffLocationLat", dbl(b, "Lat"));
        t.addProperty("DropOffLocationLng", dbl(b, "Lng"));
        JsonObject area = areaAt(dbl(a, "Lat"), dbl(a, "Lng"));
        t.addProperty("AreaID", area == null ? 0 : num(area, "ID"));
        double km = round2(haversine(dbl(a, "Lat"), dbl(a, "Lng"), dbl(b, "Lat"), dbl(b, "Lng")));
        JsonObject type = carTypes.get(num(t, "CarTypeID"));
        int fare = Math.max(num(type, "MinimumFare"), (int) Math.round(num(type, "BaseFare") + num(type, "FareRate") * km));
        t.addProperty("EstimatedDistance", km);
        t.addProperty("EstimatedFare", fare);
        t.addProperty("LowerEstimatedFare", (int) Math.round(fare * 0.8));
        t.addProperty("UpperEstimatedFare", (int) Math.round(fare * 1.2));
        t.addProperty("MinimumFare", num(type, "MinimumFare"));
    }

    private JsonObject routePoint(int tripId, double lat, double lng, String date) {
        JsonObject p = new JsonObject();
        p.addProperty("ID", nextRoutePointId++);
        p.addProperty("TripID", tripId);
        p.addProperty("Lat", lat);
        p.addProperty("Lng", lng);
        p.addProperty("CreateDate", date);
        return p;
    }

    /** Stores the driven route; the actual distance is the sum of its legs. */
    private void setRoute(JsonObject t, JsonArray route) {
        double km = 0;
        for (int i = 1; i < route.size(); i++) {
            JsonObject a = route.get(i - 1).getAsJsonObject(), b = route.get(i).getAsJsonObject();
            km += haversine(dbl(a, "Lat"), dbl(a, "Lng"), dbl(b, "Lat"), dbl(b, "Lng"));
        }
        routes.put(num(t, "ID"), route);
        t.addProperty("ActualDistance", round2(km));
        t.addProperty("Distance", round2(km));
        if (route.size() > 0) {
            JsonObject last = route.get(route.size() - 1).getAsJsonObject();
            t.addProperty("ActualDropOffLocationLat", dbl(last, "Lat"));
            t.addProperty("ActualDropOffLocationLng", dbl(last, "Lng"));
        }
    }

    /** Stores the fares; the total is their sum less the discount. QR-paid trips (not cash -1 or card 2) get a payment text. */
    private void setFares(JsonObject t, int actual, int service, int toll, int other) {
        int total = Math.max(0, actual + service + toll + other - num(t, "Discount"));
        t.addProperty("ActualFare", actual);
        t.addProperty("ServiceFee", service);
        t.addProperty("TollwayFee", toll);
        t.addProperty("OtherFare", other);
        t.addProperty("SurchargeFee", service);
        t.addProperty("TotalAmount", total);
        int payment = num(t, "PaymentType");
        if (payment != -1 && payment != 2) {
            JsonObject d = drivers.get(num(t, "DriverID"));
            t.addProperty("QRCode", "PROMPTPAY|" + (d == null ? "" : str(d, "PromptPayCode")) + "|" + total + ".00|TRIP" + num(t, "ID"));
        }
    }

    private JsonObject areaAt(double lat, double lng) {
        return areas.values().stream().filter(a -> Math.min(dbl(a, "LeftTopLat"), dbl(a, "RightBottomLat")) <= lat
                && lat <= Math.max(dbl(a, "LeftTopLat"), dbl(a, "RightBottomLat"))
                && Math.min(dbl(a, "LeftTopLng"), dbl(a, "RightBottomLng")) <= lng
                && lng <= Math.max(dbl(a, "LeftTopLng"), dbl(a, "RightBottomLng"))).findFirst().orElse(null);
    }

    private JsonObject carOf(int driverId) {
        return cars.values().stream().filter(c -> num(c, "CurrentDriverID") == driverId && driverId != 0).findFirst().orElse(null);
    }

    private List<JsonObject> newsOf(int appId) {
        return news.values().stream().filter(n -> num(n, "AppID") == appId)
                .sorted(Comparator.comparing((JsonObject n) -> num(n, "ID")).reversed()).collect(Collectors.toList());
    }

    private JsonObject record(String kind, JsonObject body) {
        JsonObject r = body.deepCopy();
        r.addProperty("ReceivedDate", now());
        records.computeIfAbsent(kind, k -> new JsonArray()).add(r);
        return ok();
    }

    // ---------------------------------------------------------------- response shapes

    private JsonObject userModel(JsonObject d) {
        JsonObject item = d.deepCopy();
        item.remove("Password");
        JsonObject car = carOf(num(d, "ID"));
        item.addProperty("CarID", car == null ? 0 : num(car, "ID"));
        JsonObject out = ok();
        out.addProperty("PrefixURL", imageUrl);
        out.add("Item", item);
        return out;
    }

    private JsonObject carView(JsonObject c) {
        JsonObject v = c.deepCopy();
        JsonObject type = carTypes.get(num(c, "CarTypeID"));
        if (type != null) v.addProperty("CarTypeName", str(type, "CarTypeName"));
        v.addProperty("StatusName", num(c, "Status") == 2 ? "Online" : "Offline");
        return v;
    }

    private JsonObject carModel(JsonObject c) {
        JsonObject out = ok();
        out.add("Item", carView(c));
        out.add("Data", carView(c));
        out.addProperty("PrefixURL", imageUrl);
        return out;
    }

    /** The stored trip plus the passenger's, driver's, car's and area's details the app shows. */
    private JsonObject tripView(JsonObject t) {
        JsonObject v = t.deepCopy();
        JsonObject u = users.get(num(t, "UserID"));
        if (u != null) {
            v.addProperty("UserName", str(u, "Name"));
            v.addProperty("UserPhone", str(u, "Phone"));
            v.addProperty("UserPhoto", str(u, "Photo"));
            v.addProperty("UserAvgScore", dbl(u, "AvgScore"));
            v.addProperty("UserCountryID", num(u, "CountryID"));
            JsonObject country = countries.get(num(u, "CountryID"));
            if (country != null) v.addProperty("UserCountryName", str(country, "ShortName"));
        }
        JsonObject d = drivers.get(num(t, "DriverID"));
        if (d != null) {
            v.addProperty("DriverName", str(d, "Name"));
            v.addProperty("DriverPhone", "0" + str(d, "PhoneNo"));
            v.addProperty("DriverPhoto", str(d, "ProfilePhoto"));
            v.addProperty("DriverAvgScore", dbl(d, "DisplayScore"));
        }
        JsonObject car = cars.get(num(t, "CarID"));
        if (car != null) {
            v.addProperty("CarBrand", str(car, "Brand"));
            v.addProperty("CarModel", str(car, "Model"));
            v.addProperty("CarPlateNo", str(car, "PlatePrefix") + " " + str(car, "PlateNumber") + " " + str(car, "PlateProvince"));
            v.addProperty("CarPhoto", str(car, "Photo1"));
            v.addProperty("CarLat", dbl(car, "LastLocationLat"));
            v.addProperty("CarLng", dbl(car, "LastLocationLng"));
        }
        JsonObject type = carTypes.get(num(t, "CarTypeID"));
        if (type != null) v.addProperty("CarTypeName", str(type, "CarTypeName"));
        JsonObject area = areas.get(num(t, "AreaID"));
        if (area != null) v.addProperty("SupportPhoneNo", str(area, "DriverSupportPhoneNo"));
        return v;
    }

    private JsonObject tripModel(JsonObject t) {
        JsonObject out = prefixed(ok());
        out.add("Item", tripView(t));
        out.add("Data", tripView(t));
        return out;
    }

    private JsonObject listModel(List<JsonObject> list) {
        JsonObject out = prefixed(ok());
        JsonArray items = new JsonArray();
        list.forEach(t -> items.add(tripView(t)));
        out.addProperty("ItemCount", items.size());
        out.add("Items", items);
        return out;
    }

    private JsonObject prefixed(JsonObject out) {
        for (String f : new String[]{"PrefixURL", "PrefixDriverURL", "PrefixCarURL", "PrefixUserURL"}) out.addProperty(f, imageUrl);
        return out;
    }

    private JsonObject newsModel(JsonObject n) {
        JsonObject out = ok();
        out.add("Item", n);
        out.addProperty("PrefixURL", imageUrl);
        return out;
    }

    private static JsonArray page(List<JsonObject> list, int pageIndex) {
        JsonArray items = new JsonArray();
        int from = (Math.max(pageIndex, 1) - 1) * PAGE_SIZE;
        for (int i = from; i < Math.min(list.size(), from + PAGE_SIZE); i++) items.add(list.get(i));
        return items;
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("Status", "OK");
        return o;
    }

    private static JsonObject fail(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", status);
        o.addProperty("Message", message);
        return o;
    }

    // ---------------------------------------------------------------- small helpers

    private static String now() {
        return DATE.format(LocalDateTime.now(ZoneOffset.UTC));
    }

    /** Phone as the 9-digit national number without its leading 0 or country code 66. */
    private static String nationalPhone(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        if (digits.startsWith("66") && digits.length() == 11) return digits.substring(2);
        return digits.startsWith("0") ? digits.substring(1) : digits;
    }

    /** Where an SMS goes, written as a Thai number is dialled at home: 0812345678. */
    private static String phoneTarget(String phone) {
        return "0" + nationalPhone(phone);
    }

    private static String plate(JsonObject o) {
        return (str(o, "PlatePrefix") + str(o, "PlateNumber") + "|" + str(o, "PlateProvince")).replaceAll("\\s", "");
    }

    private static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static int num(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
    }

    private static double dbl(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0;
    }

    private static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static String s(Map<String, String> q, String k) {
        return q.getOrDefault(k, "");
    }

    private static int i(Map<String, String> q, String k) {
        String v = q.get(k);
        return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }

    private static double d(Map<String, String> q, String k) {
        String v = q.get(k);
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    /** Query parameters by case-insensitive name (the app writes tripId and tripID, driverId and driverID). */
    private static Map<String, String> query(String raw) {
        Map<String, String> q = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** A 64 x 64 PNG of one RGB colour: signature, IHDR, one zlib IDAT of unfiltered rows, IEND. */
    private static byte[] png(int rgb) throws IOException {
        int size = 64;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < size; y++) {
                z.write(0);
                for (int x = 0; x < size; x++) {
                    z.write(rgb >> 16);
                    z.write(rgb >> 8);
                    z.write(rgb);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(int32(data.length));
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(int32((int) crc.getValue()));
    }

    private static byte[] int32(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }
}
