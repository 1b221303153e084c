/*
 * Shows four recording tips and lets the user start recording only after accepting the clause and
 * granting permission. onCreateView binds the layout and attaches CopyGuide2ClickHandler, and
 * onViewCreated fills the tip list and links the clause text to openPolicy. On click, custom()
 * first checks the privacy control. It then calls requestRecordPermission, which picks
 * PermissionHelper on API 33 and above or PermissionUtils below. A grant opens SoundCustomActivity
 * with type SOUND_RECORD, and any other outcome shows the same toast.
 */
package com.project.soundcustomlib.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.PermissionUtils
import com.project.baselibrary.base.BaseFragment
import com.project.soundcustomlib.R
import com.project.soundcustomlib.activity.SoundCustomActivity
import com.project.soundcustomlib.adapter.SoundCopyGuideAdapter
import com.project.soundcustomlib.databinding.FragmentCopyGuide2Binding
import com.project.soundcustomlib.model.GuideModel
import permission.PermissionHelper
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 复刻引导
 */
class SoundCopyGuideFragment2 : BaseFragment() {

    private var binding: FragmentCopyGuide2Binding? = null
    private var adapter: SoundCopyGuideAdapter? = null

    /**
     * Titles are empty strings, so each row carries only its tip text.
     */
    private fun loadGuideModels(): List<GuideModel> {
        val guideSteps = arrayOf(
            GuideModel("", getString(R.string.recording_guidance1)),
            GuideModel("", getString(R.string.recording_guidance2)),
            GuideModel("", getString(R.string.recording_guidance3)),
            GuideModel("", getString(R.string.recording_guidance4))
        )
        return guideSteps.filterNotNull()
    }

    private fun startCustomActivity() {
        startActivity(
            Intent(requireContext(), SoundCustomActivity::class.java)
                .putExtra("type", SoundCustomActivity.SOUND_RECORD)
        )
    }

    /**
     * Opens the route "/login/LoginActivity" with type 8, a policy URL and the record_clause title
     * as extras.
     */
    private fun openPolicy() {
        ARouter.getInstance().build("/login/LoginActivity")
            .withInt("type", 8)
            .withString("url", "http://policy.example/voice_policy.html")
            .withString("title", getString(R.string.record_clause))
            .navigation()
    }

    private fun requestRecordPermission() {
        // API 33 and above goes through PermissionHelper, whose first lambda runs on success and
        // whose second shows the refusal toast.
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionHelper.requestPermissions(requireContext(),
                {
                    startCustomActivity()
                },
                {
                    toast(this@SoundCopyGuideFragment2, R.string.request_record_permission)
                })
         } else {
            // Below API 33 this asks for RECORD_AUDIO and WRITE_EXTERNAL_STORAGE together.
            PermissionUtils.permission("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(granted: MutableList<String>) {
                        // Both requested permissions must be in the granted list. With 2 entries
                        // the recorder opens, and with only 1 the user gets the refusal toast.
                        if (granted.size > 1) {
                            startCustomActivity()
                        } else {
                            toast(this@SoundCopyGuideFragment2, R.string.request_record_permission)
                        }
                    }

                    // Permanent and temporary denials are treated the same way.
                    override fun onDenied(deniedForever: List<String>, denied: List<String>) {
                        toast(this@SoundCopyGuideFragment2, R.string.request_record_permission)
                    }
                }).request()
        }

    }

    override fun getResourceId(): Int {
        return 0
    }

    override fun initData() {
        setTitle(getString(R.string.copy_voice_remind))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_copy_guide2, null)
        binding = FragmentCopyGuide2Binding.bind(v)
        binding?.setClick(CopyGuide2ClickHandler())
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val manage = LinearLayoutManager(requireContext())
        manage.orientation = LinearLayoutManager.VERTICAL
        binding?.recyclerView?.layoutManager = manage
        adapter = SoundCopyGuideAdapter(R.layout.copy_guide_item1)
        binding?.recyclerView?.adapter = adapter
        adapter?.addData(loadGuideModels())
        // Tapping the clause link in the protocol view opens the policy page.
        binding?.protocol?.onClickClause = { openPolicy() }
    }


    /**
     * Inner class, so custom() can reach the fragment's binding and its permission flow.
     */
    inner class CopyGuide2ClickHandler {
        fun custom() {
            // Recording starts only when checkPrivacy returns true. The !! throws a
            // NullPointerException if binding or protocol is null or the call yields null.
            if (binding?.protocol?.checkPrivacy()!!) {
                requestRecordPermission()
            }

        }
    }
}
