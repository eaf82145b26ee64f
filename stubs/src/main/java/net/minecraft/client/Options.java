// Stand-in for Minecraft 1.20.1's client: the movement keys.
package net.minecraft.client;

public class Options {
	public final KeyMapping f_92085_ = new KeyMapping();
	public final KeyMapping f_92086_ = new KeyMapping();
	public final KeyMapping f_92087_ = new KeyMapping();
	public final KeyMapping f_92088_ = new KeyMapping();
}
