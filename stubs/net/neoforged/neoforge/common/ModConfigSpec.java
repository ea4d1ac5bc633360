// Stand-in for NeoForge 21.1's ModConfigSpec: config values defined under sections, read from a TOML file.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import org.apache.commons.lang3.tuple.Pair;

public class ModConfigSpec {
    private Config values = Config.inMemory();

    /** Reads the file's values; a missing file leaves every value at its default. */
    public void load(final Path file) {
        values = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING);
    }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private final List<String> section = new ArrayList<>();

        public <T> Pair<T, ModConfigSpec> configure(final Function<Builder, T> consumer) {
            return Pair.of(consumer.apply(this), spec);
        }

        public Builder push(final String name) {
            section.add(name);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        /** Comments only matter in a written file, and the stand-in writes none. */
        public Builder comment(final String comment) {
            return this;
        }

        /** A missing key gives the default. */
        public BooleanValue define(final String name, final boolean defaultValue) {
            final List<String> path = path(name);
            // Before any load this gives the default, where NeoForge throws because the config is
            // not loaded yet.
            return () -> spec.values.getOrElse(path, defaultValue);
        }

        /** A missing key gives the default, and a value out of range is clamped to it. */
        public IntValue defineInRange(final String name, final int defaultValue, final int min, final int max) {
            final List<String> path = path(name);
            return () -> Math.max(min, Math.min(max, spec.values.<Integer>getOrElse(path, defaultValue)));
        }

        private List<String> path(final String name) {
            final List<String> path = new ArrayList<>(section);
            path.add(name);
            return path;
        }
    }

    /** Read from the loaded file on each get(). */
    public interface BooleanValue extends Supplier<Boolean> {}

    public interface IntValue extends Supplier<Integer> {}
}
