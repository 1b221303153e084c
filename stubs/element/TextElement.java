package element;

import cc.pptshow.ppt.domain.g_2;

/**
 * Stands in for pptshow's piece of text (cc.pptshow, not served; the app names it element.TextElement): the
 * text and its style.
 */
public class TextElement {
    private final String text;
    private g_2 css = g_2.build();

    private TextElement(String text) { this.text = text; }

    public static TextElement build(String text) { return new TextElement(text); }

    public String getText() { return text; }
    public g_2 getCss() { return css; }
    public void setCss(g_2 css) { this.css = css; }
}
