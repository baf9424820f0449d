// Stand-in for Spout's GenericGradient: a rectangle on the screen, shaded from top to bottom.
// The priority is not kept.
package org.getspout.spoutapi.gui;

import java.awt.GradientPaint;
import java.awt.Graphics2D;

public class GenericGradient {
	Color top, bottom;
	/**
	 * Widgets start hidden here, as visible defaults to false, unlike Spout, where a new widget is
	 * visible.
	 */
	int width, height, x, y;
	boolean visible;

	public GenericGradient setTopColor(Color color) { top = color; return this; }

	public GenericGradient setBottomColor(Color color) { bottom = color; return this; }

	public GenericGradient setWidth(int width) { this.width = width; return this; }

	public GenericGradient setHeight(int height) { this.height = height; return this; }

	public GenericGradient setVisible(boolean visible) { this.visible = visible; return this; }

	public GenericGradient setX(int x) { this.x = x; return this; }

	public GenericGradient setY(int y) { this.y = y; return this; }

	public GenericGradient setPriority(RenderPriority priority) { return this; }

	void draw(Graphics2D g) {
		if (visible) {
			g.setPaint(new GradientPaint(x, y, top, x, y + height, bottom));
			g.fillRect(x, y, width, height);
		}
	}
}
