package com.fendadex.microid.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the operator's microsite API and the CRS inventory API, which cannot be had here;
 * the JVM's proxy settings send the app's URLs to it. A call is answered from api-data.json under
 * its path's last segment, with the value of the first entry whose fields match its query, or 404.
 */
public final class ApiStandIn {

  private static final Path HOME = Path.of("stubs/server");

  public static void start() throws IOException {
    JsonObject data = new JsonParser().parse(Files.readString(HOME.resolve("api-data.json")))
        .getAsJsonObject();
    try {
      HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
      server.createContext("/", exchange -> answer(exchange, data));
      server.start();
    } catch (BindException startedBeforeInThisJvm) {
    }
  }

  private static void answer(HttpExchange exchange, JsonObject data) throws IOException {
    String path = exchange.getRequestURI().getPath();
    String name = path.substring(path.lastIndexOf('/') + 1);
    for (JsonElement entry : data.has(name) ? data.getAsJsonArray(name) : new JsonArray()) {
      if (matches(entry.getAsJsonObject(), exchange.getRequestURI().getRawQuery())) {
        send(exchange, 200, entry.getAsJsonObject().get("value").toString().getBytes("UTF-8"));
        return;
      }
    }
    send(exchange, 404, new byte[0]);
  }

  private static boolean matches(JsonObject entry, String query) throws IOException {
    for (String pair : query == null ? new String[0] : query.split("&")) {
      String[] field = URLDecoder.decode(pair, "UTF-8").split("=", 2);
      if (entry.has(field[0]) && !entry.get(field[0]).getAsString().equals(field[1])) return false;
    }
    return true;
  }

  private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
    exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    exchange.getResponseBody().write(body);
    exchange.close();
  }
}
