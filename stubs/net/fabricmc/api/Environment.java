package net.fabricmc.api;

/** Stand-in for the Fabric loader's marker of the environment a class is for. */
public @interface Environment {
    EnvType value();
}
