/*
 * Plain holder of a country code, country name and region string.
 */
package miterex.api;

public class Region {
	public String countryCode;
	public String countryName;
	public String region;

}
