package se.tordaria.animalpianofree;

/**
 * Values for AppLinks.storeType; AppLinks.getUrl picks each store's address by them.
 */
final class StoreType {

	public static final int GOOGLE = 1;
	public static final int AMAZON = 2;
	public static final int SAMSUNG = 3;
	public static final int BLACKBERRY = 4;

	protected StoreType() {
	}
}
