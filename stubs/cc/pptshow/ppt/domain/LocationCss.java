package cc.pptshow.ppt.domain;

/**
 * Stands in for pptshow's placement (cc.pptshow, not served): where a picture or a text box sits on its slide, in
 * centimetres from the top left corner.
 */
public class LocationCss {
    private double left, top, width, height;

    public double getLeft() { return left; }
    public void setLeft(double left) { this.left = left; }
    public double getTop() { return top; }
    public void setTop(double top) { this.top = top; }
    public double getWidth() { return width; }
    public void setWidth(double width) { this.width = width; }
    public double getHeight() { return height; }
    public void setHeight(double height) { this.height = height; }
}
