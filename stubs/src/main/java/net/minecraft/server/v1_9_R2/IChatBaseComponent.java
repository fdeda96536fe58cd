/* Stand-in for the Minecraft server's (v1_9_R2) chat component: it holds the text that a client shows. */
package net.minecraft.server.v1_9_R2;

import com.google.gson.JsonParser;

public class IChatBaseComponent {

	private final String text;

	IChatBaseComponent(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}

	public static class ChatSerializer {

		public static IChatBaseComponent a(String json) {
			return new IChatBaseComponent(JsonParser.parseString(json).getAsJsonObject().get("text").getAsString());
		}
	}
}
