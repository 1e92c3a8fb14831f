package com.callaria.immersiveblacksmithing.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfConfiguration {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.ConfigValue<Number> COPPER_COUNT;
    public static final ForgeConfigSpec.ConfigValue<Number> RAW_COPPER_STACK;

    static {
        // All values are stored under the "clay_forge" section of the config file; pop must follow
        // push, or later definitions would nest inside it.
        BUILDER.push("clay_forge");
        COPPER_COUNT = BUILDER.comment("What is copper ingots gets from stack").define("copper_count", 8.0, value -> value instanceof Number);
        // The defaults are doubles, but any number is valid, so a config entry written as an
        // integer is still read as a number.
        RAW_COPPER_STACK = BUILDER.define("raw_copper_stack", 64.0, value -> value instanceof Number);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
