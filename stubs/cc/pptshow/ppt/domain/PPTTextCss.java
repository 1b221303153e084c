package cc.pptshow.ppt.domain;

/**
 * Stands in for pptshow's text box frame (cc.pptshow, not served): where a text box sits on its slide.
 */
public class PPTTextCss extends LocationCss {
}
