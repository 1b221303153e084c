/*
 * Runs the feedback screen: the user types up to 600 characters, attaches photos by camera or
 * album, and submits. The shared pickedPics list links the pieces: picker results are appended to
 * it, it caps how many more album photos may be chosen, it is redrawn by setPicListData, and it
 * decides the submit path. Without photos the text goes straight to the presenter. With photos the
 * view model uploads them first, and its buffer is then posted along with the text. viewModel is
 * set in onCreate and photoPicker in onViewCreated, so the click handlers rely on both having run.
 */
package com.project.mine.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.clicklimit.viewOnClick
import com.huantansheng.easyphotos.models.album.entity.Photo
import app.photopicker.PhotoPicker
import app.photopicker.PhotoPickerFactory
import com.huantansheng.easyphotos.EasyPhotos
import app.util2.LoadingDialogManager
import com.blankj.utilcode.util.CacheMemoryUtils
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvpFragment
import com.project.mine.R
import com.project.mine.databinding.UserFragmentFeedbackBinding
import com.project.mine.model.SaveFeedbackModel
import com.project.mine.presenter.BaseUserPresenter
import com.project.mine.presenter.FeedBackPresenter
import com.project.mine.presenter.FeedBackPresenterOld
import com.project.mine.ui.activity.FeedBackActivity
import com.project.mine.ui.dialog.SelectPicDialog
import com.project.mine.viewModel.FeedBackViewModel
import kotlinx.coroutines.launch
import logging.CoroutineConfig

class FeedBackFragment : BaseMvpFragment<BaseUserPresenter, UserFragmentFeedbackBinding>() {
    private var viewModel: FeedBackViewModel? = null
    private var photoPicker: PhotoPicker? = null//生成选图器

    /**
     * Holds the Parcelable results taken from the picker intent, which setPicListData later casts
     * to Photo.
     */
    private val pickedPics = mutableListOf<Any>()//存取选中的照片

    private val picDialog by lazy { SelectPicDialog(requireContext()) }

    override fun bindView(view: View) = UserFragmentFeedbackBinding.bind(view)

    override fun getGptPresenter(): BaseUserPresenter {
        return FeedBackPresenter(requireContext())
    }

    override fun getOldPresenter(): BaseUserPresenter {
        return FeedBackPresenterOld(requireContext())
    }

    override fun getResourceId(): Int {
        return R.layout.user_fragment_feedback
    }

    override fun initData() {
        initViewEvents()
    }

    private fun initViewEvents() {
        // Clears the shared default in-memory cache each time the events are wired, not only
        // entries belonging to this screen.
        CacheMemoryUtils.getInstance().clear()
        binding?.backImage?.viewOnClick {
            finish()
        }
        binding?.rightText?.viewOnClick {
            activity?.let {
                StartActivityEngine.internalStartActivity(it, FeedBackActivity::class.java, arrayOf("type" to 1))
            }
        }

        binding?.addPicImage?.viewOnClick {
            preloadPicker()
            picDialog.showDialog()
            // Option 0 takes a photo with the camera and option 1 picks from the album; any other
            // value does nothing.
            picDialog.setSelectListener {
                when (it) {
                    0 -> {
                        // The first lambda opens the camera, and the second one only shows the
                        // permission-error toast.
                        viewModel?.capture(requireActivity(), {
                            photoPicker?.capture(
                                requireActivity(),
                                context?.packageName.toString() + ".AlbumProvider"
                            )
                        }) {
                            toast(getString(R.string.get_permission_error))
                        }

                    }
                    1 -> {
                        viewModel?.selectPicture(requireActivity(), {
                            // Only the remaining slots out of three can be picked: with one photo
                            // held, up to 2 more; with three held, the limit passed is 0.
                            photoPicker?.select(
                                this@FeedBackFragment,
                                3 - pickedPics.size,
                                context?.packageName.toString() + ".AlbumProvider"
                            )
                        }) {
                            toast(getString(R.string.get_permission_error))
                        }
                    }
                }
            }
        }

        binding?.submitText?.viewOnClick {
            val content = binding?.contentEdit?.text.toString()
            // Repeats the empty check even though the button is disabled for empty text, so a
            // click can never post empty content.
            if (TextUtils.isEmpty(content)) {
                // 校验参数
                toast(getString(R.string.feedback_question_tips))
                return@viewOnClick
            }
            showLoading()
            //没有选图的时候，直接提交
            if (pickedPics.isEmpty()) {
                launch(CoroutineConfig.exceptionHandler) {
                    showLoading()
                    val data = presenter?.doPostFeedback(content, null, null)
                    closeLoading()
                    onFeedbackSubmitted(data)
                }
                return@viewOnClick
            }
            launch(CoroutineConfig.exceptionHandler) {
                // The callback hops back to mainScope before touching the UI, and the third post
                // argument is the upload buffer rendered as a string.
                viewModel?.upload(pickedPics, requireContext()) { isError, buffer ->
                    mainScope.launch(CoroutineConfig.exceptionHandler) {
                        // On upload failure, pickedPics is kept as it is, so tapping submit again
                        // re-uploads the same photos.
                        if (isError) {
                            toast(getString(R.string.figure_upload_error))
                            closeLoading()
                            return@launch
                        }
                        LoadingDialogManager.show(requireContext())
                        val data = presenter?.doPostFeedback(content, null, buffer.toString())
                        LoadingDialogManager.dismiss()
                        onFeedbackSubmitted(data)
                    }
                }
            }
        }

        //监听输入框内容变化，更新计数
        binding?.contentEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Pasting 650 characters deletes the range from 600 to 650, leaving 600 and showing
            // "0/600". The delete fires this watcher again, but the length is already 600, so
            // nothing more is cut.
            override fun afterTextChanged(editable: Editable) {
                var num = editable.length//读取当前数字长度
                if (num > 600) {
                    editable.delete(600, editable.length)
                    num = editable.length
                }
                val residue = 600 - num//剩余字数
                binding?.watchNumText?.text = "$residue/600"
                // Empty text shows "600/600" and disables submit.
                setSubmitEnabled(num != 0)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getFragmentViewModelProvider(this).get(FeedBackViewModel::class.java)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        photoPicker = PhotoPickerFactory.createPhotoPicker(requireContext(), this)
    }

    private fun preloadPicker() {
        // 提前预热选图器
        EasyPhotos.preLoad(context)
    }


    fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result list is read before the codes are checked, and only an OK result for request
        // code 101 with a non-null list is used.
        val resultPhotos = data?.getParcelableArrayListExtra<Parcelable>("keyOfEasyPhotosResult")
        if (resultCode == Activity.RESULT_OK && requestCode == 101 && resultPhotos != null) {
            // Selections accumulate across several picks rather than replacing the earlier ones.
            pickedPics.addAll(resultPhotos)
            setPicListData(pickedPics)
        }
    }

    /**
     * A null model, such as a failed post, only closes the loading state and leaves the user on
     * the screen. Success opens FeedBackActivity with type 1 and then finishes.
     */
    fun onFeedbackSubmitted(t: SaveFeedbackModel?) {
        closeLoading()
        if (t != null) {
            toast(R.string.feedback_submit_success_tips)
            activity?.let {
                StartActivityEngine.internalStartActivity(it, FeedBackActivity::class.java, arrayOf("type" to 1))
            }
            finish()
        }
    }

    /**
     * The layout callback passes the index of the removed photo. The list is updated first and
     * then redrawn, so the view and pickedPics stay in the same order.
     */
    private fun setPicListData(selectList: List<Any?>) {
        @Suppress("UNCHECKED_CAST")
        binding?.picManagerLayout?.setData(
            selectList as List<Photo>
        ) {
            pickedPics.removeAt(it)
            setPicListData(pickedPics)
        }
    }

    private fun setSubmitEnabled(b: Boolean) {
        binding?.submitText?.isEnabled = b
    }

    companion object
}
