package net.fabricmc.api;

/**
 * Stand-in for Fabric Loader's Environment annotation; the stand-in does not strip classes.
 */
public @interface Environment {
	EnvType value();
}
