/*
 * Shows a skill screen with a timed image banner above a tabbed pager of child fragments, and two
 * header buttons that open other screens. initData sets up the banner, links the pager to the tab
 * strip and sizes the pager container once layout is done, while initEvent attaches the click and
 * page listeners. The banner is created paused and runs only while the fragment is resumed and
 * visible, which onResume, onPause and setUserVisibleHint all control through one helper. The view
 * model is obtained in onCreate and is used only for the picture-taking flow.
 */
package com.project.skill.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.banner2.BannerItemView
import app.clicklimit.viewOnClick
import app.util2.PrefsHelper
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvpFragment
import com.project.skill.R
import com.project.skill.adapter.SkillFragmentAdapter
import com.project.skill.databinding.SkillNewFragmentMainBinding
import com.project.skill.presenter.SmartPresenter
import com.project.skill.ui.activity.SkillActivity
import com.project.skill.ui.activity.TakeUploadActivity
import com.project.skill.viewmodel.SkillViewModel
import com.alibaba.android.arouter.launcher.ARouter
import logging.Logger2

class NewSkillFragment: BaseMvpFragment<SmartPresenter,SkillNewFragmentMainBinding>() {
    private var viewModel: SkillViewModel? = null
    /**
     * Built on first use in initData with childFragmentManager, so the pager's pages are child
     * fragments of this one.
     */
    private val adapter by lazy {
        SkillFragmentAdapter(childFragmentManager)
    }
    override fun getGptPresenter(): SmartPresenter? = SmartPresenter(requireContext())

    override fun getOldPresenter(): SmartPresenter? = SmartPresenter(requireContext())
    override fun bindView(view: View): SkillNewFragmentMainBinding? = SkillNewFragmentMainBinding.bind(view)

    override fun getResourceId() = R.layout.skill_new_fragment_main


    override fun initData() {
        binding?.topLayout?.setTopPadding()
        binding?.bannerView?.apply {
            // The banner advances every 5000 ms once started, and pausing it right after setup
            // keeps it still until updateBannerPlayback starts it.
            setDelayedTime(5000)
            setIndicatorRes(R.mipmap.ic_banner_w_default, R.mipmap.ic_banner_w_select)
            setPages(arrayListOf(R.drawable.s_banner01, R.drawable.s_banner02, R.drawable.s_banner03)) {
                BannerItemView()
            }
            pause()
        }
        binding?.viewPager?.adapter = adapter
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not recreate those fragments.
        binding?.viewPager?.offscreenPageLimit = 3
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
        // Once laid out, size the pager container to the scroll view's measured height
        binding?.tablePagerView?.apply {
            // Posting defers the sizing until after a layout pass, because measuredHeight is still
            // 0 before measurement; the height also falls back to 0 if the binding is gone.
            post {
                layoutParams?.apply {
                    height = binding?.nestedScrollView?.measuredHeight ?: 0
                }
                requestLayout()
            }
        }
    }

    override fun initEvent() {
        binding?.topLeftColorImage?.viewOnClick {
            activity?.let {
                StartActivityEngine.internalStartActivity(it, SkillActivity::class.java, arrayOf<Pair<String, Any?>>("type" to 2))
            }
        }
       binding?.topRightColorImage?.viewOnClick {
           // Taking a picture needs a stored serial number, and a null or empty one shows the
           // bind-device toast instead.
           if (PrefsHelper.getSeriNum(context).isNullOrEmpty()) {
               toast(R.string.bind_device_tip)
           } else {
               requestTakePicture()
           }
        }
        binding?.viewPager?.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Only SkillItemFragment pages refresh when they are selected, and any other page type
            // is left as is.
            override fun onPageSelected(position: Int) {
                val item = adapter.getItem(position)
                if (item is SkillItemFragment){
                    item.autoRefresh()
                }
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getFragmentViewModelProvider(this)[SkillViewModel::class.java]
    }

    /**
     * The type argument is not read, so every call opens the same route with the same webType.
     */
    fun queryResult(type: Int) {
            ARouter.getInstance()
                .build("/smart/WebViewActivity")
                .withString(
                    "webType",
                    "SMARTHOME_DEVICE_LIST"
                ).navigation()
    }

    private fun requestTakePicture() {
        // Nothing happens if the view model is null; the first callback opens the upload screen
        // with fragment set to 1, and the second shows the permission-error toast.
        viewModel?.take(requireActivity(),
            {
                activity?.let {
                    StartActivityEngine.internalStartActivity(it, TakeUploadActivity::class.java, arrayOf<Pair<String, Any?>>("fragment" to 1))
                }
            },
            {
                toast(com.project.commonlibrary.R.string.get_permission_error)
            })
    }

    private fun updateBannerPlayback(auto: Boolean) {
        // Playback starts only when it is requested and the fragment is visible, so onResume on a
        // hidden fragment still leaves the banner paused.
        if (!auto || !isVisible) {
            binding?.bannerView?.pause()
        } else {
            binding?.bannerView?.start()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The hint can arrive before the fragment is attached, and the banner is left alone in
        // that case.
        if (isAdded) {
            updateBannerPlayback(isVisibleToUser)
        }
        Logger2.e("SkillF setMenuVisibility: " + isVisibleToUser + "  ==isAdded: " + isAdded)
    }

    override fun onResume() {
        super.onResume()
        updateBannerPlayback(true)
        Logger2.e("SkillF  onResume")
    }

    override fun onPause() {
        super.onPause()
        updateBannerPlayback(false)
       Logger2.e("SkillF  onPause")
    }
}
