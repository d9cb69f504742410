package com.fendadex.microid.corecommon.util;

import android.net.Uri;

public final class WebSiteURLParser {

  private WebSiteURLParser() {
  }

  /** The site's key at the microsite API: the URL's host. */
  public static String getWebsiteURL(String url) {
    return Uri.parse(url).getHost();
  }
}
