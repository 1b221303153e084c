package cc.pptshow.ppt.domain;

/**
 * Stands in for pptshow's picture style (cc.pptshow, not served; the app names it e_2): where a picture sits
 * on its slide, in centimetres from the top left corner.
 */
public class e_2 implements Cloneable {
    private double left, top, width, height;

    public double getLeft() { return left; }
    public void setLeft(double left) { this.left = left; }
    public double getTop() { return top; }
    public void setTop(double top) { this.top = top; }
    public double getWidth() { return width; }
    public void setWidth(double width) { this.width = width; }
    public double getHeight() { return height; }
    public void setHeight(double height) { this.height = height; }

    @Override
    public e_2 clone() {
        try {
            return (e_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
