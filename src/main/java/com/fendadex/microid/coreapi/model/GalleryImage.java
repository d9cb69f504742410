/*
 * Serializable gallery image type with no fields; AbsSearchFragment.showSearchPageImages receives
 * lists of these.
 */
package com.fendadex.microid.coreapi.model;

import java.io.Serializable;

public class GalleryImage implements Serializable {
}
