/*
 * Shows a list of Q&A items in a vertical RecyclerView and keeps it in sync with a presenter whose
 * suspending calls run in coroutines started by launch. The list loads through getQaList on
 * lazyData, on every onResume and on pull-to-refresh, and handleQaList applies each result.
 * Deleting goes from an adapter callback to delQaById, and the row is removed only when that call
 * reports success. Adding opens IssueActivity for a result with request code 1001, and a returned
 * QaModel is inserted at the top. The avatar and gender values read from the host intent are
 * passed to both the add screen and the item dialog.
 */
package com.project.issuemodule.ui.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvpFragment
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.issuemodule.R
import com.project.issuemodule.adapter.IssueAdapter
import com.project.issuemodule.databinding.IssueFragmentListBinding
import com.project.issuemodule.model.QaListModel
import com.project.issuemodule.model.QaModel
import com.project.issuemodule.presenter.IssuePresenter
import com.project.issuemodule.presenter.IssuePresenterOld
import com.project.issuemodule.presenter.IssuePresenterBase
import com.project.issuemodule.ui.activity.IssueActivity
import logging.Logger2
import app.clicklimit.viewOnClick
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class IssueListFragment : BaseMvpFragment<IssuePresenterBase, IssueFragmentListBinding>() {
    private var avatar: String? = null
    private val msgDialog: ShowTipDialog by lazy { ShowTipDialog(requireContext()) }
    private val issueAdapter: IssueAdapter by lazy { IssueAdapter(::deleteListener) }
    /**
     * Once the adapter holds this many items, the add button shows a tip dialog instead of opening
     * the editor; for example, 50 items gives 50 >= 50, so the dialog is shown.
     */
    private val maxNumItem = 50
    /**
     * Default used when the host intent has no gender extra.
     */
    private var gender: Int = 2

    override fun bindView(view: View) = IssueFragmentListBinding.bind(view)
    override fun getGptPresenter(): IssuePresenterBase {
        return IssuePresenter(requireContext())
    }
    override fun getOldPresenter(): IssuePresenterBase {
        return IssuePresenterOld(requireContext())
    }

    private fun updateEmptyView(){
        // Called after every change to the adapter so the empty text tracks the item count.
        binding?.issueFgEmptyTv?.visibility = if (issueAdapter.itemCount != 0) View.GONE else View.VISIBLE
    }
    /**
     * Given to IssueAdapter as its delete callback; if the presenter is null or the delete fails,
     * the row stays, and the empty view is still rechecked.
     */
    fun deleteListener(qaId: String, position : Int){
        launch {
            val isDeleted = presenter?.delQaById(qaId) == true
            if (isDeleted) issueAdapter.remove(position)
            updateEmptyView()
        }
    }

    /**
     * The spinner always stops; a null result clears the list and disables pull-to-refresh until a
     * later load, from onResume or lazyData, succeeds.
     */
    private fun handleQaList(qaListModel: QaListModel?) {
        binding?.issueFgListCrl?.isRefreshing = false
        if (qaListModel != null) {
            binding?.issueFgListCrl?.isEnabled = true
            issueAdapter.setNewData(qaListModel.data?.qas)
            updateEmptyView()
            Logger2.e("net .. qaList .. $...${qaListModel.data?.qas?.size}")
        } else {
            binding?.issueFgListCrl?.isEnabled = false
            issueAdapter.setNewData(null)
            updateEmptyView()
            Logger2.e("net .. qaList .. $qaListModel")
        }
    }

    //region event onClick
    private fun onRefresh() {
        Logger2.e("msg... loadMore")
        requestQaList()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val dialog = IssueCustomDialogFragment.getInstance()
        dialog.qaModel = issueAdapter.getItem(i)
        dialog.avatar = avatar
        dialog.gender = gender
        dialog.show(parentFragmentManager, "dialog")
    }
    //endregion event

    override fun getResourceId(): Int = R.layout.issue_fragment_list
    override fun initData() {
        readIntentArgs()
    }
    override fun initEvent() {

        // Pull-to-refresh stays off until the first successful load enables it in handleQaList.
        binding?.issueFgListCrl?.isEnabled = false
        binding?.issueFgListCrl?.setOnRefreshListener { onRefresh() }

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.issueFgListRv?.layoutManager = layoutManager

        binding?.issueFgListRv?.adapter = issueAdapter

        binding?.issueFgAddTv?.viewOnClick {
            if (issueAdapter.itemCount >= maxNumItem) {
                val message = getString(R.string.issue_create_max, maxNumItem)
                msgDialog.setDialogStyle("", message, false, getString(R.string.issue_ok))
                msgDialog.showDialog()
                msgDialog.setClickEvent {
                }
            } else {
                // Request code 1001 must match the check in onActivityResult; type 1 is passed
                // with the current gender and avatar.
                activity?.let { hostActivity ->
                    StartActivityEngine.internalStartActivityForResult(
                        hostActivity,
                        IssueActivity::class.java,
                        1001, "type" to 1, "gender" to gender, "avatar" to avatar
                    )
                }
            }
        }

        issueAdapter.setOnItemClickListener { adapter, view, i ->  onItemClick(adapter, view, i)  }
    }

    override fun lazyData() {
        requestQaList()
    }

    private fun requestQaList() {
        launch {
            val qaListModel: QaListModel? = presenter?.getQaList()
            handleQaList(qaListModel)
        }
    }

    private fun readIntentArgs(){
        val headerTitle = getString(R.string.issue_title)
        setTitle(headerTitle)
        avatar = activity?.intent?.getStringExtra("avatar")
        // Falls back to 2 both when the extra is missing and when there is no host activity.
        val genderInt = activity?.intent?.getIntExtra("gender", 2) ?: 2
        this.gender = genderInt
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            Logger2.e("msg", ".... msg...")
            val qaModel: QaModel? = data?.getParcelableExtra("qaModel")
            if (qaModel != null) {
                // Inserting at index 0 and scrolling there puts the new item in view; onResume
                // runs after this and reloads, so the list returned by the server then replaces
                // this local insert.
                issueAdapter.addData(0, qaModel)
                binding?.issueFgListRv?.scrollToPosition(0)

                updateEmptyView()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the coroutines started by launch, so pending list or delete results are not
        // applied after destruction.
        cancel()
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment resumes, including on return from IssueActivity.
        requestQaList()
    }
}
