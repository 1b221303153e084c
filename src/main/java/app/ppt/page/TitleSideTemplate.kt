package app.ppt.page

import android.content.Context
import animation.AnimationConfig
import cc.pptshow.ppt.domain.f_2
import cc.pptshow.ppt.domain.g_2
import cc.pptshow.ppt.domain.j_2
import element.ElementWrapper
import element.ImageElement
import element.PositionedElement
import element.TextElement
import slide.Page

/**
 * Splits sections like ThreeImageTemplate, but uses one background image, a short title band and
 * body text in black.
 */
object TitleSideTemplate : PageTemplate() {
    val bg = listOf(8, 7)

    val positions = listOf(
        listOf(2.0, 2.0, 20.0, 18.0),
        listOf(2.0, 17.0, 15.0, 18.0)
    )

    fun getTitleLine(line: String): ElementWrapper {
        val title = TextElement.build(line)
        title.setCss(g_2.build().setColor("ffffff").setBold(true).setFontSize(60).setSpacing(20.0))
        val wrapper = ElementWrapper.build(title)
        val p = f_2.build()
        p.setAlign("l")
        return wrapper
    }

    private fun buildThanksPage(context: Context): Page {
        val page = Page.build()
        page.setPageSwitchingType(pickPageSwitching(8))
        val img1 = ImageElement.build(imgPath(context, "8"))
        img1.setCss(createCss())
        page.add(img1, 0)
        val textElement = TextElement.build("谢谢观赏")
        textElement.setCss(g_2.build().setColor("ffffff").setBold(true).setFontSize(60).setSpacing(20.0))
        val wrapper = ElementWrapper.build(textElement)
        val frame = j_2()
        frame.setTop(8.0)
        frame.setLeft(13.0)
        frame.setWidth(10.0)
        frame.setHeight(5.0)
        val wrap = PositionedElement.build(wrapper, frame)
        val conf = AnimationConfig()
        conf.setInAnimationType(pickInAnimation(10))
        wrap.setInAnimation(conf)
        page.add(wrap)
        return page
    }

    override fun create(context: Context, text: String): List<Page> {
        val list = arrayListOf<Page>()
        // Empty sections are skipped yet keep their index, so pickPageSwitching gets the raw split
        // position.
        text.split("幻灯片").forEachIndexed { i, item ->
            if (item.isNotEmpty()) {
                val page = Page.build()
                page.setPageSwitchingType(pickPageSwitching(i))

                val bgIndex = i % 2
                val img1 = ImageElement.build(imgPath(context, "7"))
                img1.setCss(createCss())
                page.add(img1, 0)

                var newStr = item
                // Strip the cover and subtitle markers and drop everything from the image section on
                if (item.contains("标题")) {
                    newStr = item
                        .replace("封面", "")
                        .replace("副标题：", "")
                        .split("图片")
                        .first()
                }
                val textItem = arrayListOf<ElementWrapper>()
                newStr.split("\n").forEachIndexed { ii, lineStr ->
                    if (lineStr.startsWith("标题") || ii == 0) {
                        // Takes the text after the last ASCII or full-width colon. Without a colon
                        // the whole line is kept.
                        val titleName = lineStr.split(":", "：").last()
                        val wrapper = getTitleLine(titleName)
                        val frame = j_2()
                        val position = ThreeImageTemplate.positions[0]
                        // The title band spans top 2 to 7 (2 + height 5), and the body frame
                        // starts at top 7, right below it.
                        frame.setTop(2.0)
                        frame.setLeft(2.0)
                        frame.setWidth(26.0)
                        frame.setHeight(5.0)
                        val wrap = PositionedElement.build(wrapper, frame)
                        page.add(wrap)
                    } else {
                        val textElement = TextElement.build(lineStr)
                        textElement.setCss(g_2.build().setColor("000000").setBold(true).setFontSize(30).setSpacing(20.0))
                        val wrapper = ElementWrapper.build(textElement)
                        textItem.add(wrapper)
                    }
                }
                // Unlike ThreeImageTemplate, the body frame is added even when textItem is empty.
                val frame = j_2()
                frame.setTop(7.0)
                frame.setLeft(2.0)
                frame.setWidth(26.0)
                frame.setHeight(18.0)
                val wrap = PositionedElement.build(textItem, frame)
                page.add(wrap)
                list.add(page)
            }
        }
        // Always appended, so text with no sections still yields one page.
        list.add(buildThanksPage(context))
        return list
    }
}
