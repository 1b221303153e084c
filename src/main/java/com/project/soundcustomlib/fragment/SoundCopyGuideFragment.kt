/*
 * Shows a four-step voice copy guide as a vertical list and leads on to the next guide screen.
 * onCreateView inflates the layout, keeps the binding and hands CopyGuideClickHandler to the
 * layout. onViewCreated then uses that binding to set up the RecyclerView and fill the adapter
 * from loadGuideModels, so view creation has to run first. The handler's custom() opens
 * SoundCustomActivity with type SOUND_GUIDE_2.
 */
package com.project.soundcustomlib.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.project.baselibrary.base.BaseFragment
import com.project.soundcustomlib.R
import com.project.soundcustomlib.activity.SoundCustomActivity
import com.project.soundcustomlib.adapter.SoundCopyGuideAdapter
import com.project.soundcustomlib.databinding.FragmentCopyGuideBinding
import com.project.soundcustomlib.model.GuideModel

/**
 * 复刻引导
 */
class SoundCopyGuideFragment : BaseFragment() {

    private var binding: FragmentCopyGuideBinding? = null
    private var adapter: SoundCopyGuideAdapter? = null

    /**
     * Builds four title and tip pairs from string resources in display order; filterNotNull only
     * turns the array into a List, since no element is null.
     */
    private fun loadGuideModels(): List<GuideModel> {
        val guideSteps = arrayOf(
            GuideModel(
                getString(R.string.first),
                getString(R.string.first_tip)
            ),
            GuideModel(
                getString(R.string.second),
                getString(R.string.second_tip)
            ),
            GuideModel(
                getString(R.string.thirth),
                getString(R.string.thirth_tip)
            ),
            GuideModel(
                getString(R.string.forth),
                getString(R.string.forth_tip)
            )
        )
        return guideSteps.filterNotNull()
    }

    /**
     * Returns 0 here because the layout is inflated by hand in onCreateView.
     */
    override fun getResourceId(): Int {
        return 0
    }

    override fun initData() {
        setTitle(getString(R.string.copy_voice))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_copy_guide, null)
        binding = FragmentCopyGuideBinding.bind(v)
        // Passes the handler to the data-binding variable named click so the layout's click
        // bindings can reach custom().
        binding?.setClick(CopyGuideClickHandler())
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val manage = LinearLayoutManager(requireContext())
        manage.orientation = LinearLayoutManager.VERTICAL
        binding?.recyclerView?.layoutManager = manage
        // The adapter is created with copy_guide_item1 as the row layout and starts empty until
        // addData below.
        adapter = SoundCopyGuideAdapter(R.layout.copy_guide_item1)
        binding?.recyclerView?.adapter = adapter
        adapter?.addData(loadGuideModels())
    }


    /**
     * Inner class, so custom() can use the fragment's requireContext and startActivity.
     */
    inner class CopyGuideClickHandler {
        fun custom() {
            startActivity(
                Intent(requireContext(), SoundCustomActivity::class.java)
                    .putExtra("type", SoundCustomActivity.SOUND_GUIDE_2)
            )
        }
    }
}
