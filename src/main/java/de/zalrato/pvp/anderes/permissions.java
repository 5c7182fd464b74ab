/*
 * Holds the permission node strings the commands check; the fields are public and non-final, so
 * reassigning one changes every later check.
 */
package de.zalrato.pvp.anderes;

public class permissions {
	
	public static String owner = "metera.owner";
	public static String developer = "metera.developer";
	public static String admin = "metera.admin";
	public static String moderator = "metera.moderator";
	public static String supporter = "metera.supporter";
	public static String architket = "metera.architket";
	public static String youtuber = "metera.youtuber";
	public static String premium = "metera.premium";

}
