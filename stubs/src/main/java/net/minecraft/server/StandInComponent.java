/* Shared part of the stand-ins for each server version's chat component: the text read from its JSON. */
package net.minecraft.server;

import com.google.gson.JsonParser;

public class StandInComponent {

	private final String text;

	protected StandInComponent(String json) {
		text = JsonParser.parseString(json).getAsJsonObject().get("text").getAsString();
	}

	/** The text that a client shows. */
	@Override
	public String toString() {
		return text;
	}
}
