package com.fendadex.microid.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/** Stand-in for the operator's API: answers from api-data.json the entry that matches, or 404. */
public final class ApiStandIn {

  public static void start() throws IOException {
    JsonObject data = new JsonParser().parse(Files.readString(Path.of("stubs/server/api-data.json")))
        .getAsJsonObject();
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
    server.createContext("/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      String name = path.substring(path.lastIndexOf('/') + 1);
      byte[] body = new byte[0];
      for (JsonElement entry : data.has(name) ? data.getAsJsonArray(name) : List.<JsonElement>of()) {
        if (matches(entry.getAsJsonObject(), exchange.getRequestURI().getRawQuery())) {
          body = entry.getAsJsonObject().get("value").toString().getBytes("UTF-8");
          break;
        }
      }
      exchange.sendResponseHeaders(body.length == 0 ? 404 : 200, body.length == 0 ? -1 : body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
  }

  private static boolean matches(JsonObject entry, String query) throws IOException {
    for (String pair : query == null ? new String[0] : query.split("&")) {
      String[] field = URLDecoder.decode(pair, "UTF-8").split("=", 2);
      if (entry.has(field[0]) && !entry.get(field[0]).getAsString().equals(field[1])) return false;
    }
    return true;
  }
}
