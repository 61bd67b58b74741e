/*
 * Stand-in for the platform server, for tests and examples: a JDK HttpServer on 127.0.0.1 answering
 * the gateway's and blend's paths from each request. Pay orders are opened and never paid.
 */
package com.dordavex.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class PlatformServer implements HttpHandler {
	private static final Map<String, String> FIELDS = new HashMap<String, String>();
	static {
		FIELDS.put("Api/Fusion/Login_V2", "appkey uid token");
		FIELDS.put("Api/Fusion/Pay_V2", "appkey billNo amount");
		FIELDS.put("Api/Fusion/notice", "token");
		FIELDS.put("init", "appid");
		FIELDS.put("user/detail", "token uid userName nickName configId");
		FIELDS.put("user/login", "account password");
		FIELDS.put("item/list", "token");
		FIELDS.put("user/password", "token oldPassword newPassword");
		FIELDS.put("user/list", "token key");
		FIELDS.put("user/info", "token");
		FIELDS.put("user/phone/login", "phone code");
		FIELDS.put("user/nickname", "token nickName");
		FIELDS.put("user/register", "account password");
		FIELDS.put("user/phone/register", "phone code");
		FIELDS.put("user/quick", "");
		FIELDS.put("user/phone/code", "phone");
		FIELDS.put("user/phone/bind", "token phone code");
		FIELDS.put("user/realname", "token name idNumber");
	}

	/** "METHOD path" of every request, in order. */
	public final List<String> requests = new CopyOnWriteArrayList<String>();
	/** When set, Login_V2 asks for a verify of this type at verifyUrl, titled verifyTitle. */
	public volatile String verifyType, verifyUrl, verifyTitle;
	/** When set, Pay_V2 answers this order id. */
	public volatile String orderId;
	public final String url;
	private final Map<String, String> users = Collections.synchronizedMap(new HashMap<String, String>());
	private final Map<String, String> passwords = Collections.synchronizedMap(new HashMap<String, String>());
	private final AtomicInteger quick = new AtomicInteger();

	private PlatformServer(int port) {
		url = "http://127.0.0.1:" + port;
	}

	/** Starts a server and points the sdk.server setting at it. */
	public static PlatformServer start() throws IOException {
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		PlatformServer server = new PlatformServer(http.getAddress().getPort());
		http.createContext("/", server);
		http.start();
		System.setProperty("sdk.server", server.url);
		return server;
	}

	/** A session token for user, as a sign-in issues it. */
	public String issue(String user) {
		String token = UUID.randomUUID().toString();
		users.put(token, user);
		return token;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath().substring(1);
		requests.add(exchange.getRequestMethod() + " " + path);
		Map<String, String> in = form(exchange.getRequestBody());
		Map<String, Object> reply = new HashMap<String, Object>();
		reply.put("code", 0);
		reply.put("msg", "ok");
		String fields = FIELDS.get(path);
		for (String name : fields == null ? new String[0] : fields.split(" ")) {
			if (!name.isEmpty() && !in.containsKey(name) || "".equals(in.get(name))) {
				fail(reply, name + " is empty");
			}
		}
		if (fields == null) {
			fail(reply, "no such path: " + path);
		} else if (reply.get("code").equals(0)) {
			reply.put("data", answer(path, in, users.get(in.get("token")), reply));
		}
		byte[] body = new Gson().toJson(reply).getBytes("UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private Object answer(String path, Map<String, String> in, String user, Map<String, Object> reply) {
		if (path.equals("Api/Fusion/Login_V2")) {
			return map("success", true, "token", issue(in.get("uid")), "verify", verifyType != null,
					"verifyType", verifyType, "verifyUrl", verifyUrl, "verifyTitle", verifyTitle);
		} else if (path.equals("Api/Fusion/Pay_V2")) {
			return map("orderId", orderId != null ? orderId : "order-" + in.get("billNo"));
		} else if (path.equals("Api/Fusion/notice")) {
			return map("enabled", user != null, "url", url + "/notice/" + user, "title", "Notice for " + user);
		} else if (path.equals("init")) {
			String uid = "app-" + in.get("appid");
			return map("token", issue(uid), "uid", uid, "userName", uid, "nickName", "Player " + in.get("appid"),
					"config", map("id", in.get("appid")));
		} else if (path.equals("user/login")) {
			String password = passwords.get(in.get("account"));
			if (password != null && !password.equals(in.get("password"))) {
				return fail(reply, "wrong password");
			}
			return map("uid", "uid-" + in.get("account"));
		} else if (path.equals("user/phone/login")) {
			return map("uid", "uid-" + in.get("phone"));
		} else if (path.equals("item/list") || path.equals("user/list")) {
			List<Object> items = new ArrayList<Object>();
			for (int i = 1; user != null && i <= 2; i++) {
				items.add(map("name", (in.containsKey("key") ? in.get("key") : "item") + " " + i + " of " + user));
			}
			reply.put("msg", items.size() + " items");
			return path.equals("item/list") ? items : map("list", items);
		} else if (path.equals("user/register") || path.equals("user/phone/register")) {
			String account = in.containsKey("phone") ? in.get("phone") : in.get("account");
			passwords.put(account, in.containsKey("phone") ? in.get("code") : in.get("password"));
			return map("userName", account);
		} else if (path.equals("user/quick")) {
			String account = "guest" + quick.incrementAndGet();
			passwords.put(account, UUID.randomUUID().toString().substring(0, 8));
			return map("first", account, "second", passwords.get(account));
		} else if (path.equals("user/phone/code")) {
			reply.put("msg", "code sent to " + in.get("phone"));
			return null;
		} else if (user == null) {
			return fail(reply, "not signed in");
		} else if (path.equals("user/detail") || path.equals("user/password")) {
			reply.put("msg", path.equals("user/password") ? "password changed" : "detail saved");
			return map("userName", in.containsKey("userName") ? in.get("userName") : user);
		} else if (path.equals("user/info") || path.equals("user/nickname")) {
			return map("uid", user);
		} else if (path.equals("user/phone/bind")) {
			reply.put("msg", "phone " + in.get("phone") + " bound");
			return null;
		} else if (in.get("idNumber").length() != 18) {
			fail(reply, "id number must have 18 characters");
			return map("realNameRequired", true);
		}
		return map("realNameRequired", false);
	}

	private static Object fail(Map<String, Object> reply, String message) {
		reply.put("code", 1);
		reply.put("msg", message);
		return null;
	}

	private static Map<String, Object> map(Object... pairs) {
		Map<String, Object> map = new HashMap<String, Object>();
		for (int i = 0; i < pairs.length; i += 2) {
			map.put((String) pairs[i], pairs[i + 1]);
		}
		return map;
	}

	private static Map<String, String> form(InputStream body) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : new String(body.readAllBytes(), "UTF-8").split("&")) {
			String[] parts = pair.split("=", 2);
			if (parts.length == 2) {
				form.put(URLDecoder.decode(parts[0], "UTF-8"), URLDecoder.decode(parts[1], "UTF-8"));
			}
		}
		return form;
	}
}
