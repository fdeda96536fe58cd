/* Stand-in for the Minecraft server's (v1_8_R1) chat component: it holds the text that a client shows. */
package net.minecraft.server.v1_8_R1;

public class IChatBaseComponent {

	private final String text;

	IChatBaseComponent(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
