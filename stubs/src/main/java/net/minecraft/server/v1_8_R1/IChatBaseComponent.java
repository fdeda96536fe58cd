/* Stand-in for the Minecraft server's (v1_8_R1) chat component: it holds the text that a client shows. */
package net.minecraft.server.v1_8_R1;

import net.minecraft.server.StandInComponent;

public class IChatBaseComponent extends StandInComponent {

	IChatBaseComponent(String json) {
		super(json);
	}
}
