// Stand-in for Forge 47's client: posted right after the movement flags are read from the keys.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class MovementInputUpdateEvent extends Event {
}
