/*
 * Reduces a full URL to its host name.
 */
package com.fendadex.microid.corecommon.util;

import android.net.Uri;

public final class WebSiteURLParser {

  private WebSiteURLParser() {
  }

  /**
   * A URL with a scheme and host yields just the host, dropping the scheme, port, path and query.
   * A string without a scheme parses as a relative URI, whose host is null.
   */
  public static String getWebsiteURL(String url) {
    return Uri.parse(url).getHost();
  }
}
