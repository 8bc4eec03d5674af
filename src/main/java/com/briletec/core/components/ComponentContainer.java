package com.briletec.core.components;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps component names to components; an unknown name returns null.
 */
public class ComponentContainer {
	private Map components = new HashMap();

	public ComponentContainer() {
	}

	public TextComponent getComponent(String name) {
		return (TextComponent) components.get(name);
	}

	public TextComponent a(String name) { return getComponent(name); }

	public void putComponent(String name, VisualComponent com) {
		components.put(name, com);
	}
}
