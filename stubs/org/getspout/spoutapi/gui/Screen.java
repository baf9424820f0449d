// Stand-in for a Spout player's screen: its visible widgets drawn, in the order attached.
package org.getspout.spoutapi.gui;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class Screen {
	List<GenericGradient> widgets = new ArrayList<>();

	public int getWidth() {
		return 427;
	}

	public void attachWidget(JavaPlugin plugin, GenericGradient widget) {
		widgets.add(widget);
	}

	public BufferedImage draw() {
		BufferedImage image = new BufferedImage(getWidth(), 240, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		for (GenericGradient widget : widgets) {
			widget.draw(g);
		}
		return image;
	}
}
