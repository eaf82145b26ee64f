// Stand-in for Forge 47: posted on the mod bus once the mods are constructed, when each
// DeferredRegister fills its registry.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
}
