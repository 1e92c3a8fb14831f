// Stand-in for Forge 47's ForgeConfigSpec: values defined under a path, read from a night-config config and, where their validator refuses them, corrected as Forge does.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;

import java.util.*;
import java.util.function.*;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    public void setConfig(CommentedConfig config) {
        for (ConfigValue<?> value : values) {
            Object read = config.get(value.path);
            if (read == null || !value.validator.test(read)) {
                config.set(value.path, value.defaultValue);
                if (value.comment != null) config.setComment(value.path, " " + value.comment);
            }
            value.config = config;
        }
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder push(String name) { path.add(name); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        public Builder comment(String comment) { this.comment = comment; return this; }

        public <T> ConfigValue<T> define(String name, T defaultValue, Predicate<Object> validator) {
            List<String> valuePath = new ArrayList<>(path);
            // The name is kept as one path element here, unlike Forge, which splits it at dots
            // into nested keys.
            valuePath.add(name);
            ConfigValue<T> value = new ConfigValue<>(valuePath, defaultValue, comment, validator);
            values.add(value);
            comment = null;
            return value;
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(List.copyOf(values)); }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private final String comment;
        private final Predicate<Object> validator;
        private CommentedConfig config;

        ConfigValue(List<String> path, T defaultValue, String comment, Predicate<Object> validator) { this.path = path; this.defaultValue = defaultValue; this.comment = comment; this.validator = validator; }

        @Override
        public T get() {
            if (config == null) throw new IllegalStateException("Cannot get config value before config is loaded.");
            // Reads the config on every call, unlike Forge, which caches the value until the
            // config reloads.
            return config.get(path);
        }
    }
}
