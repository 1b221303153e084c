package cc.pptshow.ppt.domain;

/**
 * Stands in for pptshow's picture style (cc.pptshow, not served): where a picture sits on its slide.
 */
public class PPTImgCss extends LocationCss implements Cloneable {
    @Override
    public PPTImgCss clone() {
        try {
            return (PPTImgCss) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
