package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;

/**
 * The stand-in for the app's servers: one HTTP server (com.sun.net.httpserver) for the SOAP
 * services (POST /axis2/services/SERVICE, a SOAP 1.2 envelope whose body element is the method
 * and whose args0 child is JSON text; answered as METHODResponse/return holding JSON text, the form
 * data/request/SoapResponseConverter reads) and the JSON services (ServiceManager.createGsonService),
 * plus the trade and market MQTT brokers (moquette, in-process). The app reaches it through
 * src/main/res/values/hosts.xml, whose ports must match the ones below.
 *
 * Adding an area's calls: write stubserver.AREAHandlers (the name must end in "Handlers")
 * implementing {@link Area}, with a public no-argument constructor; StandIn finds it at start.
 * In register(), add SOAP handlers with registry.soap(service, method, call -> answer) and JSON ones
 * with registry.json("POST", "/path/{param}", call -> answer). Answer from the shared
 * {@link State} (or the area's own tables in it): what one call stores, another returns. An answer
 * is sent as JSON (a String as is, a byte[] as a PNG picture); null gives an empty (nil) SOAP
 * return; an exception gives a SOAP fault / HTTP 500. Handlers sharing one key are tried in turn;
 * {@link Registry#NEXT} passes on (a JSON call that none answers gets a 404).
 *
 * Start: tests call {@link #startOnce()} (once per JVM); standalone: main() (e.g.
 * mvn -q -o test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubserver.StandIn).
 * If a port is taken (another JVM's stand-in), the start waits for it to be freed.
 */
public final class StandIn {
    public static final String HOST = "127.0.0.1";
    public static final int HTTP_PORT = 18080;
    public static final int TRADE_BROKER_PORT = 18673;
    public static final int MARKET_BROKER_PORT = 18672;

    private static final String SOAP_ENV = "http://www.w3.org/2003/05/soap-envelope";
    private static final long PORT_WAIT_MILLIS = 300_000;

    private static StandIn instance;

    public final State state = new State();
    public final Registry registry = new Registry();
    private final Gson gson = new Gson();
    private HttpServer http;
    private Server tradeBroker;
    private Server marketBroker;

    private StandIn() {
    }

    /** Starts the server and both brokers on the first call; later calls return the same one. */
    public static synchronized StandIn startOnce() {
        if (instance == null) {
            StandIn standIn = new StandIn();
            try {
                standIn.start();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server failed to start", e);
            }
            instance = standIn;
        }
        return instance;
    }

    public static void main(String[] args) throws InterruptedException {
        startOnce();
        System.out.println("stand-in server: http://" + HOST + ":" + HTTP_PORT + ", trade broker tcp://" + HOST + ":"
                + TRADE_BROKER_PORT + ", market broker tcp://" + HOST + ":" + MARKET_BROKER_PORT);
        Thread.currentThread().join();
    }

    private void start() throws IOException {
        Map<String, String> trade = new HashMap<>();
        trade.put("ws", "http://" + HOST + ":" + HTTP_PORT + "/axis2/services/SimTrade");
        trade.put("phonemqhost", HOST);
        trade.put("phonemqport", String.valueOf(TRADE_BROKER_PORT));
        state.addresses.put("4", trade);
        Map<String, String> market = new HashMap<>();
        market.put("ws", "http://" + HOST + ":" + HTTP_PORT + "/axis2/services/StrategyEngine");
        market.put("phonemqhost", HOST);
        market.put("phonemqport", String.valueOf(MARKET_BROKER_PORT));
        state.addresses.put("2", market);

        for (Class<?> area : findAreas()) {
            try {
                ((Area) area.getDeclaredConstructor().newInstance()).register(registry, state);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot register " + area.getName(), e);
            }
        }

        long deadline = System.currentTimeMillis() + PORT_WAIT_MILLIS;
        while (http == null) {
            try {
                http = HttpServer.create(new InetSocketAddress(HOST, HTTP_PORT), 0);
            } catch (BindException e) {
                waitForPort(HTTP_PORT, deadline);
            }
        }
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        tradeBroker = startBroker(TRADE_BROKER_PORT, deadline);
        marketBroker = startBroker(MARKET_BROKER_PORT, deadline);
    }

    /** Publishes a message on the market broker, as the market data feed does. */
    public void publishMarket(String topic, byte[] payload) {
        publish(marketBroker, topic, payload);
    }

    /** Publishes a message on the trade broker, as the trade server does. */
    public void publishTrade(String topic, byte[] payload) {
        publish(tradeBroker, topic, payload);
    }

    private static void publish(Server broker, String topic, byte[] payload) {
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).qos(MqttQoS.AT_MOST_ONCE)
                .retained(false).payload(Unpooled.wrappedBuffer(payload)).build(), "stand-in");
    }

    private static Server startBroker(int port, long deadline) throws IOException {
        while (!portFree(port)) {
            waitForPort(port, deadline);
        }
        Properties props = new Properties();
        props.setProperty("host", HOST);
        props.setProperty("port", String.valueOf(port));
        props.setProperty("websocket_port", "disabled");
        props.setProperty("allow_anonymous", "true");
        props.setProperty("persistence_enabled", "false");
        props.setProperty("immediate_buffer_flush", "true");
        props.setProperty("data_path", Files.createTempDirectory("stand-in-broker").toString());
        Server broker = new Server();
        broker.startServer(new MemoryConfig(props));
        return broker;
    }

    private static boolean portFree(int port) {
        try (ServerSocket socket = new ServerSocket()) {
            socket.bind(new InetSocketAddress(HOST, port));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void waitForPort(int port, long deadline) throws IOException {
        if (System.currentTimeMillis() > deadline) {
            throw new BindException("port " + port + " stays in use");
        }
        System.err.println("stand-in: port " + port + " in use (another stand-in?), waiting");
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    /** The classes stubserver.*Handlers next to this one (a class directory or a jar). */
    private static List<Class<?>> findAreas() throws IOException {
        List<String> names = new ArrayList<>();
        URL url = StandIn.class.getResource("StandIn.class");
        if ("jar".equals(url.getProtocol())) {
            JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
            for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                String name = e.nextElement().getName();
                if (name.matches("stubserver/\\w+Handlers\\.class")) {
                    names.add(name.substring("stubserver/".length()));
                }
            }
        } else {
            File[] files = new File(url.getPath()).getParentFile().listFiles();
            for (File file : files != null ? files : new File[0]) {
                if (file.getName().matches("\\w+Handlers\\.class")) {
                    names.add(file.getName());
                }
            }
        }
        Collections.sort(names);
        List<Class<?>> areas = new ArrayList<>();
        for (String name : names) {
            try {
                Class<?> c = Class.forName("stubserver." + name.substring(0, name.length() - ".class".length()));
                if (Area.class.isAssignableFrom(c)) areas.add(c);
            } catch (ClassNotFoundException e) {
                throw new IOException(e);
            }
        }
        return areas;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = readAll(exchange.getRequestBody());
            if (path.startsWith("/axis2/services/") && "POST".equals(exchange.getRequestMethod())) {
                handleSoap(exchange, path.substring("/axis2/services/".length()), body);
            } else {
                handleJson(exchange, path, body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private void handleSoap(HttpExchange exchange, String service, byte[] body) throws Exception {
        SoapCall call = readSoapCall(service, body);
        String fault = "no handler for " + service + " " + call.method;
        for (Registry.Soap handler : registry.soapHandlers(service, call.method)) {
            Object answer;
            try {
                answer = handler.handle(call);
            } catch (Exception e) {
                e.printStackTrace();
                fault = String.valueOf(e);
                break;
            }
            if (answer == Registry.NEXT) continue;
            String text = answer == null ? null : answer instanceof String ? (String) answer : gson.toJson(answer);
            send(exchange, 200, "application/soap+xml; charset=utf-8", soapResponse(call, text));
            return;
        }
        System.err.println("stand-in: SOAP fault: " + fault + " args0=" + call.args0);
        send(exchange, 500, "application/soap+xml; charset=utf-8", soapFault(fault));
    }

    private void handleJson(HttpExchange exchange, String path, byte[] body) throws Exception {
        HttpCall call = new HttpCall(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                exchange.getRequestHeaders().getFirst("Content-Type"), body);
        for (Registry.Json handler : registry.jsonHandlers(call)) {
            Object answer = handler.handle(call);
            if (answer == Registry.NEXT) continue;
            if (answer instanceof byte[]) {
                send(exchange, 200, "image/png", (byte[]) answer);
                return;
            }
            send(exchange, 200, "application/json; charset=utf-8",
                    answer instanceof String ? (String) answer : gson.toJson(answer));
            return;
        }
        System.err.println("stand-in: no handler for " + call.method + " " + path);
        send(exchange, 404, "application/json; charset=utf-8", "{\"error\":\"no handler\"}");
    }

    /** Reads the method (the Body's first element) and its args0 child from a SOAP 1.2 request. */
    private static SoapCall readSoapCall(String service, byte[] body) throws Exception {
        XmlPullParser parser = new KXmlParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new StringReader(new String(body, StandardCharsets.UTF_8)));
        while (!(parser.next() == XmlPullParser.START_TAG && SOAP_ENV.equals(parser.getNamespace())
                && "Body".equals(parser.getName()))) {
            if (parser.getEventType() == XmlPullParser.END_DOCUMENT) throw new IOException("no SOAP Body");
        }
        parser.nextTag();
        String namespace = parser.getNamespace();
        String method = parser.getName();
        String args0 = null;
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            String name = parser.getName();
            String text = parser.nextText();
            if ("args0".equals(name)) args0 = text;
        }
        return new SoapCall(service, namespace, method, args0);
    }

    private static String soapResponse(SoapCall call, String text) {
        String ret = text == null ? "<ns:return xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:nil=\"true\"/>"
                : "<ns:return>" + escape(text) + "</ns:return>";
        return "<?xml version='1.0' encoding='utf-8'?><soapenv:Envelope xmlns:soapenv=\"" + SOAP_ENV + "\"><soapenv:Body>"
                + "<ns:" + call.method + "Response xmlns:ns=\"" + escape(call.namespace) + "\">" + ret
                + "</ns:" + call.method + "Response></soapenv:Body></soapenv:Envelope>";
    }

    private static String soapFault(String reason) {
        return "<?xml version='1.0' encoding='utf-8'?><soapenv:Envelope xmlns:soapenv=\"" + SOAP_ENV + "\"><soapenv:Body>"
                + "<soapenv:Fault><soapenv:Code><soapenv:Value>soapenv:Receiver</soapenv:Value></soapenv:Code>"
                + "<soapenv:Reason><soapenv:Text xml:lang=\"en-US\">" + escape(reason) + "</soapenv:Text></soapenv:Reason>"
                + "</soapenv:Fault></soapenv:Body></soapenv:Envelope>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange exchange, int status, String contentType, String text) throws IOException {
        send(exchange, status, contentType, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
