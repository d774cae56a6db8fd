// Stand-in for Fabric Loader's EnvType: the two sides a game runs on.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
