/*
 * Builds store web addresses and grid dimensions from package-wide static settings that other
 * classes read or may change. getUrl picks one string resource from the link type and storeType,
 * and StoreLinkClickListener uses it to open the store page. getColumns and getRows derive sizes
 * from lowRes and density.
 */
package se.tordaria.animalpianofree;

import android.content.res.Resources;

public final class AppLinks {
	static boolean lowRes;
	/**
	 * Starting density, used by both size methods unless lowRes is set.
	 */
	static int density = 6;
	static int storeType = StoreType.GOOGLE;
	static int versionType = VersionType.FREE;

	/**
	 * With lowRes the column count stays 35; otherwise each density step removes 4, so the default
	 * density of 6 gives 35 - 24 = 11.
	 */
	public static int getColumns() {
		return (lowRes ? 35 : 35 - 4 * density);
	}

	/**
	 * With lowRes the row count is 9; otherwise it drops by one per density step, so density 6
	 * gives 3.
	 */
	public static int getRows() {
		return (lowRes ? 9 : 9 - density);
	}

	/**
	 * Type must be "free", "paid", "all" or "promo". A null type throws NullPointerException from
	 * equals.
	 */
	public static String getUrl(String type, Resources res) {
		if (type.equals("free")) {
			if (storeType == StoreType.GOOGLE) {
				return (res.getString(R.string.url_freeversion_google));
			} else if (storeType == StoreType.AMAZON) {
				return (res.getString(R.string.url_freeversion_amazon));
			} else if (storeType == StoreType.SAMSUNG) {
				return (res.getString(R.string.url_freeversion_samsung));
			} else if (storeType == StoreType.BLACKBERRY) {
				return (res.getString(R.string.url_freeversion_blackberry));
			}
		} else if (type.equals("paid")) {
			if (storeType == StoreType.GOOGLE) {
				return (res.getString(R.string.url_paidversion_google));
			} else if (storeType == StoreType.AMAZON) {
				return (res.getString(R.string.url_paidversion_amazon));
			} else if (storeType == StoreType.SAMSUNG) {
				return (res.getString(R.string.url_paidversion_samsung));
			} else if (storeType == StoreType.BLACKBERRY) {
				return (res.getString(R.string.url_paidversion_blackberry));
			}
		} else if (type.equals("all")) {
			if (storeType == StoreType.GOOGLE) {
				return (res.getString(R.string.url_moregames_google));
			} else if (storeType == StoreType.AMAZON) {
				return (res.getString(R.string.url_moregames_amazon));
			} else if (storeType == StoreType.SAMSUNG) {
				return (res.getString(R.string.url_moregames_samsung));
			} else if (storeType == StoreType.BLACKBERRY) {
				return (res.getString(R.string.url_moregames_blackberry));
			}
		} else if (type.equals("promo")) {
			if (storeType == StoreType.GOOGLE) {
				return (res.getString(R.string.url_promo_google));
			} else if (storeType == StoreType.AMAZON) {
				return (res.getString(R.string.url_promo_amazon));
			} else if (storeType == StoreType.SAMSUNG) {
				return (res.getString(R.string.url_promo_samsung));
			} else if (storeType == StoreType.BLACKBERRY) {
				return (res.getString(R.string.url_promo_blackberry));
			}
		}

		// Reached for an unknown type, or when storeType matches none of the four stores.
		return (null);
	}
}
