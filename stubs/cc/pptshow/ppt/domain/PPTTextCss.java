package cc.pptshow.ppt.domain;

/**
 * Stands in for pptshow's text box frame (cc.pptshow, not served): where a text box
 * sits on its slide, in centimetres from the top left corner.
 */
public class PPTTextCss {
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
