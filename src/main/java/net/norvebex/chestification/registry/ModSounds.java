/*
 * Registers the mod's sound events through a deferred register under the "chestification"
 * namespace. Register must attach that register to a mod event bus before the holders below can
 * resolve. Each holder goes through block_sound, then reg, which registers a variable-range event
 * whose id comes from ModLoc.
 */
package net.norvebex.chestification.registry;

import net.norvebex.chestification.util.ModLoc;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
  public static final DeferredRegister<SoundEvent> reg =
      DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "chestification");

  public static void Register(IEventBus bus) {
    reg.register(bus);
  }

  private static DeferredHolder<SoundEvent, SoundEvent> reg(String name) {
    return reg.register(name, () -> SoundEvent.createVariableRangeEvent(ModLoc.get(name)));
  }

  /**
   * Prefixes the id, so "metal_chest.open" becomes
   * chestification:block.chestification.metal_chest.open.
   */
  private static DeferredHolder<SoundEvent, SoundEvent> block_sound(String name) {
    return reg("block.chestification." + name);
  }

  public static final DeferredHolder<SoundEvent, SoundEvent> metal_chest_open =
      block_sound("metal_chest.open");
  public static final DeferredHolder<SoundEvent, SoundEvent> metal_chest_close =
      block_sound("metal_chest.close");
}
