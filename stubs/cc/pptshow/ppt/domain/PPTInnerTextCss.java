package cc.pptshow.ppt.domain;

/**
 * Stands in for pptshow's text style (cc.pptshow, not served): the colour (hex RGB),
 * weight, size (points) and letter spacing (hundredths of a point) of a piece of text.
 */
public class PPTInnerTextCss {
    private String color = "000000";
    private boolean bold;
    private int fontSize = 18;
    private double spacing;

    public static PPTInnerTextCss build() { return new PPTInnerTextCss(); }

    public String getColor() { return color; }
    public PPTInnerTextCss setColor(String color) { this.color = color; return this; }
    public boolean isBold() { return bold; }
    public PPTInnerTextCss setBold(boolean bold) { this.bold = bold; return this; }
    public int getFontSize() { return fontSize; }
    public PPTInnerTextCss setFontSize(int fontSize) { this.fontSize = fontSize; return this; }
    public double getSpacing() { return spacing; }
    public PPTInnerTextCss setSpacing(double spacing) { this.spacing = spacing; return this; }
}
