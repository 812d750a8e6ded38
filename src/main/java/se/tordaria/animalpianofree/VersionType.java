/*
 * Integer codes for the free and paid builds, compared against AppLinks.versionType.
 */
package se.tordaria.animalpianofree;

final class VersionType {

	public static final int FREE = 1;
	public static final int PAID = 2;

	private static final int[] valuesArray = new int[] { FREE, PAID };

	protected VersionType() {
	}
}
