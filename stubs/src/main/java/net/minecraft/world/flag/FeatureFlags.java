// Stand-in for Minecraft.
package net.minecraft.world.flag;

import java.util.Set;

public final class FeatureFlags {
	public static final FeatureFlag VANILLA = new FeatureFlag("vanilla");
	public static final FeatureFlag BUNDLE = new FeatureFlag("bundle");
	public static final Registry REGISTRY = new Registry();
	/**
	 * Only two flags, as a plain Set; Minecraft returns a FeatureFlagSet of all its flags.
	 */
	public static final class Registry { public Set<FeatureFlag> allFlags() { return Set.of(VANILLA, BUNDLE); } }
}
