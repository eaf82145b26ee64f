// Stand-in for Forge 47: what is registered, once it is.
package net.minecraftforge.registries;

public class RegistryObject<T> {
	T value;

	public T get() {
		return value;
	}
}
