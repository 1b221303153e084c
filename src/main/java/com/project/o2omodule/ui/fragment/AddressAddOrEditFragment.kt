/*
 * Collects one delivery address (a picked location, door detail, contact name, gender, phone, tag
 * and default flag) and either creates a new address or edits or deletes the one passed in the
 * host activity's "model" intent extra. initData chooses add or edit mode from that extra and
 * builds the presenter, and lazyData loads the tag choices and pre-fills the fields in edit mode.
 * The location arrives through onActivityResult from PoiSearchActivity once permissions are
 * granted, and latLonPoint, gender and defaultSelected are kept in fields until submit reads them.
 * Submit validates the input, calls the presenter inside uiScope, returns the result to the host
 * activity and finishes; uiScope is cancelled in onDestroy.
 */
package com.project.o2omodule.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.clicklimit.viewOnClick
import app.permission2.PermissionRequester
import app.util2.PrefsHelper
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.componentlibrary.base.CompBaseFragment
import com.project.o2omodule.R
import com.project.o2omodule.databinding.AddressAddFragmentBinding
import com.project.o2omodule.model.AddressItemModel
import com.project.o2omodule.presenter.O2OAddressPresenter
import com.project.o2omodule.provide.ProvideData
import com.project.o2omodule.ui.activity.PoiSearchActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.Logger2
import toast.ToastHelper

/**
 * 地址添加或者编辑
 */
class AddressAddOrEditFragment : CompBaseFragment() {

    companion object {
        /**
         * Takes no arguments because the mode and any existing address are read from the host
         * activity's intent, not from fragment arguments.
         */
        fun getInstance(): AddressAddOrEditFragment {
            val fragment = AddressAddOrEditFragment()
            return fragment
        }
    }

    /**
     * Set only in initData, so initData must run before any submit or delete reaches the
     * presenter.
     */
    private lateinit var o2oPresenter: O2OAddressPresenter
    private var cityName: String? = null
    /**
     * Null means no location has been chosen yet; both submit validation and canBack test this.
     */
    var latLonPoint: LatLonPoint? = null
    var addressModel: AddressItemModel? = null

    /**
     * Mirrors the switch icon and should only be changed through setDefaultSelected so the icon
     * and the flag stay in step.
     */
    private var defaultSelected = false
    private var backDialog: ShowTipDialog? = null
    private var deleteDialog: ShowTipDialog? = null
    /**
     * Created on first use and then reused.
     */
    var resetDeleteDialog: ShowTipDialog? = null
    var resetDialog: ShowTipDialog? = null

    private var binding: AddressAddFragmentBinding? = null
    /**
     * Stays true unless initData finds an existing model in the intent.
     */
    private var isAdd = true
    /**
     * The man row sets 1 and the woman row sets 2, and the value is sent as a string at submit.
     */
    private var gender = 1
    private val uiScope = MainScope()
    /**
     * Lazy, so requireActivity is only called on the first address tap, when the fragment is
     * attached.
     */
    private val rxPermission: PermissionRequester by lazy {
        PermissionRequester(requireActivity())
    }

    /**
     * The layout is inflated in onCreateView through view binding rather than through this id.
     */
    override fun getResourceId(): Int {
        return 0
    }

    override fun onDestroy() {
        uiScope.cancel()
        super.onDestroy()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Every later view access uses a safe call on this nullable binding.
        binding = AddressAddFragmentBinding.bind(
                inflater.inflate(R.layout.address_add_fragment, container, false)
        )
        return binding?.root
    }

    override fun initData() {
        // Read from the host activity's intent, so a null model means add mode.
        addressModel = activity?.intent?.getParcelableExtra("model")
        isAdd = addressModel == null
        val tips = getString(if (isAdd) R.string.user_address_add_title else R.string.user_address_edit_title)
        binding?.topLayout?.topTitleTv?.text = tips
        // The top-right delete action is shown only when editing.
        binding?.topLayout?.topRightTv?.visibility = if (isAdd) View.GONE else View.VISIBLE
        o2oPresenter = O2OAddressPresenter(context, this)
    }

    override fun lazyData() {
        context?.run {

            //获取所有标签
            val tags = ProvideData.getTagList(this)
            // When no tag list is available, the tag manager is left unpopulated, though existing
            // fields are still filled below.
            if (null != tags) {
                // Converts the address's stored tag string so the matching tag can be preselected.
                val model = ProvideData.convertTagModel(addressModel?.tags)
                binding?.tagManagerLy?.setData(tags, model)
            }
            addressModel?.run {
                fillAddress(this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so any OK result carrying an "item" extra updates the
        // location; 100 is the only code this fragment starts.
        if (resultCode == Activity.RESULT_OK) {
            val item = data?.getParcelableExtra<PoiItem?>("item")
            item?.let {
                applyPoiItem(it)
            }
        }
    }

    /**
     * Returns true only when there is no location and both name and phone are blank; detail, tag
     * and gender are ignored. In edit mode fillAddress always sets latLonPoint, so this is false
     * and the dialog is shown.
     */
    private fun canBack(): Boolean {
        val name = binding?.contactNameEt?.text.toString().trim()
        val number = binding?.phoneEt?.text.toString().trim()
        return this.latLonPoint == null && TextUtils.isEmpty(name) && TextUtils.isEmpty(number)
    }

    fun doCanBack() {
        context?.run {
            if (canBack()) {
                finish()
            } else {
                if (backDialog == null) {
                    backDialog = ShowTipDialog(this)
                    backDialog?.setDialogStyle(resources.getString(R.string.user_address_edit_tips_title),
                            resources.getString(R.string.user_address_edit_tips_content))
                    // Only a true confirmation closes the screen.
                    backDialog?.setClickEvent {
                        if (it) {
                            finish()
                        }
                    }
                }
                backDialog?.showDialog()
            }
        }
    }

    override fun initEvent() {
        binding?.detailEt?.setDarkDrawable()
        binding?.contactNameEt?.setDarkDrawable()
        binding?.phoneEt?.setDarkDrawable()
        binding?.topLayout?.topLeftIv?.viewOnClick {
            doCanBack()
        }
        binding?.topLayout?.topRightTv?.viewOnClick {
            if (deleteDialog == null) {
                deleteDialog = ShowTipDialog(it.context)
                deleteDialog?.setDialogStyle(resources.getString(R.string.user_address_delete_tips_title),
                        resources.getString(R.string.user_address_delete_tips_content))
                deleteDialog?.setClickEvent {
                    if (it) {
                        deleteItem()
                    }
                }
            }
            deleteDialog?.showDialog()
        }
        binding?.addressRl?.viewOnClick {
            // The result is a single boolean, and the search screen opens only when it is true.
            rxPermission.request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE
            ).subscribe { granted ->
                if (granted) {
                    // Passes the current point, which may be null, as the "latLonPoint" extra; the
                    // choice comes back through onActivityResult.
                    val params = arrayOf(Pair("latLonPoint", latLonPoint))
                    StartActivityEngine.internalStartActivityForResult(this,
                            PoiSearchActivity::class.java, 100, params)
                } else {
                    context?.run {
                        ToastHelper.showMsg(this, R.string.get_permission_error)
                    }
                }
            }
        }
        binding?.manLl?.viewOnClick {
            gender = 1
            updateGenderViews()
        }
        binding?.womenLl?.viewOnClick {
            gender = 2
            updateGenderViews()
        }
        binding?.switchLl?.viewOnClick {
            setDefaultSelected(!defaultSelected)
        }
        binding?.submitTv?.viewOnClick {
            // Read at tap time, and a null token makes the submit do nothing, with no message.
            val token = PrefsHelper.getToken(context)
            // A fresh model is built on every submit from the current field values instead of
            // changing addressModel.
            var now = AddressItemModel()//创建
            now.generalAddress = binding?.addressRealTv?.text.toString().trim()//地址
            now.detailAddress = binding?.detailEt?.text.toString().trim()//门牌
            now.userName = binding?.contactNameEt?.text.toString().trim()//联系人-姓名
            now.gender = gender.toString()//联系人-性别
            now.mobile = binding?.phoneEt?.text.toString().trim()//手机号
            //标签
            val tagView = binding?.tagManagerLy?.getTempTagView()
            val model = tagView?.tagModel
            model?.run {
                // Stored as tag and color joined by "&", e.g. tag "home" with color "red" gives
                // "home&red"; with no tag chosen, tags is left unset.
                now.tags = "${tag}&${color}"
            }
            now.longitude = latLonPoint?.longitude?.toString()//经度
            now.latitude = latLonPoint?.latitude?.toString()//纬度
            now.isDefault = if (defaultSelected) "1" else "0"//是否默认
            // Null in add mode, and the existing id in edit mode.
            now.id = addressModel?.id
            // Checked in order, so only the first failing rule shows a toast; e.g. missing
            // location and blank name toasts only about the location.
            when {
                latLonPoint == null -> {
                    toast(R.string.user_address_add_save_delivery)
                }
                TextUtils.isEmpty(now.userName) -> {
                    toast(R.string.user_address_add_save_contact)
                }
                TextUtils.isEmpty(now.mobile) -> {
                    toast(R.string.user_address_add_save_phone)
                }
                else -> {
                    // A phone that fails checkPhone shows no message from this method.
                    if (o2oPresenter.checkPhone(now.mobile)) {
                        if (null != token) {
                            if (isAdd) {
                                uiScope.launch {
                                    // Success requires both a true flag and a non-null id;
                                    // otherwise the screen stays open.
                                    o2oPresenter.addAddress(token, now) { flag, id ->
                                        Logger2.e("msg... kml...yyyy    $flag  $id")
                                        if (flag && null != id) {
                                            toast(R.string.user_address_add_save_success)
                                            val intent = Intent()
                                            now.id = id
                                            now.userId = PrefsHelper.getUserId(context)?.toInt()
                                            // A position of -1 marks a newly added item in the
                                            // result, while the edit path keeps the original
                                            // position.
                                            now.position = -1
                                            intent.putExtra("itemModel", now)
                                            setResultOk(intent)
                                            finish()
                                            Logger2.e("msg...   success ok")
                                        }
                                    }
                                }
                            } else {
                                uiScope.launch {
                                    o2oPresenter.updateAddress(token, now) { success, msg ->
                                        Logger2.e("msg... kml  $msg")
                                        // A non-empty message takes precedence over success and
                                        // shows a dismissible notice whose button does nothing
                                        // further.
                                        if (msg.isNullOrEmpty().not()) {
                                            if (resetDialog == null) {
                                                resetDialog = ShowTipDialog(requireContext())
                                                resetDialog?.setCancel(true)
                                                resetDialog?.setDialogStyle(resources.getString(
                                                        R.string.user_address_edit_tips_title),
                                                        resources.getString(R.string.user_address_default_reset), false)
                                                resetDialog?.setClickEvent { }
                                            }
                                            resetDialog?.showDialog()
                                        } else if (success) {
                                            toast(R.string.user_address_add_save_success)
                                            val intent = Intent()
                                            now.userId = addressModel?.userId
                                            // Falls back to 0 when the original model has no
                                            // position.
                                            now.position = addressModel?.position ?: 0
                                            Logger2.e("msg...position=${now.position}")
                                            intent.putExtra("itemModel", now)
                                            setResultOk(intent)
                                            finish()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the token or the address id is missing; on success the result carries
     * "removeIndex" instead of an item.
     */
    private fun deleteItem() {
        uiScope.launch {
            PrefsHelper.getToken(context)?.run token@{
                addressModel?.id?.toInt()?.run {
                    o2oPresenter.delAddress(
                            this@token,
                            this
                    ) { success, error ->
                        if (error.isNullOrEmpty().not()) {
                            if (resetDeleteDialog == null) {
                                resetDeleteDialog = ShowTipDialog(requireContext())
                                resetDeleteDialog?.setCancel(true)
                                resetDeleteDialog?.setDialogStyle(resources.getString(
                                        R.string.user_address_edit_tips_title),
                                        resources.getString(R.string.user_address_default_reset_delete), false)
                                resetDeleteDialog?.setClickEvent { }
                            }
                            resetDeleteDialog?.showDialog()
                        } else if (success) {
                            val intent = Intent()
                            // The original list position, which may be null.
                            intent.putExtra("removeIndex", addressModel?.position)
                            setResultOk(intent)
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Also moves the cursor to the end of the door-detail field so the user can continue typing
     * there.
     */
    private fun applyPoiItem(item: PoiItem) {
        latLonPoint = item.latLonPoint
        cityName = item.cityName
        showSelectedAddress(item.title)
        binding?.detailEt?.requestFocus()
        val length = binding?.detailEt?.text?.length ?: 0
        binding?.detailEt?.setSelection(length)
    }

    /**
     * Pre-fills every field from an existing address in edit mode; clear icons on name and phone
     * are hidden because the text was not typed.
     */
    private fun fillAddress(item: AddressItemModel) {
        showSelectedAddress(item.generalAddress)
        binding?.detailEt?.apply {
            setText(item.detailAddress)
            val count = text?.length ?: 0
            setSelection(count)
            requestFocus()
        }
        binding?.contactNameEt?.apply {
            setText(item.userName)
            setClearIconVisible(false)
        }

        // A missing gender defaults to 1.
        gender = item.gender?.toInt() ?: 1
        updateGenderViews()

        binding?.phoneEt?.apply {
            setText(item.mobile)
            setClearIconVisible(false)
        }
        setDefaultSelected(item.isDefault == "1")
        // Missing coordinates default to 0.0, so latLonPoint is never null after this; e.g. a null
        // latitude with longitude "120.1" gives the point (0.0, 120.1). LatLonPoint takes latitude
        // first.
        val latitude = item.latitude?.toDouble() ?: 0.0
        val longitude = item.longitude?.toDouble() ?: 0.0
        latLonPoint = LatLonPoint(latitude, longitude)
    }

    /**
     * 显示选中的地址
     */
    private fun showSelectedAddress(text: String?) {
        // Hides the placeholder label once any address text is shown.
        binding?.addressLabTv?.visibility = View.GONE
        binding?.addressRealTv?.text = text
    }

    private fun updateGenderViews() {
        // Exactly one icon is selected: any gender other than 2 highlights the man icon. Both
        // views are required here and throw if binding is null.
        setGenderIcon(gender != 2, binding?.manIv!!)
        setGenderIcon(gender == 2, binding?.womenIv!!)
    }

    private fun setDefaultSelected(select: Boolean) {
        // Updates the icon and the flag together so the submitted isDefault matches what the user
        // sees.
        binding?.switchIv?.setImageResource(if (select) R.mipmap.ic_o2o_switch_select else R.mipmap.ic_o2o_switch_default)
        this.defaultSelected = select
    }

    private fun setGenderIcon(select: Boolean, iv: ImageView) {
        iv.setImageResource(if (select) R.mipmap.ic_o2o_sex_select else R.mipmap.ic_o2o_sex_default)
    }
}
