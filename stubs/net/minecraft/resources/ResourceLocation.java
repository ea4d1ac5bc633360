// Stand-in for Minecraft 1.21.1's ResourceLocation: a namespaced id such as "jurassicreborn:indominus".
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    /** An id with no namespace is in "minecraft", as in the game. */
    public static ResourceLocation parse(final String id) {
        final int colon = id.indexOf(':');
        // Unlike the game, which throws, an id with bad characters is accepted here.
        return colon < 0 ? new ResourceLocation("minecraft", id) : new ResourceLocation(id.substring(0, colon), id.substring(colon + 1));
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
