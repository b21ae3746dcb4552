/*
 * Same chest screen as ModChestScreen, marked with Quark's IQuarkButtonAllowed interface. It adds
 * no behaviour of its own.
 */
package net.norvebex.chestification.screen;

import net.norvebex.chestification.menu.ModChestMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

import org.violetmoon.quark.api.IQuarkButtonAllowed;

public class QuarkChestScreen extends ModChestScreen implements IQuarkButtonAllowed {
  public QuarkChestScreen(ModChestMenu menu, Inventory inv, Component title) {
    super(menu, inv, title);
  }
}
