package cc.pptshow.ppt.domain;

/**
 * Stands in for pptshow's text style (cc.pptshow, not served; the app names it g_2): the colour (hex RGB),
 * weight, size (points) and letter spacing (hundredths of a point) of a piece of text.
 */
public class g_2 {
    private String color = "000000";
    private boolean bold;
    private int fontSize = 18;
    private double spacing;

    public static g_2 build() { return new g_2(); }

    public String getColor() { return color; }
    public g_2 setColor(String color) { this.color = color; return this; }
    public boolean isBold() { return bold; }
    public g_2 setBold(boolean bold) { this.bold = bold; return this; }
    public int getFontSize() { return fontSize; }
    public g_2 setFontSize(int fontSize) { this.fontSize = fontSize; return this; }
    public double getSpacing() { return spacing; }
    public g_2 setSpacing(double spacing) { this.spacing = spacing; return this; }
}
