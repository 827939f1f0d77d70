/*
 * Stand-in for the app's backend server: an HTTPS server on 127.0.0.1:443 that answers NetHelper's
 * form POSTs to /service/app_xhccl_json_2021.asp?action=... (and the brand-2 _sdyt_ path) with JSON
 * {"Root":[{...}]}. It holds a small banner and splash-ad catalogue with a generated PNG per ad and
 * the prices, creates unpaid orders, hands out sign-in guids and records the feedback it accepts.
 * Every licence action refuses. The certificate is the PKCS12 keystore named by the system property
 * test.tls.keystore (password changeit); a hosts file and trust store point the JVM here.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendServer {

    private static final String YEAR_PRICE = "98";
    private static final String LIFETIME_PRICE = "198";
    private static final String NOTIFY_URL = "https://sys.app-service.example/service/alipay_notify.asp";

    /** id, title, url, images (the image name the app caches it under), colour */
    private static final String[][] BANNERS = {
            {"1", "远程桌面连接指南", "https://sys.app-service.example/help/rdp.html", "banner_1", "3F7FBF"},
            {"2", "IPMI远程开关机", "https://sys.app-service.example/help/ipmi.html", "banner_2", "4C9A52"},
    };
    /** id, title, url, Cover_Image, colour */
    private static final String[] SPLASH =
            {"1", "新版上线", "https://sys.app-service.example/news.html", "splash_1", "E8EEF4"};

    /**
     * Robolectric loads this class once per sandbox, so the records live in the system properties:
     * every copy of the class then sees the one server of this JVM and its records.
     */
    private static final String RECORDS = "stubserver.BackendServer.records";

    /** "num/id" -> PNG; num 0 is the splash ad, 1 a banner */
    private static final Map<String, byte[]> IMAGES = new HashMap<>();
    private static int orderCount;

    private BackendServer() {
    }

    public static synchronized void start() {
        Map<String, List<Map<String, String>>> records = new HashMap<>();
        records.put("orders", Collections.synchronizedList(new ArrayList<>()));
        records.put("feedbacks", Collections.synchronizedList(new ArrayList<>()));
        if (System.getProperties().putIfAbsent(RECORDS, records) != null) {
            return;
        }
        try {
            char[] password = "changeit".toCharArray();
            KeyStore keyStore = KeyStore.getInstance("PKCS12", "SUN");
            try (InputStream in = new FileInputStream(System.getProperty("test.tls.keystore"))) {
                keyStore.load(in, password);
            }
            // Conscrypt's TLS: under Robolectric Conscrypt is the first provider, and the JDK's own
            // TLS then fails to start (its EC group table is built with Conscrypt's EC parameters).
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(keyStore, password);
            SSLContext ssl = SSLContext.getInstance("TLS", "Conscrypt");
            ssl.init(kmf.getKeyManagers(), null, null);

            for (String[] b : BANNERS) {
                IMAGES.put("1/" + b[0], png(320, 120, b[4]));
            }
            IMAGES.put("0/" + SPLASH[0], png(360, 640, SPLASH[4]));

            HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.createContext("/service/app_xhccl_json_2021.asp", BackendServer::handle);
            server.createContext("/service/app_xhccl_sdyt_json_2021.asp", BackendServer::handle);
            // The server's dispatcher thread (which also runs the handler) takes the daemon flag of
            // the thread that starts it.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
        } catch (Exception e) {
            System.getProperties().remove(RECORDS);
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    /** The feedback accepted so far: the form fields (type, class_, content, lxfs, device, version). */
    public static List<Map<String, String>> feedbacks() {
        return copy("feedbacks");
    }

    /**
     * The orders created so far: the form fields plus action, Orderid, Notify_Url, money_ and
     * state ("unpaid").
     */
    public static List<Map<String, String>> orders() {
        return copy("orders");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, String>> records(String name) {
        Object records = System.getProperties().get(RECORDS);
        return records == null ? null : ((Map<String, List<Map<String, String>>>) records).get(name);
    }

    private static List<Map<String, String>> copy(String name) {
        List<Map<String, String>> list = records(name);
        if (list == null) {
            return Collections.emptyList();
        }
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String action = form(exchange.getRequestURI().getRawQuery(), false).getOrDefault("action", "");
            Map<String, String> p = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), true);
            if (action.equals("Get_RDP_Banner_Img")) {
                byte[] png = IMAGES.get(p.get("num") + "/" + p.get("id"));
                if (png == null) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    send(exchange, "image/png", png);
                }
                return;
            }
            String root = answer(action, p);
            send(exchange, "application/json; charset=utf-8", ("{\"Root\":[" + root + "]}").getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** The objects of the reply's Root array, joined by commas ("" for an empty Root). */
    private static String answer(String action, Map<String, String> p) {
        switch (action) {
            case "Get_RDP_Banner_Down_Wz": {
                List<String> list = new ArrayList<>();
                for (String[] b : BANNERS) {
                    list.add(obj("id", b[0], "title", b[1], "url", b[2], "images", b[3]));
                }
                return String.join(",", list);
            }
            case "Get_RDP_Banner":
                return obj("id", SPLASH[0], "title", SPLASH[1], "url", SPLASH[2], "Cover_Image", SPLASH[3]);
            case "Get_RDP_Money":
                return obj("year", YEAR_PRICE, "hundred", LIFETIME_PRICE);
            case "Add_RDP_Order": {
                // type_ 1 is the yearly edition, 2 the lifetime one
                String type = p.get("type_");
                String money = "1".equals(type) ? YEAR_PRICE : "2".equals(type) ? LIFETIME_PRICE : null;
                return order(action, p, money, "truename", "mobile", "machinecode", "type_");
            }
            case "Add_SJ_RDP_Order": {
                // upgrade from yearly to lifetime (sjtype 2): the difference of the two prices
                String money = "2".equals(p.get("sjtype"))
                        ? new BigDecimal(LIFETIME_PRICE).subtract(new BigDecimal(YEAR_PRICE)).toPlainString() : null;
                return order(action, p, money, "truename", "mobile", "machinecode", "old_authorization_code", "sjtype");
            }
            case "Add_XF_RDP_Order": {
                // renewal: the yearly price times the years asked
                String years = p.getOrDefault("years", "");
                String money = years.matches("[1-9][0-9]?")
                        ? new BigDecimal(YEAR_PRICE).multiply(new BigDecimal(years)).toPlainString() : null;
                return order(action, p, money, "truename", "mobile", "machinecode", "old_authorization_code", "years");
            }
            case "Send_Mobile_Code":
                if (!p.getOrDefault("mobile", "").matches("[0-9]{11}")) {
                    return error("手机号格式不正确");
                }
                return obj("code", UUID.randomUUID().toString());
            case "Add_RDP_feedback":
                if (p.getOrDefault("content", "").trim().isEmpty()) {
                    return error("反馈内容不能为空");
                }
                if (p.getOrDefault("lxfs", "").trim().isEmpty()) {
                    return error("联系方式不能为空");
                }
                records("feedbacks").add(Collections.unmodifiableMap(new LinkedHashMap<>(p)));
                return obj("Success", "提交成功");
            // Licence actions: this server issues no authorization code and knows no activation.
            case "Get_RDP_Authorization_Code": {
                String orderno = p.getOrDefault("orderno", "");
                for (Map<String, String> o : copy("orders")) {
                    if (o.get("Orderid").equals(orderno)) {
                        return error("订单未支付");
                    }
                }
                return error("订单不存在");
            }
            case "Get_RDP_date_bymachinecode":
                return error("激活码无效");
            case "Get_RDP_Authorization_Code_bymachinecode":
            case "Get_User_authorization_code_list":
                return "";
            case "Update_User_authorization_code":
                return error("没有可转移的授权");
            default:
                return error("未知的操作");
        }
    }

    private static synchronized String order(String action, Map<String, String> p, String money, String... required) {
        for (String key : required) {
            if (p.getOrDefault(key, "").isEmpty()) {
                return error("缺少参数:" + key);
            }
        }
        if (money == null) {
            return error("订单参数无效");
        }
        String orderid = String.format("RDP%1$tY%1$tm%1$td%1$tH%1$tM%1$tS%2$04d", new Date(), ++orderCount);
        Map<String, String> o = new LinkedHashMap<>(p);
        o.put("action", action);
        o.put("Orderid", orderid);
        o.put("Notify_Url", NOTIFY_URL);
        o.put("money_", money);
        o.put("state", "unpaid");
        records("orders").add(Collections.unmodifiableMap(o));
        return obj("Orderid", orderid, "Notify_Url", NOTIFY_URL, "money_", money);
    }

    /**
     * Parses a form body or query string. NetHelper URL-encodes each value once before the form
     * encoding adds its own, so body values are decoded twice (the image calls skip the first
     * encoding; their plain values survive a second decoding unchanged).
     */
    private static Map<String, String> form(String s, boolean twice) {
        Map<String, String> map = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return map;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String key = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String value = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            if (twice) {
                try {
                    value = URLDecoder.decode(value, StandardCharsets.UTF_8);
                } catch (IllegalArgumentException e) {
                    // a plain value holding a stray '%': keep it as it came
                }
            }
            map.put(key, value);
        }
        return map;
    }

    private static String error(String message) {
        return obj("Error", message);
    }

    private static String obj(String... keysAndValues) {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            sb.append(i == 0 ? "" : ",").append(quote(keysAndValues[i])).append(':').append(quote(keysAndValues[i + 1]));
        }
        return sb.append('}').toString();
    }

    /** The values are the server's own texts, ids and numbers: only quotes and backslashes need escaping. */
    private static String quote(String s) {
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
    }

    private static byte[] png(int width, int height, String rgb) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, Integer.parseInt(rgb, 16));
        image.setRGB(0, 0, width, height, pixels, 0, width);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
