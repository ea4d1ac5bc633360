// Stand-in for the base mod jurassicreborn's entity registry: the nine hybrid types, under their ids.
package net.gallavo.jurassicreborn.common.entities;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public final class ModEntities {
    public static final Supplier<EntityType<?>> SPINORAPTOR_ENTITY_TYPE = register("spinoraptor");
    public static final Supplier<EntityType<?>> INDOMINUS = register("indominus");
    public static final Supplier<EntityType<?>> INDORAPTOR = register("indoraptor");
    public static final Supplier<EntityType<?>> ANKYLODOCUS_ENTITY_TYPE = register("ankylodocus");
    public static final Supplier<EntityType<?>> RAPHUSREX = register("raphusrex");
    public static final Supplier<EntityType<?>> VELOCIRAPTORBLUE_ENTITY_TYPE = register("velociraptorblue");
    public static final Supplier<EntityType<?>> VELOCIRAPTORCHARLIE_ENTITY_TYPE = register("velociraptorcharlie");
    public static final Supplier<EntityType<?>> VELOCIRAPTORECHO_ENTITY_TYPE = register("velociraptorecho");
    public static final Supplier<EntityType<?>> VELOCIRAPTORDELTA = register("velociraptordelta");

    private ModEntities() {}

    private static Supplier<EntityType<?>> register(final String path) {
        final EntityType<?> type = new EntityType<>(new ResourceLocation("jurassicreborn", path));
        return () -> type;
    }
}
