/*
 * Base for the main screen. It fills a ViewPager with four fragment pages and builds a matching
 * four-item bottom bar, and the two stay in step through currentTab. Setup runs in onCreate right
 * after the data-binding layout is set, because setupViews reads the bar from that binding. A tab
 * tap and a page swipe each call the subclass's handleUI once per real change, then move the other
 * control to match.
 */
package com.project.obexclientbase.main.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SPUtils
import com.project.baselibrary.base.BaseMvpActivity
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.project.figure.NewFigureFragment
import com.project.figure.OldFigureFragment
import com.project.home.NewHomeFragment
import com.project.mine.ui.fragment.MineFragment
import com.project.obexclientbase.R
import com.project.obexclientbase.databinding.ActivityMainBinding
import com.project.obexclientbase.main.adapter.MainViewPageAdapter
import com.project.obexclientbase.main.presenter.MainPresenter
import com.project.skill.ui.fragment.NewSkillFragment

abstract class BottomNavigationBarActivity : BaseMvpActivity<MainPresenter>() {

    /**
     * Set in onCreate and null before that.
     */
    protected var binding : ActivityMainBinding? = null
    private var pagerAdapter: MainViewPageAdapter? = null
    private lateinit var fragments: MutableList<Fragment>
    private lateinit var bottomNavigationBar: BottomNavigationBar

    /**
     * This is the index of the shown page and tab. Both listeners compare against it so that one
     * change is handled only once.
     */
    protected var currentTab: Int = 0

    /**
     * The layout comes from DataBindingUtil in onCreate, not from this id.
     */
    override fun getResourceId(): Int {
        return 0
    }

    override fun getGptPresenter(): MainPresenter? {
        return MainPresenter(this)
    }

    override fun getOldPresenter(): MainPresenter? {
        return MainPresenter(this)
    }

    override fun initData() {}

    /**
     * Called with the new index before currentTab is updated, so an implementation can still read
     * the previous tab from currentTab.
     */
    abstract fun handleUI(position: Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)

        setupViews()
    }

    private fun setupViews() {
        // This throws if binding is null, so it must run after the setContentView call in
        // onCreate.
        bottomNavigationBar = binding?.bottomNavigationBar!!
        bottomNavigationBar.setMode(1)
        bottomNavigationBar.setBackgroundStyle(1)


        //添加Fragment
        fragments = ArrayList(4)
        fragments.add(NewHomeFragment())
        fragments.add(NewSkillFragment())
        val serverKey = SPUtils.getInstance().getString("SERVER_KEY")
        // Any of the listed keys gets the new figure page. Any other value, including a missing
        // key, gets the old one.
        val figure: Fragment = when (serverKey) {
            "54u0haaf5wm", "p72f892q1lv", "T_54u0haaf5wm", "T_p72f892q1lv", "fy5rthx8c8o" -> {
                NewFigureFragment()
            }

            else -> {
                OldFigureFragment()
            }
        }
        // The list index of each page must match its bottom item position: home 0, skill 1, figure
        // 2, mine 3.
        fragments.add(figure)
        fragments.add(MineFragment())

        pagerAdapter = MainViewPageAdapter(supportFragmentManager, fragments)
        binding?.mainViewPager?.adapter = pagerAdapter
        // A limit of 4 covers all three neighbours of any page, so switching never destroys and
        // recreates a fragment.
        binding?.mainViewPager?.offscreenPageLimit = 4

        setupBottomNavigation()
    }

    private fun setupBottomNavigation() {
        bottomNavigationBar.addItem(BottomNavigationItem(R.mipmap.ic_main_home, getString(R.string.menu_home)).setActiveColorResource(R.color.colorPrimary).setInActiveColorResource(R.color.color_999999))
                .addItem(BottomNavigationItem(R.mipmap.ic_main_sk, getString(R.string.menu_skill)).setActiveColorResource(R.color.colorPrimary).setInActiveColorResource(R.color.color_999999))
                .addItem(BottomNavigationItem(R.mipmap.ic_main_ff, getString(R.string.menu_figure)).setActiveColorResource(R.color.colorPrimary).setInActiveColorResource(R.color.color_999999))
                .addItem(BottomNavigationItem(R.mipmap.ic_main_m, getString(R.string.menu_mine)).setActiveColorResource(R.color.colorPrimary).setInActiveColorResource(R.color.color_999999))
                .initialise()

        // This is called before the listener is set, so the initial selection does not trigger
        // handleUI.
        bottomNavigationBar.selectTab(currentTab, true)
        bottomNavigationBar.setTabSelectedListener(object : BottomNavigationBar.OnTabSelectedListener {
            override fun onTabSelected(position: Int) {
                /**
                 * 未选中 -> 选中
                 */
                if (currentTab != position) {
                    handleUI(position)
                    currentTab = position
                    binding?.mainViewPager?.currentItem = position
                }
                currentTab = position
            }

            override fun onTabUnselected(position: Int) {
                /**
                 * 选中 —> 未选中
                 */

            }

            override fun onTabReselected(position: Int) {
                /**
                 * 选中 —> 选中
                 */

            }
        })

        binding?.mainViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Swiping from page 1 to page 3 calls handleUI(3) and sets currentTab to 3. The
                // onTabSelected(3) fired by selectTab then finds nothing changed.
                if (currentTab != position) {
                    handleUI(position)
                    currentTab = position
                    bottomNavigationBar.selectTab(position, true)
                }
                currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })


    }

}
