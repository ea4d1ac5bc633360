// Stand-in for NeoForge 21.1's MobSpawnEvent: posted on the game bus before a mob spawns.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.neoforged.bus.api.Event;

public abstract class MobSpawnEvent extends Event {
    private final Mob mob;

    protected MobSpawnEvent(final Mob mob) {
        this.mob = mob;
    }

    public Mob getEntity() {
        return mob;
    }

    public static class PositionCheck extends MobSpawnEvent {
        private final MobSpawnType spawnType;
        private Result result = Result.DEFAULT;

        public PositionCheck(final Mob mob, final MobSpawnType spawnType) {
            super(mob);
            this.spawnType = spawnType;
        }

        public MobSpawnType getSpawnType() {
            return spawnType;
        }

        public Result getResult() {
            return result;
        }

        public void setResult(final Result result) {
            this.result = result;
        }

        /**
         * Has no SUCCEED, which NeoForge's PositionCheck.Result offers besides DEFAULT and FAIL.
         */
        public enum Result {
            DEFAULT,
            FAIL
        }
    }
}
