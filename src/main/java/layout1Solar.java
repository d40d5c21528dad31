/**
 * Holds fixed pixel sizes for a display layout as public integer fields. The constructor derives
 * the large size and the panel geometry from them once, using the field defaults because
 * initializers run before the constructor body. Changing a field after construction does not
 * recompute these derived values.
 */
class layout1Solar {

	// layout for display

	public int xTotal = 1100;
	public int yTotal = 700;

	public int xLarge;
	public int yLarge;

	public int xOffset = 5;
	public int yOffset = 0;

	public int delY1 = 60;
	public int delY2 = 200;
	public int delY3 = 40;
	public int delY4 = 40;
	public int delY5 = 212;
	public int delY5A = 180;
	public int delY6 = 48;
	public int delY7 = 20;
	public int delY8 = 40;
	public int delY9 = 0;
	public int delY10 = 40;
	public int delY11 = 60;
	public int delY12 = 40;
	public int delY13 = 20;
	public int delY14 = 20;
	public int delY15 = 250;
	public int delY16 = 20;
	public int delY17 = 20;
	public int delY18 = 20;
	public int delY19 = 250;
	public int delY20 = 20;

	public int delX1 = 60;
	public int delX2 = 30;
	public int delX3 = 40;
	public int delX4 = 230;
	public int delX4A = 95;
	public int delX5 = 1;
	public int delX6 = 5;
	public int delX7 = 15;
	public int delX8 = 215;
	public int delX8A = 140;
	public int delX9 = 90;
	public int delX10 = 0;
	public int delX11 = 580;
	public int delX12 = 20;
	public int delX13 = 400;
	public int delX14 = 40;

	// panel offsets

	public int xOffsetPanel;
	public int yOffsetPanel;

	public int xLengthPanel;
	public int yLengthPanel;

	layout1Solar() {

		// Both large dimensions add a fixed 200 to the totals, giving 1300 by 900 with the
		// defaults.
		xLarge = xTotal + 200;
		yLarge = yTotal + 200;

		// panel settings

		xOffsetPanel = xOffset;
		yOffsetPanel = yOffset;

		// Only delX11 to delX14 plus a fixed 40 enter the width: 580 + 20 + 400 + 40 + 40 = 1080,
		// within xTotal of 1100.
		xLengthPanel = delX11 + delX12 + delX13 + delX14 + 1 * 40;
		// Height is the total less the top offset and a fixed 35: 700 - 0 - 35 = 665.
		yLengthPanel = yTotal - yOffsetPanel - 35;
	}

}
