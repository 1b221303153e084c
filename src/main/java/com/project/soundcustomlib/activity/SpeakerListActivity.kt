/*
 * Hosts a two-page voice picker in which a tab strip and a ViewPager2 holding a speaker fragment
 * and a custom fragment keep each other's selection in step. onCreate starts two coroutines that
 * prepare the Baker synthesizer and the AIUI device binding, then builds the view model, binding,
 * tabs and pages, and finally wires the fragment callbacks. A fragment reports a chosen UserBean,
 * and setSpeaker checks the stored serial number and gender before asking the view model to apply
 * it. View model LiveData flows back, with compound text sent to both fragments and set results
 * shown as a toast.
 */
package com.project.soundcustomlib.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.project.componentlibrary.base.CompBaseActivity
import com.project.soundcustomlib.R
import com.project.soundcustomlib.adapter.ViewPagerAdapter
import com.project.soundcustomlib.aiui.AiuiManager
import com.project.soundcustomlib.baker.BakerTextSynthesizer
import com.project.soundcustomlib.databinding.ActivitySpeakerListBinding
import com.project.soundcustomlib.fragment.ScCustomFragment
import com.project.soundcustomlib.fragment.ScSpeakerFragment
import com.project.soundcustomlib.model.UserBean
import com.project.soundcustomlib.viewmodel.SpeakerListViewModel
import app.util2.PrefsHelper
import logging.CoroutineConfig
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@Route(path = "/sound/SpeakerListActivity")
class SpeakerListActivity : CompBaseActivity() {

    private var viewModel: SpeakerListViewModel? = null
    private var binding: ActivitySpeakerListBinding? = null
    private var pagerAdapter: ViewPagerAdapter? = null
    private var speakerFragment: ScSpeakerFragment? = null
    private var customFragment: ScCustomFragment? = null

    /**
     * The voice the speaker fragment reports as current; while null, setSpeaker skips the gender
     * check.
     */
    private var backVoiceModel: UserBean? = null

    /**
     * Must run after setupViewPager, because before that both fragment fields are null and these
     * assignments would silently do nothing.
     */
    private fun setupFragmentCallbacks() {
        speakerFragment?.setVoiceModel = { speaker ->
            setSpeaker(speaker)
        }
        speakerFragment?.backCurrentVoiceModel = { s ->
            backVoiceModel = s
        }
        customFragment?.setVoiceModel = { speaker ->
            setSpeaker(speaker)
        }
    }

    private fun observeLiveData() {
        viewModel?.compoundText?.observe(this, Observer {
            LogUtils.d("=====$it")
            speakerFragment?.setCompoundText(it)

            customFragment?.setCompoundText(it)
        })

        // After a successful set, the speaker fragment is asked again for its current voice, which
        // can update backVoiceModel through backCurrentVoiceModel.
        viewModel?.setVoiceResult?.observe(this, Observer {
            if (it.isSuccess()) {
                mToast(this, R.string.set_success)
                speakerFragment?.getCurrentVoiceModel()
            } else mToast(this, R.string.set_fail)
        })
    }

    private fun setupTabLayout() {
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = binding?.tabLayout?.selectedTabPosition
                if (position != null) {
                    // Changing the page fires onPageSelected, which selects this same tab again;
                    // that lands in the empty onTabReselected, so the two listeners do not loop.
                    binding?.viewPager2?.currentItem = position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun setupViewPager() {
        // List order fixes page order: speaker at index 0 and custom at index 1, matching tab
        // positions.
        val fragments = ArrayList<Fragment>()
        speakerFragment = ScSpeakerFragment()
        fragments.add(speakerFragment!!)
        customFragment = ScCustomFragment()
        fragments.add(customFragment!!)
        pagerAdapter = ViewPagerAdapter(this).apply {
            setFragments(fragments)
        }
        binding?.viewPager2?.adapter = pagerAdapter
        binding?.viewPager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val tab = binding?.tabLayout?.getTabAt(position)
                binding?.tabLayout?.selectTab(tab)
            }
        })
        // Observers are registered only here, after both fragments exist, so the first emitted
        // values reach them.
        observeLiveData()
    }

    private fun setSpeaker(speakerBean: UserBean?) {
        // With no stored serial number, the method shows the unbind message and stops; a null
        // speakerBean is ignored without any message.
        if (PrefsHelper.getSeriNum(this).isNullOrEmpty()) {
            mToast(this, R.string.unbind_device)
            return
        }

        if (speakerBean != null) {
            launch(CoroutineConfig.config.exceptionHandler) {
                // The new speaker must have the same gender as the current voice
                if (backVoiceModel != null && speakerBean.gender != backVoiceModel?.gender) {
                    mToast(this@SpeakerListActivity, R.string.set_speaker_error)
                    return@launch
                }
                // The outcome is not returned here but arrives through the setVoiceResult
                // observer.
                viewModel?.setVoiceModel(speakerBean.id)
            }
        }
    }


    override fun getResourceId(): Int {
        return 0
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Either code equal to 100 is enough, so requestCode 5 with resultCode 100 is still
        // forwarded.
        if (requestCode == 100 || resultCode == 100) {
            customFragment?.activityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The two launches have no ordering between them; only the calls inside each one run in
        // sequence, token first and then initialisation.
        launch(CoroutineConfig.config.exceptionHandler) {
            BakerTextSynthesizer.getInstance().getBakerToken()
            BakerTextSynthesizer.getInstance().initBakerSynthesizer(this@SpeakerListActivity)
        }

        launch(CoroutineConfig.config.exceptionHandler) {
            AiuiManager.getInstance().bindDevice(PrefsHelper.getSeriNum(this@SpeakerListActivity))
            AiuiManager.getInstance().create(this@SpeakerListActivity)
        }

        viewModel = getActivityViewModelProvider(this)[SpeakerListViewModel::class.java]


        binding = DataBindingUtil.setContentView(this, R.layout.activity_speaker_list)

        binding?.vm = viewModel


        // The !! throws if binding is null at this point.
        setTopPadding(binding?.topRl!!)

        setTitle(getString(com.project.commonlibrary.R.string.user_mine_sound_copy))

        setupTabLayout()

        setupViewPager()
        setupFragmentCallbacks()
    }

    override fun initData() {
        setStatusBarTransparent(true)
    }

    override fun lazyData() {
    }

    override fun initEvent() {
    }


    override fun onDestroy() {
        // Cancels coroutines started through this activity's scope, including pending setSpeaker
        // work, before the base teardown.
        cancel()
        super.onDestroy()
    }
}
