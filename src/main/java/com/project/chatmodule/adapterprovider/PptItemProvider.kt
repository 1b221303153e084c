/*
 * Renders chat items of view type 3 as a presentation card and, when tapped, turns the item's
 * answer text into a presentation file and opens a viewer screen. Both convert and onClick rebuild
 * the answer with DocumentManager.append and pass it through extractTitle, so the card name and
 * the generated file share one title. onClick shows a loading dialog, builds a file path from
 * uniqueId and title, and converts the text. It then dismisses the dialog and either navigates
 * with title, uniqueId, answer and the returned path, or shows a failure toast.
 */
package com.project.chatmodule.adapterprovider

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.util2.ImageSaver
import app.util2.LoadingDialogManager
import app.util2.TimeFormatter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.chatmodule.R
import com.project.chatmodule.manager.ChatManager
import com.project.chatmodule.manager.DocumentManager
import com.project.chatmodule.manager.PptManager
import com.project.chatmodule.model.ChatModel
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logging.CoroutineConfig

class PptItemProvider : BaseItemProvider<ChatModel.ChatsBean>(), LoadMoreModule {

    override val layoutId: Int
        get() = R.layout.chat_ppt

    override val itemViewType: Int
        get() = 3

    override fun convert(helper: BaseViewHolder, item: ChatModel.ChatsBean) {
        ImageSaver.setImageByBitmap(helper.getView<ImageView>(R.id.ppt_avatar),R.mipmap.ic_sex_man)
        ImageSaver.setImageByBitmap(helper.getView<ImageView>(R.id.pptLeftAvatar),R.mipmap.ic_default_portrait)
        helper.setText(R.id.ppt_time,TimeFormatter.formatTime(context, item.createdTime))
        helper.setText(R.id.ppt_ask,item.ask)

        val answer = DocumentManager.append(item)
        val title = extractTitle(answer)
        helper.setText(R.id.ppt_title,title+".pptx")

        // 仍在生成中且结尾还不是结束标记时保持"生成中"可见
        if (!item.isPrinted && item.isPrint){
            helper.getView<TextView>(R.id.generating).visibility = View.VISIBLE
            // Returning here leaves the "generating" label visible until the last character of the
            // answer equals END_TAG. For example, an answer "abc" with isPrint true and isPrinted
            // false stays marked as generating.
            if (answer.isEmpty() || answer[answer.length -1].toString() != ChatManager.END_TAG) return
        }
        // Reached when the item is not mid-print or the answer already ends with END_TAG.
        helper.getView<TextView>(R.id.generating).visibility = View.GONE
    }

    /**
     * Uses the text after the last ASCII or full-width colon on the first line containing "标题", so
     * "标题：季度总结" gives "季度总结". If no line matches, or nothing follows the colon, it falls back to
     * DocumentManager.getTitle.
     */
    private fun extractTitle(answer: String): String {
        var title = ""
        val lines = answer.split("\n")
        for (line in lines) {
            if (line.contains("标题")) {
                title = line.split(":", "：").last()
                break
            }
        }
        if (title.isEmpty()) {
            title = DocumentManager.getTitle(answer)
        }
        return title
    }

    private val scope = MainScope()

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ChatModel.ChatsBean,
        position: Int
    ) {
        super.onClick(helper, view, data, position)
        val answer = DocumentManager.append(data)
        val title = extractTitle(answer)

        // Exceptions thrown inside this block go to CoroutineConfig.exceptionHandler.
        scope.launch(CoroutineConfig.exceptionHandler) {
            LoadingDialogManager.show(view.context)
            val filePath = PptManager.filePath(view.context,data.uniqueId,title)

            // A null uri means the conversion failed; the branch below reports that with a toast.
            val uri = PptManager.convert2ppt(answer, filePath)

            scope.launch {
                LoadingDialogManager.dismiss()
                if (uri != null) {
                    ARouter.getInstance().build("/chat/ChatPptActivity")
                        .withString("title",title)
                        .withString("uniqueId",data.uniqueId)
                        .withString("answer",answer)
                        .withString("filePath",uri)
                        .navigation()
                } else {
                    Toast.makeText(context, "生成失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
