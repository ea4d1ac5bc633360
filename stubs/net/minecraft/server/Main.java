// Stand-in for the game server: loads the mod as NeoForge would, then answers spawn attempts typed on standard input.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import net.gallavo.jrns.JurassicRebornNaturalSpawningAddon;
import net.gallavo.jrns.entities.JRNSHybridSpawnControlHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent;

public final class Main {
    private static final BlockPos SPAWN_POS = new BlockPos(0, 64, 0);
    private static final IEventBus MOD_BUS = BusBuilder.builder().build();
    private static final IEventBus GAME_BUS = BusBuilder.builder().build();
    private static final ModContainer CONTAINER = new ModContainer(JurassicRebornNaturalSpawningAddon.MODID);
    private static Map<EntityType<?>, SpawnPlacements.SpawnPredicate<?>> placements;

    private Main() {}

    public static void main(final String[] args) throws IOException {
        new JurassicRebornNaturalSpawningAddon(MOD_BUS, CONTAINER);
        loadConfigs(ModConfigEvent.Loading::new);
        MOD_BUS.post(new FMLCommonSetupEvent());
        placements = MOD_BUS.post(new RegisterSpawnPlacementsEvent()).getPlacements();
        System.out.println("spawn placements: " + (placements.isEmpty() ? "none"
                : placements.keySet().stream().map(type -> type.id().toString()).collect(Collectors.joining(" "))));
        GAME_BUS.register(JRNSHybridSpawnControlHandler.class);

        final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            final String[] words = line.trim().split("\\s+");
            try {
                if (words.length == 5 && words[0].equals("spawn")) {
                    final boolean spawned = spawn(new EntityType<>(ResourceLocation.parse(words[1])), words[2], Integer.parseInt(words[3]), MobSpawnType.valueOf(words[4]));
                    System.out.println(String.join(" ", words) + ": " + (spawned ? "spawned" : "refused"));
                    continue;
                }
                if (words.length == 1 && words[0].equals("reload")) {
                    loadConfigs(ModConfigEvent.Reloading::new);
                    System.out.println("config reloaded");
                    continue;
                }
            } catch (final IllegalArgumentException notANumberOrSpawnType) {
            }
            System.out.println("commands: spawn <entity id> <block below> <light> <NATURAL|SPAWNER>, reload");
        }
    }

    private static void loadConfigs(final Function<ModConfig, ModConfigEvent> event) {
        for (final ModConfig config : CONTAINER.getConfigs()) {
            config.getSpec().load(Path.of("config", config.fileName()));
            MOD_BUS.post(event.apply(config));
        }
    }

    /** The type's placement rule, if any, then the position check on the game bus. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static boolean spawn(final EntityType type, final String blockBelow, final int light, final MobSpawnType spawnType) {
        final SpawnPlacements.SpawnPredicate predicate = placements.get(type);
        if (predicate != null && !predicate.test(type, column(blockBelow, light), spawnType, SPAWN_POS, new RandomSource() {})) {
            return false;
        }
        return GAME_BUS.post(new MobSpawnEvent.PositionCheck(new Mob(type), spawnType)).getResult() != MobSpawnEvent.PositionCheck.Result.FAIL;
    }

    /** A world of one column: lit air over the given block, of which only grass_block is animal-spawnable. */
    private static LevelAccessor column(final String blockBelow, final int light) {
        final BlockState below = new BlockState(blockBelow.equals("grass_block") ? Set.of(BlockTags.ANIMALS_SPAWNABLE_ON) : Set.of());
        return new LevelAccessor() {
            public BlockState getBlockState(final BlockPos pos) {
                return pos.getY() < SPAWN_POS.getY() ? below : new BlockState(Set.of());
            }

            // No position ever holds fluid here, unlike a real level.
            public FluidState getFluidState(final BlockPos pos) {
                return new FluidState(Set.of());
            }

            public int getSeaLevel() {
                return 63;
            }

            // Returns the same light for every position and ignores amount. A real Minecraft level
            // instead derives raw brightness from the block and sky light at the position, with
            // sky light reduced by amount.
            public int getRawBrightness(final BlockPos pos, final int amount) {
                return light;
            }
        };
    }
}
