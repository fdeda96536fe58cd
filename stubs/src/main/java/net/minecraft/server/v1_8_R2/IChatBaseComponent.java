/* Stand-in for the Minecraft server's (v1_8_R2) chat component: it holds the text that a client shows. */
package net.minecraft.server.v1_8_R2;

import net.minecraft.server.StandInComponent;

public class IChatBaseComponent extends StandInComponent {

	IChatBaseComponent(String json) {
		super(json);
	}

	public static class ChatSerializer {

		public static IChatBaseComponent a(String json) {
			return new IChatBaseComponent(json);
		}
	}
}
