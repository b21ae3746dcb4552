/*
 * Builds resource locations in the "chestification" namespace from a given path.
 */
package net.norvebex.chestification.util;

import net.minecraft.resources.ResourceLocation;

public class ModLoc {
  public static ResourceLocation get(String path) {
    return ResourceLocation.fromNamespaceAndPath("chestification", path);
  }
}
