package net.minecraft.resources;

/**
 * Stand-in for Minecraft's Identifier: a namespaced id such as "talis_fabric:x".
 */
public record Identifier(String namespace, String path) {
	public static Identifier fromNamespaceAndPath(String namespace, String path) {
		// Does no character check here, whereas Minecraft throws on an invalid namespace or path.
		return new Identifier(namespace, path);
	}

	public static Identifier withDefaultNamespace(String path) {
		return new Identifier("minecraft", path);
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
