// Stand-in for Forge 47's client.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RenderGuiEvent extends Event {
	/** Posted after the GUI is drawn. */
	public static class Post extends RenderGuiEvent {
	}
}
