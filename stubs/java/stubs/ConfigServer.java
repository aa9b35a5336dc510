/*
 * Stand-in for the config and search server at https://config.example/tool/zgjm/, which cannot be
 * reached from here. The tests and the README's start example use it. It serves
 * stubs/data/Config.json and searches stubs/data/entries.json over HTTPS on 127.0.0.1:443, with a
 * certificate for config.example issued by a stand-in authority that the build makes in target/stubs.
 * The build, not this class, points config.example at 127.0.0.1 and has the tests trust that authority.
 */
package stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

public final class ConfigServer {
    /** Data folder, relative to the working directory (the Maven project root). */
    public static final String DATA_DIR = "stubs/data";
    private static final char[] PASSWORD = "standin".toCharArray();
    private static ConfigServer running;

    private final MockWebServer server = new MockWebServer();

    /** Starts the server on 127.0.0.1:443, or returns the one already running. */
    public static ConfigServer start() throws IOException {
        return start(issue("config.example"));
    }

    /** A certificate for the given host, issued by the authority that the tests trust. */
    public static HeldCertificate issue(String host) throws IOException {
        try (InputStream in = Files.newInputStream(Paths.get("target/stubs/ca.p12"))) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, PASSWORD);
            X509Certificate ca = (X509Certificate) store.getCertificate("ca");
            HeldCertificate authority = new HeldCertificate(new KeyPair(ca.getPublicKey(), (PrivateKey) store.getKey("ca", PASSWORD)), ca);
            return new HeldCertificate.Builder().signedBy(authority).addSubjectAlternativeName(host).build();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Starts the server with the given certificate, or returns the one already running. */
    public static synchronized ConfigServer start(HeldCertificate cert) throws IOException {
        if (running != null) return running;
        HandshakeCertificates certs = new HandshakeCertificates.Builder().heldCertificate(cert).build();
        ConfigServer s = new ConfigServer();
        s.server.useHttps(certs.sslSocketFactory(), false);
        s.server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) {
                try { return answer(request); }
                catch (IOException e) { return new MockResponse().setResponseCode(500).setBody(e.toString()); }
            }
        });
        s.server.start(InetAddress.getByName("127.0.0.1"), 443);
        running = s;
        return s;
    }

    public void shutdown() throws IOException {
        synchronized (ConfigServer.class) {
            if (running == this) running = null;
        }
        server.shutdown();
    }

    /** A missing keyword counts as "", which every name contains. */
    private static MockResponse answer(RecordedRequest request) throws IOException {
        HttpUrl url = request.getRequestUrl();
        if (!"GET".equals(request.getMethod()) || url == null) return new MockResponse().setResponseCode(404);
        switch (url.encodedPath()) {
            case "/tool/zgjm/Config.json":
                byte[] config = Files.readAllBytes(Paths.get(DATA_DIR, "Config.json"));
                return json(new Buffer().write(config));
            case "/tool/zgjm/search":
                String keyword = url.queryParameter("keyword") == null ? "" : url.queryParameter("keyword");
                String text = new String(Files.readAllBytes(Paths.get(DATA_DIR, "entries.json")), StandardCharsets.UTF_8);
                JSONArray hits = new JSONArray();
                for (Object o : JSON.parseArray(text)) {
                    String name = ((JSONObject) o).getString("name");
                    if (name != null && name.contains(keyword)) hits.add(o);
                }
                return json(new Buffer().writeUtf8(JSON.toJSONString(hits)));
            default:
                return new MockResponse().setResponseCode(404);
        }
    }

    private static MockResponse json(Buffer body) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }

    /** Runs the server by hand from the project root until the process is stopped. */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("ConfigServer listening on https://127.0.0.1:443");
        Thread.currentThread().join();
    }
}
