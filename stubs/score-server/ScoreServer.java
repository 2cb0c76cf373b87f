// Stand-in for the game's score server (not rebuilt here). Run: java stubs/score-server/ScoreServer.java PORT
// It listens on 127.0.0.1:PORT and takes the form POSTs of sevimli/register.php and memory/register.php
// (login, score, level, did) and of sevimli/scores_turk.php (Score, dev_id, fcbname, level, date). It keeps
// what they send in memory, prints each on standard output, answers register.php with "ok" and
// scores_turk.php with an HTML table of all the scores it holds, best first.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreServer {
	/** One kept score: who, how many points, at which level, and when (empty when not sent). */
	record Score(String name, int points, String level, String date) {
	}

	private static final List<Score> scores = new ArrayList<>();

	public static void main(String[] args) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/sevimli/register.php", exchange -> register(exchange));
		server.createContext("/memory/register.php", exchange -> register(exchange));
		server.createContext("/sevimli/scores_turk.php", exchange -> {
			Map<String, String> form = form(exchange);
			keep(exchange, new Score(form.get("fcbname"), points(form.get("Score")), form.get("level"), form.get("date")));
			answer(exchange, table());
		});
		server.start();
		System.out.println("score server listening on 127.0.0.1:" + server.getAddress().getPort());
	}

	private static void register(HttpExchange exchange) throws IOException {
		Map<String, String> form = form(exchange);
		keep(exchange, new Score(form.get("login"), points(form.get("score")), form.get("level"), ""));
		answer(exchange, "ok");
	}

	private static Map<String, String> form(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return form;
	}

	private static int points(String value) {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static synchronized void keep(HttpExchange exchange, Score score) {
		scores.add(score);
		System.out.println(exchange.getRequestURI().getPath() + " name=" + score.name() + " score=" + score.points()
				+ " level=" + score.level() + " date=" + score.date());
	}

	private static synchronized String table() {
		StringBuilder html = new StringBuilder("<html><table><tr><th>Name</th><th>Score</th><th>Level</th><th>Date</th></tr>");
		scores.stream().sorted(Comparator.comparingInt(Score::points).reversed()).forEach(s -> html.append("<tr><td>")
				.append(escape(s.name())).append("</td><td>").append(s.points()).append("</td><td>")
				.append(escape(s.level())).append("</td><td>").append(escape(s.date())).append("</td></tr>"));
		return html.append("</table></html>").toString();
	}

	private static String escape(String text) {
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static void answer(HttpExchange exchange, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
