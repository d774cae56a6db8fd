// Stand-in for Minecraft 1.21.1's village.TradeOffer (class_1914): a mixin target only.
package net.minecraft;

public class class_1914 {
}
