// Stand-in for Minecraft 1.20.1's client: the movement flags.
package net.minecraft.client.player;

public class Input {
	public boolean f_108568_;
	public boolean f_108569_;
	public boolean f_108570_;
	public boolean f_108571_;
}
