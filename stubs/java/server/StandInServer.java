/*
 * Stand-in for the game's server (game-server.example:8080) and the platform's server
 * (sdk.example), on this machine, with the JDK's HTTP server. The code's fixed hosts reach
 * it through http.proxyHost/http.proxyPort; the request's own path tells the two apart.
 * /BaiduGetDealseq answers a new order serial made from the uid and a counter; the
 * platform's paths answer from stubs/server-data.json; an unknown path answers 404.
 * Every request is kept in received.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class StandInServer {
	public record Received(String path, String contentType, String type, String body) {
	}

	public final List<Received> received = new CopyOnWriteArrayList<>();
	public final Map<String, String> answers = new HashMap<>();
	private final HttpServer http;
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
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		received.add(new Received(path, exchange.getRequestHeaders().getFirst("Content-Type"),
				exchange.getRequestHeaders().getFirst("type"), body));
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
