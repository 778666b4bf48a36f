// Stand-in for the pritatix server (not rebuilt here): on 127.0.0.1 and the port of the SDK's
// serverUrl, it verifies logins at <path>/login and hands out order numbers at <path>/order.
// Both take and answer JSON; code 0 is success, any other code comes with a msg.
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class PritatixServer {
	private static HttpServer server;

	/** Starts the server for serverUrl, once in a process. */
	public static synchronized void start(String serverUrl) throws IOException {
		if (server != null) {
			return;
		}
		URL url = new URL(serverUrl);
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", url.getPort()), 0);
		server.createContext(url.getPath() + "/login", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				JSONObject request = read(exchange);
				String userId = request.optString("userId"), token = request.optString("token");
				answer(exchange, userId.isEmpty() || token.isEmpty() ? fail(1, "登录验证失败") : ok("userId", userId));
			}
		});
		server.createContext(url.getPath() + "/order", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				long amount;
				try {
					amount = Long.parseLong(read(exchange).optString("amount"));
				} catch (NumberFormatException e) {
					amount = 0;
				}
				answer(exchange, amount > 0 ? ok("orderNo", UUID.randomUUID().toString()) : fail(2, "金额须为正整数"));
			}
		});
		server.start();
	}

	private static JSONObject read(HttpExchange exchange) throws IOException {
		try {
			return new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
		} catch (JSONException e) {
			return new JSONObject();
		}
	}

	private static Map<String, Object> ok(String key, String value) {
		Map<String, Object> fields = new HashMap<>();
		fields.put("code", 0);
		fields.put(key, value);
		return fields;
	}

	private static Map<String, Object> fail(int code, String msg) {
		Map<String, Object> fields = new HashMap<>();
		fields.put("code", code);
		fields.put("msg", msg);
		return fields;
	}

	private static void answer(HttpExchange exchange, Map<String, Object> fields) throws IOException {
		byte[] body = new JSONObject(fields).toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
