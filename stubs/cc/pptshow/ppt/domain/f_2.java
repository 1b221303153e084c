package cc.pptshow.ppt.domain;

/**
 * Stands in for pptshow's line style (cc.pptshow, not served; the app names it f_2): how one line of a text
 * box is aligned, "l" (left), "ctr" (centred) or "r" (right).
 */
public class f_2 {
    private String align = "l";

    public static f_2 build() { return new f_2(); }

    public String getAlign() { return align; }
    public f_2 setAlign(String align) { this.align = align; return this; }
}
