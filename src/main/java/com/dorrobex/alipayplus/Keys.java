/*
 * Holds four public, non-final static strings that any code can reassign at runtime.
 */
package com.dorrobex.alipayplus;

public final class Keys {

	public static String DEFAULT_PARTNER = "";
	public static String DEFAULT_SELLER = "";
	public static String PRIVATE = "";
	public static String PUBLIC = "";
	
}
