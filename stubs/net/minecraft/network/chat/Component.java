// Stand-in for the host (Minecraft 1.20.1): a chat text.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;

public record Component(String text) {
    public static Component m_237113_(String text) {
        return new Component(text);
    }

    public String getString() {
        return text;
    }

    public static class Serializer {
        /** The component as the game's JSON text: {"text":"..."}. */
        public static String m_130703_(Component component) {
            JsonObject json = new JsonObject();
            json.addProperty("text", component.text());
            return json.toString();
        }
    }
}
