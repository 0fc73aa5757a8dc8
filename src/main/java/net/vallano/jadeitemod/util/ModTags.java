/*
 * Groups the mod's tag keys by registry; the entity type group holds none.
 */
package net.vallano.jadeitemod.util;

public class ModTags {

    public static class EntityTypes {
    }
}
