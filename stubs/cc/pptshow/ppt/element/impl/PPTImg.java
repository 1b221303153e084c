package cc.pptshow.ppt.element.impl;

import cc.pptshow.ppt.domain.PPTImgCss;

/**
 * Stands in for pptshow's picture (cc.pptshow, not served): an image
 * file and where it sits.
 */
public class PPTImg {
    private final String path;
    private PPTImgCss css = new PPTImgCss();

    private PPTImg(String path) { this.path = path; }

    public static PPTImg build(String path) { return new PPTImg(path); }

    public String getPath() { return path; }
    public PPTImgCss getCss() { return css; }
    public void setCss(PPTImgCss css) { this.css = css; }
}
