/* Stand-in for the Minecraft server's (v1_8_R1) chat serializer: it reads the text from a component's JSON. */
package net.minecraft.server.v1_8_R1;

import com.google.gson.JsonParser;

public class ChatSerializer {

	public static IChatBaseComponent a(String json) {
		return new IChatBaseComponent(JsonParser.parseString(json).getAsJsonObject().get("text").getAsString());
	}
}
