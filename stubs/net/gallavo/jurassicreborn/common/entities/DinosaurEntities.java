// Stand-in for the base mod jurassicreborn's hybrid entity classes, which the spawn rules are typed by.
package net.gallavo.jurassicreborn.common.entities;

public final class DinosaurEntities {
    private DinosaurEntities() {}

    public static class SpinoraptorEntity {}

    public static class IndominusEntity {}

    public static class IndoraptorEntity {}

    public static class AnkylodocusEntity {}

    public static class RaphusrexEntity {}

    public static class VelociraptorBlueEntity {}

    public static class VelociraptorCharlieEntity {}

    public static class VelociraptorEchoEntity {}

    public static class VelociraptorDeltaEntity {}
}
