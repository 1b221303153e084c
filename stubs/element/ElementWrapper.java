package element;

import cc.pptshow.ppt.domain.f_2;

/**
 * Stands in for pptshow's line of text (cc.pptshow, not served; the app names it element.ElementWrapper): one
 * paragraph of a text box, holding its text and its alignment.
 */
public class ElementWrapper {
    private final TextElement text;
    private f_2 css = f_2.build();

    private ElementWrapper(TextElement text) { this.text = text; }

    public static ElementWrapper build(TextElement text) { return new ElementWrapper(text); }

    public TextElement getText() { return text; }
    public f_2 getCss() { return css; }
    public void setCss(f_2 css) { this.css = css; }
}
