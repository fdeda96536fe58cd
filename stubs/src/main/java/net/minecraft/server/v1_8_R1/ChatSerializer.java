/* Stand-in for the Minecraft server's (v1_8_R1) chat serializer: it makes a component of JSON. */
package net.minecraft.server.v1_8_R1;

public class ChatSerializer {

	public static IChatBaseComponent a(String json) {
		return new IChatBaseComponent(json);
	}
}
