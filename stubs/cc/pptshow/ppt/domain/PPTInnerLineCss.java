package cc.pptshow.ppt.domain;

/**
 * Stands in for pptshow's line style (cc.pptshow, not served): how one line of a text
 * box is aligned, "l" (left), "ctr" (centred) or "r" (right).
 */
public class PPTInnerLineCss {
    private String align = "l";

    public static PPTInnerLineCss build() { return new PPTInnerLineCss(); }

    public String getAlign() { return align; }
    public PPTInnerLineCss setAlign(String align) { this.align = align; return this; }
}
