// Stand-in for Spout's Color: red, green, blue and alpha, each 0 to 255.
package org.getspout.spoutapi.gui;

public class Color extends java.awt.Color {
	public Color(int red, int green, int blue, int alpha) {
		super(red, green, blue, alpha);
	}
}
