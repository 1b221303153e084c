package cc.pptshow.ppt.element.impl;

import cc.pptshow.ppt.domain.PPTInnerLineCss;

/**
 * Stands in for pptshow's line of text (cc.pptshow, not served): one
 * paragraph of a text box, holding its text and its alignment.
 */
public class PPTInnerLine {
    private final PPTInnerText text;
    private PPTInnerLineCss css = PPTInnerLineCss.build();

    private PPTInnerLine(PPTInnerText text) { this.text = text; }

    public static PPTInnerLine build(PPTInnerText text) { return new PPTInnerLine(text); }

    public PPTInnerText getText() { return text; }
    public PPTInnerLineCss getCss() { return css; }
    public void setCss(PPTInnerLineCss css) { this.css = css; }
}
