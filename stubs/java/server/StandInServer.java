/*
 * Stand-in for the game's server (game-server.example:8080) and the platform's server
 * (sdk.example), on this machine, with the JDK's HTTP and HTTPS servers. The code's fixed
 * hosts reach it through http.proxyHost/http.proxyPort, and https.proxyHost/https.proxyPort
 * at tunnelPort(), which answers CONNECT and carries the bytes to the HTTPS side; the
 * request's own path tells the servers apart. The HTTPS side uses a certificate for
 * sdk.example that keytool makes on the first start; clients trust it through tls.
 * /BaiduGetDealseq answers a new order serial made from the uid and a counter; the
 * platform's paths answer from stubs/server-data.json; an unknown path answers 404.
 * Every request is kept in received, marked secure when it came over HTTPS.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONObject;

public class StandInServer {
	public record Received(String path, String contentType, String type, String body, boolean secure) {
	}

	public final List<Received> received = new CopyOnWriteArrayList<>();
	public final Map<String, String> answers = new HashMap<>();
	private static SSLContext sharedTls;
	public final SSLContext tls = sharedTls();
	private final HttpServer http;
	private final HttpsServer https;
	private final ServerSocket tunnel;
	private int orderCounter = 0;

	public StandInServer() throws Exception {
		JSONObject data = new JSONObject(Files.readString(Paths.get("stubs/server-data.json")));
		for (Iterator<String> keys = data.keys(); keys.hasNext();) {
			String path = keys.next();
			answers.put(path, data.get(path).toString());
		}
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", this::handle);
		http.start();
		https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(tls));
		https.createContext("/", this::handle);
		https.start();
		tunnel = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());
		new Thread(this::tunnel).start();
	}

	public int tunnelPort() {
		return tunnel.getLocalPort();
	}

	private static synchronized SSLContext sharedTls() throws Exception {
		if (sharedTls == null) {
			Path store = Files.createTempDirectory("standin").resolve("standin.p12");
			Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
					"-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-validity", "2", "-dname", "CN=sdk.example",
					"-ext", "san=dns:sdk.example", "-keystore", store.toString(), "-storepass", "standin")
					.start();
			if (keytool.waitFor() != 0) {
				throw new IOException("keytool failed");
			}
			KeyStore keys = KeyStore.getInstance("PKCS12");
			try (InputStream in = new FileInputStream(store.toFile())) {
				keys.load(in, "standin".toCharArray());
			}
			KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			keyManagers.init(keys, "standin".toCharArray());
			TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			trustManagers.init(keys);
			sharedTls = SSLContext.getInstance("TLS");
			sharedTls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
		}
		return sharedTls;
	}

	private void tunnel() {
		while (!tunnel.isClosed()) {
			try {
				Socket client = tunnel.accept();
				InputStream in = client.getInputStream();
				for (int matched = 0, c; matched < 4 && (c = in.read()) != -1;) {
					matched = c == "\r\n\r\n".charAt(matched) ? matched + 1 : c == '\r' ? 1 : 0;
				}
				client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
				Socket server = new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort());
				pipe(client, server);
				pipe(server, client);
			} catch (IOException e) {
				// the tunnel was closed by stop()
			}
		}
	}

	private static void pipe(Socket from, Socket to) {
		new Thread(() -> {
			try (from; to) {
				from.getInputStream().transferTo(to.getOutputStream());
			} catch (IOException e) {
				// either side closed
			}
		}).start();
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
		https.stop(0);
		try {
			tunnel.close();
		} catch (IOException e) {
			// already closed
		}
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		received.add(new Received(path, exchange.getRequestHeaders().getFirst("Content-Type"),
				exchange.getRequestHeaders().getFirst("type"), body, exchange instanceof HttpsExchange));
		int status = 200;
		String answer = answers.get(path);
		if ("/BaiduGetDealseq".equals(path)) {
			String uid = form(body).get("BaiDu_UID");
			answer = uid + "-" + (++orderCounter);
		} else if (answer == null) {
			status = 404;
			answer = "no such path: " + path;
		}
		byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static Map<String, String> form(String body) {
		Map<String, String> fields = new HashMap<>();
		for (String pair : body.split("&")) {
			String[] kv = pair.split("=", 2);
			fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
					kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
		return fields;
	}
}
