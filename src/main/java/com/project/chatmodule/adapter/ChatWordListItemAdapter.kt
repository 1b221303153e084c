/*
 * Lists saved document files as rows, each showing a short display name and a Word or slide icon.
 * Tapping a row opens the file, and the delete button removes it from both the list and storage.
 * Each action picks DocumentManager or PptManager by whether the file name contains "docx". Both
 * managers rebuild the full path from the file name alone, not from the File item's own path.
 */
package com.project.chatmodule.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.chatmodule.R
import com.project.chatmodule.manager.DocumentManager
import com.project.chatmodule.manager.PptManager
import java.io.File

class ChatWordListItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<File, BaseViewHolder>(layoutResId),
    LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: File) {
        // The display name is the part after the last underscore, up to its first dot. For
        // example, "a_b_report.docx" gives "report", and a name without an underscore keeps
        // everything before its first dot.
        val result = item.name.split("_").last().split(".").first()

        holder.setText(R.id.chat_word_name, result)


           val img = holder.getView<ImageView>(R.id.chat_word_img)

        // Any name containing "docx" anywhere gets the Word icon, and every other file gets the
        // slide icon, so the same check must stay in step with the click and delete handlers.
        if (item.name.contains("docx")) {
            img.setImageDrawable(context.getDrawable(R.mipmap.word100))
        }else{
            img.setImageDrawable(context.getDrawable(R.mipmap.ppt100))
        }
        holder.getView<LinearLayout>(R.id.content_view).setOnClickListener {
            if (item.name.contains("docx")) {
                val word =
                    DocumentManager.filePath(holder.itemView.context, item.name)
                // FileProvider throws IllegalArgumentException if the path lies outside the roots
                // configured for the packageName + ".provider" authority.
                val uri = FileProvider.getUriForFile(
                    holder.itemView.context,
                    holder.itemView.context.packageName + ".provider",// 应用的包名
                    File(word)
                )
                DocumentManager.look(holder.itemView.context,uri)
            }else{
                val ppt = PptManager.filePath(holder.itemView.context, item.name)
                val uri = FileProvider.getUriForFile(
                    holder.itemView.context,
                    holder.itemView.context.packageName + ".provider",// 应用的包名
                    File(ppt)
                )
                PptManager.look(holder.itemView.context,uri)

            }

        }
        holder.getView<TextView>(R.id.delete).setOnClickListener {
            // The row is removed first, using the holder position at click time. It therefore
            // leaves the list even if deleting the file then fails, and that result is only
            // logged.
            this.removeAt(holder.position)
            if (item.name.contains("docx")) {
                val sW = DocumentManager.remove(DocumentManager.filePath(holder.itemView.context, item.name))
                LogUtils.e("删除 ${item.name} " + if (!sW) "失败" else "成功")
            }else{
                val sP = PptManager.remove( PptManager.filePath(holder.itemView.context, item.name))
                LogUtils.e("删除 ${item.name} " + if (!sP) "失败" else "成功")
            }

        }
    }
}
