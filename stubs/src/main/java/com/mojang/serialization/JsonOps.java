// Stand-in for DataFixerUpper.
package com.mojang.serialization;


/**
 * Holds no operations here, unlike DataFixerUpper's DynamicOps implementation.
 */
public final class JsonOps {
	public static final JsonOps INSTANCE = new JsonOps();
	private JsonOps() {}
}
