/*
 * Keeps visual components by name: getComponent returns null for an unknown name, and putComponent
 * with a name already in use replaces the earlier component.
 */
package com.briletec.core.components;

import java.util.HashMap;
import java.util.Map;

public class ComponentContainer {
	private Map components = new HashMap();

	public ComponentContainer() {
	}

	public VisualComponent getComponent(String name) {
		return (VisualComponent) components.get(name);
	}

	// The windows fetch text boxes by this name.
	public TextComponent getTextComponent(String name) { return (TextComponent) getComponent(name); }

	public void putComponent(String name, VisualComponent component) {
		components.put(name, component);
	}
}
