/*
 * Runs the first step of creating a figure. The user picks a sex, which loads a role list into the
 * role view, then picks a role, which opens U3DCustomActivity with a new CustomFigureModel and
 * closes this screen. Back returns from roles to the sex choice, or finishes from it.
 */
package com.project.u3dmodule.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.clicklimit.viewOnClick
import app.icon.ImageResourceHelper
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.componentlibrary.base.CompBaseActivity
import com.project.u3dmodule.R
import com.project.u3dmodule.adapter.RoleViewAdapter
import com.project.u3dmodule.databinding.U3dcreateActivityBinding
import com.project.u3dmodule.manager.ManagerParseModel
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.model.RoleModel
import com.project.u3dmodule.widget.SelectRoleRoleView
import com.project.u3dmodule.widget.SelectRoleSexView

class U3DCreateNewActivity : CompBaseActivity() {

    override fun getResourceId(): Int {
        return 0
    }

    override fun initData() {
    }

    override fun initEvent() {
    }

    override fun isSetStatus(): Boolean {
        return true
    }

    override fun lazyData() {
    }

    // Data binding class
    private var binding: U3dcreateActivityBinding? = null
    private lateinit var backIv: ImageView

    // View
    private lateinit var roleView: SelectRoleRoleView
    private lateinit var sexView: SelectRoleSexView

    // View Data
    private lateinit var listModel: List<RoleModel>
    /**
     * Created once and reused, so each new sex choice only replaces its data through setData.
     */
    private val roleAdapter: RoleViewAdapter by lazy {
        RoleViewAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            U3dcreateActivityBinding.bind(
                layoutInflater.inflate(R.layout.u3dcreate_activity, null)
            )
        setContentView(binding!!.root)
        // Views are bound before the root is shown, so their listeners are set before anything
        // is shown.
        bindViews()
    }

    private fun bindViews() {
        // The binding must already be set in onCreate, otherwise these !! calls throw.
        roleView = binding?.roleView!!
        sexView = binding?.sexView!!
        backIv = binding?.backImage!!

        initViewEvent()
    }

    private fun initViewEvent() {
        // Starts on the sex choice; the role list stays hidden until a sex is picked and its data
        // loaded.
        sexView.visibility = View.VISIBLE
        roleView.visibility = View.GONE

        // Select Sex View Event
        sexView.setClickListener {
            // The clicked value is turned into a role file name by ImageResourceHelper, and the
            // models parsed from it replace listModel on every pick.
            listModel = ManagerParseModel
                .getListRoleModel(
                    this.applicationContext,
                    ImageResourceHelper.getRoleFileName(it)
                )
            roleAdapter.setData(listModel)
            roleView.setAdapter(roleAdapter)
            showSexView(false)
        }

        backIv.viewOnClick {
            if (roleView.visibility == View.VISIBLE) {
                showSexView(true)
            } else {
                this.finish()
            }
        }

        // Select Role View Event
        roleView.setItemClickListener { model ->
            model?.let {
                // A null model from the view is skipped, so no screen opens.
                val activity = this@U3DCreateNewActivity

                // Only gender and wdID come from the picked role; position is fixed at -1 and the
                // file name is the current millisecond count as text.
                val customModel = CustomFigureModel()
                customModel.gender = model.gender.toString()
                customModel.wdID = model.wdID
                customModel.position = -1

                customModel.timestampFileName = System.currentTimeMillis().toString()

                StartActivityEngine.internalStartActivity(
                    activity,
                    U3DCustomActivity::class.java,
                    arrayOf("model" to customModel)
                )
                // Finishing after the start means backing out of the custom screen does not return
                // here.
                activity.finish()
            }
        }
    }

    /*************************************************************************************************************************************/
    /**********************************************************View Event*********************************************************************/
    /*************************************************************************************************************************************/

    private fun showSexView(show: Boolean) {
        // The two views always take opposite visibility: true shows sex and hides roles, false the
        // reverse.
        sexView.visibility = if (show) View.VISIBLE else View.GONE
        roleView.visibility = if (show) View.GONE else View.VISIBLE
    }
}
